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
import com.yz.android.dida.newapibean.AppBootupResponse2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.ServiceTextWatcher;
import util.SpUtils;
import util.ToastUtil;

/**
 * 联系客服: a chat with the app's help desk, kept on the phone (SERVICE_MESSAGE). Common questions
 * are answered at once; "联系人工客服" offers the human service, any other text the service's
 * WeChat id to copy.
 */
public class ServiceNewActivity extends BaseActivity {
    public static final List<String> PROBLEMS = Arrays.asList("如何导出作品？", "如何开通会员？", "作品保存在哪里？", "联系人工客服");
    public static final List<String> ANSWERS = Arrays.asList(
            "在“作品”页点击作品的“更多”，选择“导出”，即可导出MP3或分享给微信、QQ好友。",
            "在“我的”页点击“开通会员”，选择套餐并完成支付即可。",
            "保存的作品在“作品”页，登录后在其他手机上也能看到。");

    public String inputText = "";
    public List<ServiceMessageBean> messages = new ArrayList<>();
    public ServiceMessageAdapter adapter;
    public RecyclerView recyclerView;
    public EditText etInput;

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
            add(ServiceMessageBean.TEXT, "您好，请问有什么可以帮您？您可以选择下面的问题：", null, false);
            add(ServiceMessageBean.PROBLEM_LIST, "", PROBLEMS, false);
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
     * Shows the user's question and the answer.
     */
    public void ask(String question) {
        add(ServiceMessageBean.MY_TEXT, question, null, true);
        int index = PROBLEMS.indexOf(question);
        if (index >= 0 && index < ANSWERS.size()) {
            add(ServiceMessageBean.TEXT, ANSWERS.get(index), null, false);
        } else if (question.contains("人工")) {
            // The adapter shows this as "联系人工客服？" with a button to the human service.
            add(ServiceMessageBean.TEXT, "{\"qyid\":\"\",\"kfurl\":\"\"}", null, false);
        } else {
            String config = SpUtils.getString(this, "appconfig", "");
            String wxhao = TextUtils.isEmpty(config) ? "" : new Gson().fromJson(config, AppBootupResponse2.class).getWxhao();
            add(ServiceMessageBean.TEXT, TextUtils.isEmpty(wxhao) ? "您的问题已收到，我们会尽快处理。" : "客服微信号：" + wxhao, null, false);
        }
    }

    /**
     * Adds a message to the list and to the stored history.
     */
    public void add(String type, String text, List<String> problems, boolean mine) {
        messages.add(new ServiceMessageBean(type, text, null, problems));
        ServiceMessageDaoManager.getInstance().insertTranslate(new ServiceMessage(null, type, text, null,
                problems == null ? null : new Gson().toJson(problems), mine));
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(messages.size() - 1);
    }
}
