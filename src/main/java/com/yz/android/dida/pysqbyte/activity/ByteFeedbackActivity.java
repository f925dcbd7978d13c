/*
 * Collects a feedback text and a phone number, checks them, and posts them as a form to
 * ApiUrls.addSuggestUrl. The body is req= followed by the URL-encoded JSON of a Feedback2Request
 * built from the inputs, feedbackType and values read through SpUtils. FeedbackResponseCallback
 * receives the activity and the same Gson instance. FeedbackHandler turns message code 100 into a
 * success toast plus finish, and 200 into a failure toast.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.SpUtils;
import util.ToastUtil;

import app.api.ApiUrls;
import app.api.HttpClientHelper;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.Feedback2Request;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

/**
 * 意见反馈
 */

public class ByteFeedbackActivity extends BaseActivity {

    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.etProblem)
    public EditText etProblem;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.btnFeedbackSubmit)
    public Button btnFeedbackSubmit;

    /**
     * 意见类型
     */
    public String feedbackType = "1";

    public static final int DEFAULT_TYPE = 0;

    public String feedbackContent;
    public String phoneNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_byte_activity_feedback);
        ButterKnife.bind(this);

        title.setText("意见反馈");
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Built while the activity is constructed on the main thread, so the no-argument Handler
     * constructor ties it to the main looper.
     */
    public FeedbackHandler handler = new FeedbackHandler(this);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending messages so no toast or finish runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.llBack, R.id.btnFeedbackSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack://返回
                finish();
                break;
            case R.id.btnFeedbackSubmit://提交
                feedbackContent = etProblem.getText().toString();
                phoneNumber = etPhone.getText().toString();
                // Checks stop at the first failure with its own toast: empty text, then empty
                // phone, then a number that ToastUtil.isPhoneNumber rejects.
                if (TextUtils.isEmpty(feedbackContent)){
                    ToastUtil.showToast( "请输入您的反馈内容");
                    return;
                }
                if (TextUtils.isEmpty(phoneNumber)){
                    ToastUtil.showToast("手机号码不能为空");
                    return;
                }
                boolean goodPhone = ToastUtil.isPhoneNumber(phoneNumber);
                if (!goodPhone){
                    ToastUtil.showToast( "请输入正确的手机号码");
                    return;
                }
                String deviceId = ToastUtil.getDeviceId();
                // Stored values default to the empty string when absent, and the request is still
                // sent.
                String channel = SpUtils.getString(BaseApplication.context, "qd", "");
                String bimei = SpUtils.getString(BaseApplication.context, "bimei", "");
                String simei = SpUtils.getString(BaseApplication.context, "simei", "");
                String did = SpUtils.getString(BaseApplication.context, "did", "");
                String userId = SpUtils.getString(BaseApplication.context, "userId", "");
                String versionCode = SpUtils.getString(BaseApplication.context, "appVersionCode", "");
                Feedback2Request feedback = new Feedback2Request(deviceId,
                        channel, bimei, simei, did, userId, versionCode, feedbackType,
                        feedbackContent, phoneNumber, "", "", "" );
                Gson gson = new Gson();
                String json = gson.toJson(feedback);
                String reqParams = "";
                try {
                    // Java platforms must support UTF-8, so the catch is not expected to run; if
                    // it did, reqParams would stay empty and the post would still go out.
                    reqParams = "req=" + URLEncoder.encode(json, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                HttpClientHelper.getInstance().postForm(this, ApiUrls.addSuggestUrl, reqParams,
                        new FeedbackResponseCallback(this, gson));
                break;
        }
    }


    /**
     * Maps message codes to UI: 100 shows a success toast and closes the screen, 200 shows a
     * failure toast, and other codes are ignored.
     */
    public static final class FeedbackHandler extends Handler {

        /**
         * Weak so a queued message does not keep a finished activity alive; handleMessage casts
         * the referent to ByteFeedbackActivity, so only that class may be passed in.
         */
        public WeakReference activityRef;

        public FeedbackHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            ByteFeedbackActivity activity = (ByteFeedbackActivity) activityRef.get();
            // Skips the message when the activity has already been collected.
            if (activity != null) {
                switch (msg.what) {
                    case 100:
                        ToastUtil.showToast("反馈成功");
                        activity.finish();
                        break;
                    case 200:
                        ToastUtil.showToast("反馈失败");
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
