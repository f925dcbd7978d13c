/*
 * Order consultation chat for one paid order. initExtra reads the order from the billCashStr extra
 * and the picture check flags from the stored sensitive_config. initData builds the question grid
 * and the message list, connects the three view models' LiveData to OrderDoubtCallback and
 * OrderDoubtTagCallback (the integer selects the case), and starts loading the questions and the
 * messages. Server calls go through subscribe, which runs them on the io scheduler and delivers
 * results on the main thread. Messages are added to msgList locally and re-shown through
 * showMsgList.
 */
package com.yz.android.dida.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.yz.android.dida.adapter.OrderDoubtAdapter;
import com.yz.android.dida.adapter.QuestionAdapter;
import com.yz.android.dida.basenew.BaseActivity;
import com.yz.android.dida.bean.BillCashResponse;
import com.yz.android.dida.bean.RefundMsgResponse;
import com.yz.android.dida.bean.ReportResponse;
import com.yz.android.dida.bean.SensitiveConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ImageFileCallback;
import app.callback.OrderDoubtCallback;
import app.callback.OrderDoubtTagCallback;
import app.callback.ResponseFunction;
import app.callback.SimpleClickListener;
import app.ui.AutoDisposeUtils;
import app.ui.ObjectResultObserver;
import app.ui.RefundListObserver;
import app.ui.ReportViewModel;
import app.ui.RetrofitHolder;
import app.ui.TextExamineViewModel;
import app.ui.UploadViewModel;
import databinding.ActivityOrderDoubtBinding;
import dialog.AlbumDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import loading.LoadingUtils;
import util.SpUtils;
import util.ToastUtil;

/**
 * 订单咨询: questions about one paid order (extra billCashStr). The questions of the refund group
 * open the question form; texts and pictures are checked, then sent as messages of the order.
 */
public class OrderDoubtActivity extends BaseActivity {
    /**
     * Parsed from the billCashStr extra; stays null when the extra is missing or empty.
     */
    public BillCashResponse.BillCashBean billCash;
    /**
     * Stays empty until a billCashStr extra is parsed. sendMsg and refreshConsultList both send it
     * as crgid.
     */
    public String orderId = "";
    /** "1" for VIP users; picCheckFlag (VIP) or defaultPicCheckFlag decides whether pictures are reviewed. */
    public String typeFlag;
    /**
     * Both flags default to "1" and keep that value when no sensitive_config is stored or it has
     * no piccheck entry.
     */
    public String picCheckFlag = "1";
    public String defaultPicCheckFlag = "1";
    public String picUrl;
    /**
     * Holds the last text sent, kept after the input box is cleared.
     */
    public String inputText;
    public String phoneNum;
    public String bTagId;
    public boolean submitted;
    public ReportResponse refundReport;
    public List tagList = new ArrayList<>();
    /**
     * Shared with msgAdapter through setNewData; addMsg and showCheckFailed append to it.
     */
    public List<RefundMsgResponse> msgList = new ArrayList<>();
    public OrderDoubtAdapter msgAdapter;
    public QuestionAdapter tagAdapter;
    public UploadViewModel picViewModel;
    public TextExamineViewModel textViewModel;
    public ReportViewModel reportViewModel;

