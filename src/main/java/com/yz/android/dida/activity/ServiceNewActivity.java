package com.yz.android.dida.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.R;
import com.yz.android.dida.adapter.ServiceMessageAdapter;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.bean.ServiceMessageBean;
import com.yz.android.dida.bean.event.ServiceMessageProSelectEvent;
import com.yz.android.dida.dao.ServiceMessage;
import com.yz.android.dida.dao.ServiceMessageDaoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.callback.ServiceTextWatcher;
import io.reactivex.disposables.CompositeDisposable;
import util.ToastUtil;

/**
 * 联系客服: a chat with the app's help desk, kept on the phone (SERVICE_MESSAGE). The server sends
 * the greeting with its common questions and the answer to each question: for "联系人工客服" the
 * human service (qyid, kfurl), for a question it does not know the service's WeChat id to copy.
 */
public class ServiceNewActivity extends BaseActivity {
    public String inputText = "";
    public List<ServiceMessageBean> messages = new ArrayList<>();
    public ServiceMessageAdapter adapter;
    public RecyclerView recyclerView;
    public EditText etInput;
    public final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_new);
        ((TextView) findViewById(R.id.title)).setText("联系客服");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        for (ServiceMessage stored : ServiceMessageDaoManager.getInstance().queryServiceMessage()) {
            List<String> problems = TextUtils.isEmpty(stored.getMsgProblemList()) ? null
                    : new Gson().fromJson(stored.getMsgProblemList(), new TypeToken<List<String>>() { }.getType());
            messages.add(new ServiceMessageBean(stored.getType(), stored.getMsgText(), stored.getMsgImage(), problems));
        }
        adapter = new ServiceMessageAdapter(messages);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (messages.isEmpty()) {
            request("");
        }
        etInput = findViewById(R.id.et_input);
        etInput.addTextChangedListener(new ServiceTextWatcher(this));
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (TextUtils.isEmpty(inputText.trim())) {
                ToastUtil.showToast("请输入内容");
                return;
            }
            String question = inputText.trim();
            etInput.setText("");
            ask(question);
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        requests.clear();
        super.onDestroy();
    }

    /**
     * A question picked from a problem list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProblemSelected(ServiceMessageProSelectEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        ask(event.getSelectProString());
    }

    /**
     * Shows the user's question and asks the server for the answer.
     */
    public void ask(String question) {
        add(ServiceMessageBean.MY_TEXT, question, null, null, true);
        request(question);
    }

    /**
     * Adds the server's messages for the question ("" for the greeting); a failed call shows the
     * error code.
     */
    public void request(String question) {
        requests.add(ApiClient.getInstance().getServiceMessage(question).subscribe(result -> {
            if (result.getRc() != 0 || result.getModel() == null) {
                ToastUtil.showError(this, result.getRc());
                return;
            }
            for (ServiceMessageBean message : result.getModel()) {
                add(message.getType(), message.getMsgText(), message.getMsgImage(), message.getMsgProblemList(), false);
            }
        }));
    }

    /**
     * Adds a message to the list and to the stored history.
     */
    public void add(String type, String text, String image, List<String> problems, boolean mine) {
        messages.add(new ServiceMessageBean(type, text, image, problems));
        ServiceMessageDaoManager.getInstance().insertTranslate(new ServiceMessage(null, type, text, image,
                problems == null ? null : new Gson().toJson(problems), mine));
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(messages.size() - 1);
    }
}
