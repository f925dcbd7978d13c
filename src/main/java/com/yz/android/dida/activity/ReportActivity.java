/*
 * A report form for one report group. onCreate parses the group from the reportStr JSON, fills a
 * three-column tag grid and a picture grid, and wires the text watcher and buttons. submit
 * requires a chosen tag and then takes one of three paths: no text and no pictures goes to
 * submitReport, no text with pictures goes to uploadImages, and any text goes to a server text
 * check that ReportCallback kind 1 continues. uploadImages relies on
 * BaseActivity.uploadAndCheckImages, which fills reportReasons, and submitReport sends that list.
 * Each request is kept in a Disposable that onDestroy disposes.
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
import com.yz.android.dida.adapter.QuestionPicAdapter;
import com.yz.android.dida.adapter.ReportTagAdapter;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.newapibean.ReportResponse;
import com.yz.android.dida.newapibean.ReportTagBean;
import com.yz.android.dida.newapibean.V2Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.callback.ActivityCallbackConsumer;
import app.callback.ReportCallback;
import app.callback.ReportTextWatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import util.ToastUtil;

/**
 * 举报: the tags of one report group (extra reportStr), a text of up to 200 characters and up to
 * three pictures. The text is checked first, then the pictures are uploaded and checked, then the
 * report is sent.
 */
public class ReportActivity extends BaseActivity {
    /**
     * Picture limit and the picture grid's column count; onPicListChanged hides the add button
     * when it is reached.
     */
    public static final int MAX_PICS = 3;