    @Override
    public ViewBinding createViewBinding() {
        // initData and initListener cast binding back to ActivityOrderDoubtBinding, so this method
        // must return that type.
        return ActivityOrderDoubtBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initExtra() {
        String billCashStr = getIntent().getStringExtra("billCashStr");
        if (!TextUtils.isEmpty(billCashStr)) {
            // Malformed JSON in the extra makes Gson throw here.
            billCash = new Gson().fromJson(billCashStr, BillCashResponse.BillCashBean.class);
            orderId = billCash.getCrgid();
        }
        typeFlag = SpUtils.getUserType(this);
        String config = SpUtils.getString(this, "sensitive_config", "");
        // An empty config skips parsing, and a config without piccheck leaves picCheck null.
        SensitiveConfigBean.SensitiveCheckBean picCheck = TextUtils.isEmpty(config) ? null
                : new Gson().fromJson(config, SensitiveConfigBean.class).getPiccheck();
        if (picCheck != null) {
            // isexaminestatus feeds picCheckFlag, the VIP flag, and isnoexaminestatus feeds the
            // default flag.
            picCheckFlag = picCheck.getIsexaminestatus();
            defaultPicCheckFlag = picCheck.getIsnoexaminestatus();
        }
    }

    @Override
    public void initData() {
        ActivityOrderDoubtBinding views = (ActivityOrderDoubtBinding) binding;
        views.title.setText("订单咨询");
        tagAdapter = new QuestionAdapter();
        // Questions show two per row; messages show in a single vertical list.
        views.tagRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        views.tagRecyclerView.setAdapter(tagAdapter);
        msgAdapter = new OrderDoubtAdapter(msgList);
        views.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        views.recyclerView.setAdapter(msgAdapter);

        // NewInstanceFactory builds each view model with its no-argument constructor. The provider
        // keeps one instance of each per activity, so repeated get calls return the same object.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        picViewModel = provider.get(UploadViewModel.class);
        textViewModel = provider.get(TextExamineViewModel.class);
        reportViewModel = provider.get(ReportViewModel.class);
        // The integer selects which case the shared callback class runs, so one class with
        // different numbers handles unrelated LiveData.
        picViewModel.refunds.observe(this, new OrderDoubtCallback(this, 0));
        picViewModel.uploadResult.observe(this, new OrderDoubtCallback(this, 1));
        picViewModel.errorLiveData.observe(this, new OrderDoubtCallback(this, 2));
        picViewModel.completeLiveData.observe(this, new OrderDoubtCallback(this, 5));
        picViewModel.picExamineResult.observe(this, new OrderDoubtTagCallback(this, 2));
        picViewModel.extra.observe(this, new OrderDoubtTagCallback(this, 1));
        textViewModel.examineResult.observe(this, new OrderDoubtCallback(this, 3));
        textViewModel.completeLiveData.observe(this, new OrderDoubtTagCallback(this, 3));
        // Text-check errors and question-load errors both go to case 4 of OrderDoubtTagCallback.
        textViewModel.errorLiveData.observe(this, new OrderDoubtTagCallback(this, 4));
        reportViewModel.reports.observe(this, new OrderDoubtTagCallback(this, 0));
        reportViewModel.errorLiveData.observe(this, new OrderDoubtTagCallback(this, 4));
        // Both loads start here: the questions through reportViewModel, and the order's messages
        // through refreshConsultList.
        reportViewModel.loadReports(this);
        refreshConsultList("0", orderId, "", "");
    }

    @Override
    public void initListener() {
        ActivityOrderDoubtBinding views = (ActivityOrderDoubtBinding) binding;
        views.llBack.setOnClickListener(v -> finish());
        // Case 0 of OrderDoubtTagCallback also serves as the reports observer and as the album
        // dialog's listener.
        tagAdapter.setOnItemClickListener(new OrderDoubtTagCallback(this, 0));
        msgAdapter.setOnItemChildClickListener(new OrderDoubtCallback(this, 0));
        views.imgPic.setOnClickListener(new SimpleClickListener(this, 1));
        views.tvSend.setOnClickListener(v -> {
            String text = views.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showToast("请输入内容");
                return;
            }
            inputText = text;
            // The box is cleared right away, so a second tap on send finds it empty and shows the
            // "enter content" toast.
            views.etInput.setText("");
            // Shown at once; OrderDoubtCallback sends it once the text check passes, else removes it.
            addMsg("1", text, "", "");
            // LoadingUtils is dismissed in onDestroy as well, in case the screen closes while the
            // check is still running.
            LoadingUtils.show(this, "内容检测中…");
            textViewModel.examineText(this, text, "1", "1");
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 902 with RESULT_OK and a Uri is handled; a cancelled pick is ignored.
        if (requestCode == 902 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked Uri goes to copyPickedImage, with ImageFileCallback as the receiver.
            copyPickedImage(data.getData(), new ImageFileCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        LoadingUtils.dismiss();
        super.onDestroy();
    }

    /**
     * Adds one of the user's messages: msgtype "1" text or "2" picture; stagid/stagname mark a
     * question.
     */
    public void addMsg(String msgtype, String content, String stagid, String stagname) {
        RefundMsgResponse msg = new RefundMsgResponse();
        msg.setMsgtype(msgtype);
        msg.setContent(content);
        msg.setStagid(stagid);
        msg.setStagname(stagname);
        // sendmsgtype "2" marks the user's own messages, while showCheckFailed uses "1" for
        // messages from the service.
        msg.setSendmsgtype("2");
        // The message is only added locally here; sendMsg is what stores it on the server.
        msgList.add(msg);
        showMsgList();
    }

    /**
     * Stores the message on the server; the answer refreshes the list (OrderDoubtTagCallback 1).
     */
    public void sendMsg(String msgtype, String content, String stagid, String stagname) {
        HashMap<String, Object> params = new HashMap<>();
        // All five fields are always sent; a plain text message, for example, has empty stagid and
        // stagname.
        params.put("crgid", orderId);
        params.put("msgtype", msgtype);
        params.put("content", content);
        params.put("stagid", stagid);
        params.put("stagname", stagname);
        // The parsed reply reaches picViewModel through ObjectResultObserver, with picViewModel
        // passed as both of its arguments.
        subscribe(RetrofitHolder.createApiService().sendRefundMsg(params).map(ResponseFunction.PARSE_OBJECT),
                new ObjectResultObserver(picViewModel, picViewModel));
    }

    /**
     * Runs the call on the io scheduler and delivers the result on the main thread. The
     * subscription is bound to this activity through AutoDisposeUtils.bindLifecycle.
     */
    private void subscribe(Observable<Object> call, io.reactivex.Observer<Object> observer) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.<Object>bindLifecycle(this))
                .subscribe(observer);
    }

    public void showMsgList() {
        // Hands the whole list over again, then scrolls to the last message.
        msgAdapter.setNewData(msgList);
        scrollToPosition(msgList.size());
    }

    /**
     * Scrolls so that the message before this position (the last one for msgList.size()) shows.
     */
    public void scrollToPosition(int position) {
        // For an empty list the position is 0 and nothing scrolls; for 5 messages, position 5
        // scrolls to index 4. A larger position is clamped to the list size first.
        if (position > 0) {
            ((ActivityOrderDoubtBinding) binding).recyclerView.scrollToPosition(Math.min(position, msgList.size()) - 1);
        }
    }

    /**
     * Tells the user, as a message from the service, that the picture ("pic") or the text
     * ("write") was refused.
     */
    public void showCheckFailed(String kind) {
        RefundMsgResponse notice = new RefundMsgResponse();
        notice.setMsgtype("1");
        notice.setSendmsgtype("1");
        // Any kind other than "pic" gets the sensitive-word text.
        notice.setContent("pic".equals(kind) ? "图片不合规，请重新选择" : "内容含有敏感词，请修改后重新发送");
        // The notice is added locally only and is not stored on the server.
        msgList.add(notice);
        showMsgList();
    }

    public void showAlbumDialog() {
        // A new dialog is made on each call; the user's choice goes to case 0 of
        // OrderDoubtTagCallback.
        AlbumDialog dialog = new AlbumDialog();
        dialog.setOnAlbumClickListener(new OrderDoubtTagCallback(this, 0));
        dialog.show(getSupportFragmentManager(), "AlbumDialog");
    }

    /**
     * Reloads the messages of the order (after a question was submitted, or on start).
     */
    public void refreshConsultList(String flag, String orderId, String consultType, String consultContent) {
        HashMap<String, Object> params = new HashMap<>();
        // The request carries only the orderId field as crgid. The reply, parsed by
        // PARSE_REFUND_MSG, reaches picViewModel through RefundListObserver.
        params.put("crgid", this.orderId);
        subscribe(RetrofitHolder.createApiService().getRefundMsgList(params).map(ResponseFunction.PARSE_REFUND_MSG),
                new RefundListObserver(picViewModel, picViewModel));
    }

    /**
     * Reloads the questions, whose submitted flag changes once a question was sent.
     */
    public void refreshConsultInfo(String flag, String orderId, String consultType, String consultContent) {
        // Reloads every question through reportViewModel, whose reports LiveData feeds case 0 of
        // OrderDoubtTagCallback.
        reportViewModel.loadReports(this);
    }
}
