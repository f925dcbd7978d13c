/*
 * Holds the album and cancel buttons of the album dialog under a FrameLayout root. The caller
 * finds both views, and this class only stores them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of album_dialog; AlbumDialog looks them up and builds this holder.
 */
public final class AlbumDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvAlbum;
    public final TextView tvCancel;

    /**
     * No checks are made, so a null view stays null.
     */
    public AlbumDialogBinding(FrameLayout rootView, TextView tvAlbum, TextView tvCancel) {
        this.rootView = rootView;
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
