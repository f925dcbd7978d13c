/*
 * Receives a picked image file, shows it at once as an image message (type "2") using its local
 * path, then starts its upload through the activity's view model.
 */
package app.callback;

import com.yz.android.dida.activity.OrderDoubtActivity;

import java.io.File;

import file.FileListener;

/**
 * 图片文件回调
 */
public final class ImageFileCallback implements FileListener {

    public final OrderDoubtActivity activity;

    public ImageFileCallback(OrderDoubtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileReady(File file) {
        String picPath = file.getAbsolutePath();
        activity.addMsg("2", picPath, "", "");
        activity.picViewModel.uploadFile(activity, picPath);
    }

    /**
     * Start and cancel need no handling; only a ready file triggers work.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onCancelled() {
    }
}
