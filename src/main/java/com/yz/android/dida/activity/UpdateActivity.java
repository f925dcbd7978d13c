/*
 * Downloads an APK from the URL passed in the launching intent and hands the finished file to the
 * system package installer. The download starts at once when the intent's isAuto flag is set, or
 * when the download button is pressed. Both paths first make sure saveDir exists. downloadApk
 * enqueues an OkHttp request, and the response callback streams the body into apkPath while
 * posting messages to UpdateHandler: 100 with a percentage, 200 when the file is written, 300 on
 * any failure. The handler reaches the activity through a weak reference, swaps the button for a
 * progress bar and launches the installer.
 */
package com.yz.android.dida.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.AppUtil;
import util.FileUtil;
import util.ToastUtil;

import app.api.HttpClientHelper;
import app.api.ListenerCallbackA;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Objects;

import okhttp3.Request;
import okhttp3.Response;

/**
 * App 更新
 */
public class UpdateActivity extends BaseActivity {

    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    @BindView(R.id.tvUpdateInfo)
    public TextView tvUpdateInfo;
    @BindView(R.id.btnDownload)
    public Button btnDownload;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.tvUpdateText)
    public TextView tvUpdateText;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    // 下载链接
    public String downloadUrl;
    // 版本号
    public String versionName;

    // 是否自动下载
    public boolean isAuto;
    // 存储位置
    public String saveDir = FileUtil.rootDir;
    /**
     * Computed once from saveDir when the activity is constructed, so assigning saveDir later does
     * not move the APK.
     */
    public String apkPath = saveDir + "/" + "pysq.apk";
    /**
     * Built during construction on the main thread, so the no-argument Handler binds to the main
     * looper and its messages run where views may be touched.
     */
    public UpdateHandler handler = new UpdateHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarMode(true);
        setContentView(R.layout.activity_update);

        // 使用 Butterknife 注解绑定
        ButterKnife.bind(this);

        title.setText("版本更新");
        tvRightBtn.setVisibility(View.INVISIBLE);

        versionName = AppUtil.getVersionName(UpdateActivity.this);

        Intent intent = getIntent();
        if (intent != null) {
            downloadUrl = intent.getStringExtra("url");
            isAuto = intent.getBooleanExtra("isAuto", false);
        }
        tvVersionCode.setText("版本号：" + versionName);

        // Auto mode skips the button. The directory must exist first, because FileOutputStream
        // fails on a missing parent, and that failure ends in message 300.
        if (isAuto) {
            if (!FileUtil.exists(saveDir)) {
                FileUtil.createDir(saveDir);
            }
            downloadApk();
        }
    }

    /**
     * 下载最新app到手机本地
     */
    public final void downloadApk() {
        // A null or empty URL only shows a toast; no request is made and the screen is left
        // unchanged.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.show("无效的下载链接");
            return;
        }
        HttpClientHelper httpClientHelper = HttpClientHelper.getInstance();
        String url = downloadUrl;
        HttpClientHelper.ResponseCallback callback = new HttpClientHelper.ResponseCallback() {
            @Override
            public void onSuccess(Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(apkPath);
                    fileOutputStream = new FileOutputStream(file);
                    long sum = 0;
                    int len = 0;
                    byte[] buf = new byte[2048];
                    // Stops when read returns -1 at end of stream; a read may fill less than the
                    // 2048-byte buffer, so only len bytes are written.
                    while ((len = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                        sum += len;
                        Message message = Message.obtain();
                        message.what = 100;
                        // Percentage of bytes written so far, e.g. sum 1,000,000 of total
                        // 4,000,000 gives 0.25 × 100 = 25. When the length is unknown
                        // (contentLength not positive), every progress message carries 0.
                        message.obj = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        handler.sendMessage(message);
                    }
                    // Flushed before message 200 is posted, since the handler may hand the file to
                    // the installer while the streams are still being closed in finally.
                    fileOutputStream.flush();

                    Message message = Message.obtain();
                    message.what = 200;
                    message.obj = file.getAbsolutePath();
                    handler.sendMessage(message);

                    response.body().close();
                } catch (Exception e) {
                    Message message = Message.obtain();
                    message.what = 300;
                    handler.sendMessage(message);
                    e.getMessage();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
            }

            @Override
            public void onError(IOException e) {
                Message message = Message.obtain();
                message.what = 300;
                handler.sendMessage(message);
                e.getMessage();
            }
        };
        Objects.requireNonNull(httpClientHelper);
        // 异步请求下载
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once. The response reaches the callback later through
        // ListenerCallbackA, and results reach the views only through handler messages.
        httpClientHelper.client.newCall(request).enqueue(new ListenerCallbackA(callback));
    }

    @OnClick
    public void onClick(View view) {
        // Ids other than back and download fall through and do nothing.
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.btnDownload:
                if (!FileUtil.exists(saveDir)) {
                    FileUtil.createDir(saveDir);
                }
                downloadApk();
                break;
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * reachable.
     */
    public static final class UpdateHandler extends Handler {
        public WeakReference<UpdateActivity> activityRef;

        public UpdateHandler(UpdateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateActivity activity = activityRef.get();
            // If the activity has been collected, the message is dropped.
            if (activity != null) {
                switch (msg.what) {
                    case 100:
                        // Repeated for every progress message; setting the same visibility again
                        // has no further effect.
                        activity.btnDownload.setVisibility(View.GONE);

                        activity.progressBar.setVisibility(View.VISIBLE);
                        activity.tvUpdateText.setVisibility(View.VISIBLE);
                        // Unboxes the Integer percentage, 0 to 100, packed as msg.obj in
                        // onSuccess.
                        int progress = (int) msg.obj;
                        activity.progressBar.setProgress(progress);
                        break;
                    case 200:
                        // Reads the activity's apkPath rather than the path in msg.obj; both name
                        // the same file.
                        String path = activity.apkPath;
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Lets the installer read the content URI, which it could not open
                            // without this grant.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The authority must match a FileProvider declared by the app, and the
                            // file must lie under its configured paths, or getUriForFile throws
                            // IllegalArgumentException.
                            intent.setDataAndType(FileProvider.getUriForFile(activity, "com.yz.android.dida.fileProvider", file),
                                    "application/vnd.android.package-archive");
                            activity.startActivity(intent);
                        }
                        break;
                    // Restores the idle screen and resets progress to 0, so a retry starts from an
                    // empty bar.
                    case 300:
                        ToastUtil.show("下载失败，请稍后再试！");
                        activity.btnDownload.setVisibility(View.VISIBLE);

                        activity.progressBar.setVisibility(View.GONE);
                        activity.tvUpdateText.setVisibility(View.GONE);
                        activity.progressBar.setProgress(0);
                        break;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops messages still queued, so none of them update views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
