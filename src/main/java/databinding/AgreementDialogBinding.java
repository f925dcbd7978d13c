/*
 * Holds the close icon, content text and cancel button of the agreement dialog under a FrameLayout
 * root. There is no inflate method, so the caller finds the views and this class only keeps them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of agreement_dialog; AgreementDialog looks them up and builds this holder.
 */
public final class AgreementDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivClose;
    public final TextView tvContent;
    public final TextView tvCancel;

    /**
     * Stores the views as passed, without null checks.
     */
    public AgreementDialogBinding(FrameLayout rootView, ImageView ivClose, TextView tvContent, TextView tvCancel) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
