/*
 * Feedback screen: the user types content and a phone number and may attach up to MAX_PICS
 * pictures. submit validates the input. Without pictures it calls sendFeedback at once; otherwise
 * it uploads and checks the pictures first and sends only if they pass. sendFeedback builds a
 * Feedback2Request from stored preferences and the two texts, URL-encodes it into the req form
 * field and posts it. A reply with rc "0" finishes the screen.
 */
package com.yz.android.dida.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.adapter.FeedbackPicRecycleViewAdapter;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.Feedback2Request;
import com.yz.android.dida.newapibean.PublicResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiUrls;
import app.api.HttpClientHelper;
import app.callback.ActivityCallbackConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.Response;
import util.SpUtils;
import util.ToastUtil;

/**
 * 意见反馈 (with pictures): text, phone and up to three pictures. The pictures are uploaded and
 * checked one after the other, then the feedback goes out with their addresses.
 */
public class FeedbackActivity extends BaseActivity implements FeedbackPicRecycleViewAdapter.OnPicDeleteListener {
    /**
     * Sets the grid's column count and the add button's limit. sendFeedback always sends exactly
     * this many picture slots.
     */
    public static final int MAX_PICS = 3;

    public EditText etContent;
    public EditText etPhone;
    public ImageView imgAdd;
    /** Pictures chosen so far (local paths), shown by picAdapter. */
    public List<String> picList = new ArrayList<>();
    public FeedbackPicRecycleViewAdapter picAdapter;
    /** The pictures being uploaded, and the addresses they got. */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Addresses collected for the pictures. sendFeedback reads its first MAX_PICS entries through
     * String.valueOf, so the element type is not fixed.
     */
    public List feedbackItems = new ArrayList<>();
    /** Latest upload and latest picture check. */
    public Disposable disposable;
    public Disposable feedbackRequest;
    /**
     * The subscription started by submit; onDestroy disposes it so no result arrives after the
     * screen is gone.
     */
    public Disposable submitDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.title)).setText("意见反馈");
        etContent = findViewById(R.id.et_content);
        etPhone = findViewById(R.id.et_phone);
        imgAdd = findViewById(R.id.img_add);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, MAX_PICS));
        picAdapter = new FeedbackPicRecycleViewAdapter(this);
        // The adapter holds picList itself, not a copy, so changes to the list show after
        // notifyDataSetChanged without handing it over again.
        picAdapter.picPaths = picList;
        // Picture deletions come back to this activity through OnPicDeleteListener.
        picAdapter.listener = this;
        recyclerView.setAdapter(picAdapter);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        imgAdd.setOnClickListener(v -> pickImage());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback given to onImagePicked refreshes the grid first, then the add button's
        // visibility.
        onImagePicked(requestCode, resultCode, data, picList, () -> {
            picAdapter.notifyDataSetChanged();
            onPicListChanged();
        });
    }

    /**
     * The add button shows only while fewer than MAX_PICS pictures are chosen.
     */
    public void onPicListChanged() {
        // With 3 pictures the button hides. After a deletion down to 2 it shows again, provided
        // this method is called.
        imgAdd.setVisibility(picList.size() < MAX_PICS ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // A null entry is a disposable that was never started, and one already disposed is
        // skipped.
        for (Disposable d : new Disposable[]{disposable, feedbackRequest, submitDisposable}) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        super.onDestroy();
    }

    public void submit() {
        String content = etContent.getText().toString();
        String phone = etPhone.getText().toString();
        // The checks run in order, empty content first and then the phone format; the first one
        // that fails shows its toast and stops submit.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入您的反馈内容");
            return;
        }
        if (!ToastUtil.isPhoneNumber(phone)) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }
        // Without pictures no upload runs, and feedbackItems is left as it is.
        if (picList.isEmpty()) {
            sendFeedback(content, phone);
            return;
        }
        showLoading("图片上传中...");
        // The copy means edits to picList during the upload do not change the set being uploaded.
        // feedbackItems is renewed so that sendFeedback sees only this run's addresses.
        imagePaths = new ArrayList<>(picList);
        feedbackItems = new ArrayList<>();
        // Upload every picture in turn, then check every address; any picture that does not pass
        // stops the feedback.
        submitDisposable = uploadAndCheckImages(imagePaths.size(), 0, feedbackItems)
                .subscribe(passed -> {
                    // Runs only for a result; errors go to ActivityCallbackConsumer instead of
                    // here.
                    hideLoading();
                    if (passed) {
                        sendFeedback(content, phone);
                    } else {
                        ToastUtil.showToast("图片不合规，请重新选择");
                    }
                }, new ActivityCallbackConsumer(this, 0));
    }

    /**
     * Sends the feedback (type "1") with up to three picture addresses to the suggestion address.
     */
    public void sendFeedback(String content, String phone) {
        // With two addresses a and b, the slots are a, b and ""; with none, all three are empty
        // strings.
        String[] urls = new String[MAX_PICS];
        for (int i = 0; i < MAX_PICS; i++) {
            urls[i] = i < feedbackItems.size() ? String.valueOf(feedbackItems.get(i)) : "";
        }
        // The device and user fields come from stored preferences and are empty strings when
        // missing; "1" is the feedback type.
        Feedback2Request request = new Feedback2Request(ToastUtil.getDeviceId(),
                SpUtils.getString(BaseApplication.context, "qd", ""), SpUtils.getString(BaseApplication.context, "bimei", ""),
                SpUtils.getString(BaseApplication.context, "simei", ""), SpUtils.getString(BaseApplication.context, "did", ""),
                SpUtils.getString(BaseApplication.context, "userId", ""), SpUtils.getString(BaseApplication.context, "appVersionCode", ""),
                "1", content, phone, urls[0], urls[1], urls[2]);
        final Gson gson = new Gson();
        String body;
        try {
            // The JSON is URL-encoded because it travels as the value of a form field.
            body = "req=" + URLEncoder.encode(gson.toJson(request), "UTF-8");
        } catch (IOException e) {
            // If encoding fails, nothing is sent and the user sees no message.
            return;
        }
        HttpClientHelper.getInstance().postForm(this, ApiUrls.addSuggestUrl, body, new HttpClientHelper.ResponseCallback() {
            @Override
            public void onSuccess(Response response) throws IOException {
                String text = response.body().string();
                // Short-circuits: a body without "rc" counts as a failure without being parsed. rc
                // is compared as the string "0".
                boolean ok = text.contains("rc") && "0".equals(gson.fromJson(text, PublicResponse.class).getRc());
                // runOnUiThread puts the toast and finish on the main thread, whatever thread this
                // callback arrives on.
                runOnUiThread(() -> {
                    if (ok) {
                        ToastUtil.showToast("反馈成功");
                        finish();
                    } else {
                        ToastUtil.showToast("反馈失败");
                    }
                });
            }

            @Override
            public void onError(IOException e) {
                // A network failure shows the same toast as a rejected reply.
                runOnUiThread(() -> ToastUtil.showToast("反馈失败"));
            }
        });
    }
}
