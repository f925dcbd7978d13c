/*
 * Holds the copy and cancel buttons of the copy dialog under its FrameLayout root. The caller
 * supplies all three views, and they are stored without checks.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of copy_dialog; CopyDialog looks them up and builds this holder.
 */
public final class CopyDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView cancel;
    public final TextView copy;

    public CopyDialogBinding(FrameLayout rootView, TextView cancel, TextView copy) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.copy = copy;
    }

    /**
     * Returns the FrameLayout root passed to the constructor.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
