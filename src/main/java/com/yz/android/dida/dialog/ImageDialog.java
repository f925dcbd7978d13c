/*
 * Dialog that shows one of two bundled drawables, chosen by imageType, together with a close icon.
 * imageType is read once in onCreate, so set it before the first show. Taps on the image and the
 * close icon come through the generated binding to onClick, and the close path relies on the
 * listener given to setOnClickBottomListener.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.base.BaseDialog;

import java.util.Objects;

public class ImageDialog extends BaseDialog {
    @BindView(R.id.img_content)
    public ImageView imgContent;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    /**
     * When this is null, taps on the image and the close icon do nothing.
     */
    public ImageDialogListener listener;
    /**
     * Only "explain" and "vipSuccess" load an image. Any other value, including null, leaves the
     * view as the layout defines it, because equals is called on the literal.
     */
    public String imageType;

    public ImageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_image);
        ButterKnife.bind(this);
       if ("explain".equals(imageType)) {
            // Glide is tied to the application context rather than to the dialog. RESOURCE caching
            // keeps the decoded, fitted image on disk for reuse.
            Glide.with(BaseApplication.context).load(R.drawable.image_one).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgContent);
        } else if ("vipSuccess".equals(imageType)) {
            Glide.with(BaseApplication.context).load(R.drawable.image_two).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgContent);
        }
    }

    @OnClick({R.id.img_content, R.id.img_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_content:
                if (listener != null) {
                    Objects.requireNonNull(listener);
                }
                break;

            case R.id.img_cancel:
                // Assumes the listener is an ImageDialogListener, and closes the dialog held by
                // that callback's activity.
                if (listener != null) {
                    ((app.ui.callback.ImageDialogListener) listener).activity.successDialog.dismiss();
                }
                break;
        }
    }


    public void setOnClickBottomListener(ImageDialogListener onClickBottomListener) {
        listener = onClickBottomListener;
    }

    public interface ImageDialogListener {

    }
}