    public TextView tvNum;
    public EditText etContent;
    public ImageView imgAdd;
    public String wkId;
    public String reportType;
    public ReportResponse report;
    /**
     * Replaced by the group's list when one is present; otherwise it stays empty and the grid
     * shows no tags.
     */
    public List<ReportTagBean> tagList = new ArrayList<>();
    /**
     * Joined with commas as stagids; submit refuses to go on while this is empty.
     */
    public List<String> selectedTagIds = new ArrayList<>();
    public ReportTagAdapter tagAdapter;
    /** Chosen pictures (local paths) and the addresses they got once uploaded. */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Addresses of the uploaded pictures. uploadImages gives it a fresh list and
     * uploadAndCheckImages fills it in upload order. submitReport joins it as imgurls, which is ""
     * when nothing was uploaded.
     */
    public List reportReasons = new ArrayList<>();
    public QuestionPicAdapter picAdapter;
    /** The reported text, sent as beforetext when flagged words are reported. */
    public String sourceId;
    public Disposable disposable;
    /**
     * The report request started by submitReport.
     */
    public Disposable reportRequest;
    /**
     * Whichever request submit last started: the text check or the picture upload and check.
     */
    public Disposable submitDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        Intent intent = getIntent();
        wkId = intent.getStringExtra("wkId");
        reportType = intent.getStringExtra("reportType");
        String reportStr = intent.getStringExtra("reportStr");
        // A missing or empty extra leaves report null; then the title is 举报, btagid is "" and
        // there are no tags.
        report = TextUtils.isEmpty(reportStr) ? null : new Gson().fromJson(reportStr, ReportResponse.class);
        if (report != null && report.getList() != null) {
            tagList = report.getList();
        }
        ((TextView) findViewById(R.id.title)).setText(report != null && !TextUtils.isEmpty(report.getBtagname()) ? report.getBtagname() : "举报");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());

        RecyclerView tagRecycler = findViewById(R.id.tag_recycler_view);
        tagRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        tagAdapter = new ReportTagAdapter();
        tagAdapter.setNewData(tagList);
        tagAdapter.setOnItemClickListener(new ReportCallback(this, 0));
        tagRecycler.setAdapter(tagAdapter);

        tvNum = findViewById(R.id.tv_num);
        etContent = findViewById(R.id.et_content);
        etContent.addTextChangedListener(new ReportTextWatcher(this));

        RecyclerView picRecycler = findViewById(R.id.recycler_view);
        picRecycler.setLayoutManager(new GridLayoutManager(this, MAX_PICS));
        picAdapter = new QuestionPicAdapter();
        picAdapter.setNewData(imagePaths);
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes imagePaths; after a removal the add button shows again once fewer
            // than MAX_PICS remain.
            imagePaths.remove(position);
            picAdapter.notifyDataSetChanged();
            onPicListChanged();
        });
        picRecycler.setAdapter(picAdapter);
        imgAdd = findViewById(R.id.img_add);
        // pickImage returns through onActivityResult with request code 902.
        imgAdd.setOnClickListener(v -> pickImage());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onImagePicked ignores other request codes, cancels and empty results. The copy runs on a
        // background thread, so this runnable runs later on the main thread, after the cached path
        // has been appended.
        onImagePicked(requestCode, resultCode, data, imagePaths, () -> {
            picAdapter.notifyDataSetChanged();
            onPicListChanged();
        });
    }

    public void onPicListChanged() {
        // Example: with two pictures the button shows; once the third is added it is gone. The
        // limit is kept only by hiding this button.
        imgAdd.setVisibility(imagePaths.size() < MAX_PICS ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Null entries are requests that never started and are skipped. Disposal happens before
        // super.onDestroy, which also hides the loading dialog.
        for (Disposable d : new Disposable[]{disposable, reportRequest, submitDisposable}) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        super.onDestroy();
    }

    /**
     * Needs at least one tag; a text goes through the text check (ReportCallback kind 1), which
     * then calls submitReport or uploadImages.
     */
    public void submit() {
        // A tag is required even when text and pictures are both empty.
        if (selectedTagIds.isEmpty()) {
            ToastUtil.showToast("请选择举报原因");
            return;
        }
        // The text is not trimmed, so text made only of spaces still goes through the check.
        sourceId = etContent.getText().toString();
        if (TextUtils.isEmpty(sourceId)) {
            if (imagePaths.isEmpty()) {
                submitReport();
            } else {
                uploadImages();
            }
            return;
        }
        showLoading("内容检测中...");
        // The same consumer, ActivityCallbackConsumer kind 2, handles errors for the check, the
        // upload and the report.
        Observable check = ApiClient.getInstance().submitTextCheck(sourceId, "1", "1");
        submitDisposable = check.subscribe(new ReportCallback(this, 1), new ActivityCallbackConsumer(this, 2));
    }

    /**
     * Uploads the pictures one after the other, checks each address, and sends the report when all
     * pass.
     */
    public void uploadImages() {
        showLoading("图片上传中...");
        // A fresh list on each attempt, so a retry does not keep addresses from an earlier run.
        reportReasons = new ArrayList<>();
        // Kind 1 picks the report variant of the upload tasks. Uploads run one at a time, then
        // each address is checked, and the result is true only if every check's suggestion is
        // pass. Example: with two pictures where the second is not pass, the result is false, a
        // toast is shown and nothing is sent.
        submitDisposable = uploadAndCheckImages(imagePaths.size(), 1, reportReasons)
                .subscribe(passed -> {
                    hideLoading();
                    if (passed) {
                        submitReport();
                    } else {
                        ToastUtil.showToast("图片不合规，请重新选择");
                    }
                }, new ActivityCallbackConsumer(this, 2));
    }

    /**
     * Sends the report; ReportCallback kind 0 closes the screen on success.
     */
    public void submitReport() {
        showLoading("提交中...");
        HashMap<String, Object> params = new HashMap<>();
        // A missing wkId or reportType extra is sent as "".
        params.put("wkid", wkId == null ? "" : wkId);
        params.put("reporttype", reportType == null ? "" : reportType);
        params.put("btagid", report == null ? "" : report.getBtagid());
        params.put("stagids", TextUtils.join(",", selectedTagIds));
        // The content is read from the field at send time rather than from sourceId.
        params.put("content", etContent.getText().toString());
        params.put("imgurls", TextUtils.join(",", reportReasons));
        ApiClient client = ApiClient.getInstance();
        // The parameters are wrapped in V2Request, turned into JSON, encoded by ApiClient and sent
        // as a form body.
        String body = client.encodeRequest(new Gson().toJson(V2Request.wrap(params)));
        // doFinally hides the loading dialog on success, error or disposal;
        // ActivityCallbackConsumer kind 0 maps the raw answer on the IO thread.
        Observable call = client.service.submitReport(RequestBody.create(HttpClientHelper.formMediaType, body))
                .map(new ActivityCallbackConsumer(client, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading);
        reportRequest = call.subscribe(new ReportCallback(this, 0), new ActivityCallbackConsumer(this, 2));
    }
}
