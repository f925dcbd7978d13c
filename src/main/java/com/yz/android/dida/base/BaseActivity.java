package com.yz.android.dida.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.yz.android.dida.bean.PicExamineResponse;
import com.yz.android.dida.bean.UniversalUploadResponse;
import com.yz.android.dida.dialog.AgreementTipDialog;
import com.yz.android.dida.dialog.CustomProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.callback.ReportRequestSubscriber;
import app.callback.TaskLauncher;
import file.FileListener;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import permission.PermissionCallback;
import permission.PermissionRequest;
import util.ToastUtil;

/**
 * Base of the older screens: the subclasses set their layout and bind it with ButterKnife. It
 * gives them context, a loading dialog, status-bar helpers, the storage permission request (with a
 * tip that leads to the system settings once the user refused it for good) and the picture
 * picking and uploading that the feedback and report forms share.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    public CustomProgressDialog progress;
    public AgreementTipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    /**
     * Shows the loading dialog with this message (the default text when empty).
     */
    public void showLoading(String message) {
        hideLoading();
        if (isFinishing()) {
            return;
        }
        progress = new CustomProgressDialog(this);
        progress.message = message;
        progress.show();
    }

    public void hideLoading() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void showProgress(String message) {
        showLoading(message);
    }

    public void dismissProgress() {
        hideLoading();
    }

    /**
     * White status bar with dark icons when light, otherwise black with light icons. Call before
     * setContentView.
     */
    public void initStatusBar(boolean light) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(light ? Color.WHITE : Color.BLACK);
        setStatusBarMode(light);
    }

    /**
     * Dark status-bar icons when light is true.
     */
    public void setStatusBarMode(boolean light) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Asks for the storage permissions that this Android version uses (media on 13+, all files on
     * 11 and 12, read/write before). A refusal for good shows the settings tip.
     */
    public void requestStoragePermission() {
        int sdk = Build.VERSION.SDK_INT;
        String[] permissions = sdk >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"}
                : sdk >= 30 ? new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionRequest request = new PermissionRequest(this);
        for (String permission : permissions) {
            request.add(permission);
        }
        request.request(new PermissionCallback() {
            @Override
            public void onGranted(boolean allGranted) {
            }

            @Override
            public void onDenied(boolean neverAsk) {
                if (neverAsk) {
                    showPermissionTip();
                }
            }
        });
    }

    public void requestPermission() {
        requestStoragePermission();
    }

    /**
     * The tip dialog: its sure button opens this app's page in the system settings.
     */
    public void showPermissionTip() {
        if (isFinishing()) {
            return;
        }
        tipDialog = new AgreementTipDialog(this);
        tipDialog.setOnClickBottomListener(new TipDialogHandler(this));
        tipDialog.show();
    }

    /**
     * Opens the picture picker (the system photo picker on Android 13+); the result comes back to
     * onActivityResult with request code 902.
     */
    public void pickImage() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(intent, 902);
    }

    /**
     * Copies a picked picture into the cache folder off the main thread, then hands the file to
     * the listener on the main thread (onCancelled when it cannot be read).
     */
    public void copyPickedImage(final Uri uri, final FileListener listener) {
        listener.onStart();
        new Thread(() -> {
            File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            boolean copied = false;
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                copied = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean ok = copied;
            runOnUiThread(() -> {
                if (ok) {
                    listener.onFileReady(file);
                } else {
                    listener.onCancelled();
                }
            });
        }).start();
    }

    /**
     * Handles the picker's result (request 902): the copied picture's path is added to paths, then
     * onAdded runs.
     */
    public void onImagePicked(int requestCode, int resultCode, Intent data, final List<String> paths, final Runnable onAdded) {
        if (requestCode != 902 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        copyPickedImage(data.getData(), new FileListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFileReady(File file) {
                paths.add(file.getAbsolutePath());
                onAdded.run();
            }

            @Override
            public void onCancelled() {
                ToastUtil.showToast("图片读取失败");
            }
        });
    }

    /**
     * Uploads count pictures one after the other (TaskLauncher kind 0 for FeedbackActivity, else
     * ReportActivity), adds their addresses to urls, then has each checked; true when all pass.
     */
    public Single<Boolean> uploadAndCheckImages(int count, int kind, final List urls) {
        return Observable.range(0, count)
                .concatMap(i -> Observable.create((ObservableOnSubscribe<Object>) new TaskLauncher(this, i, kind)))
                .doOnNext(uploaded -> urls.add(uploaded instanceof UniversalUploadResponse
                        ? ((UniversalUploadResponse) uploaded).getBgmusicurl() : String.valueOf(uploaded)))
                .ignoreElements()
                .andThen(Observable.defer(() -> Observable.range(0, urls.size())))
                .concatMap(i -> Observable.create((ObservableOnSubscribe<Object>) new ReportRequestSubscriber(this, i, kind)))
                .all(checked -> "pass".equals(((PicExamineResponse) checked).getSuggestion()));
    }

    /**
     * Listener of the tip dialog; the dialog reads the activity from it.
     */
    public static final class TipDialogHandler implements AgreementTipDialog.TipDialogListener {
        public final BaseActivity activity;

        public TipDialogHandler(BaseActivity activity) {
            this.activity = activity;
        }
    }
}
