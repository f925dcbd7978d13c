/*
 * Shows a bottom-anchored, full-width sheet with an album entry and a close entry. createBinding
 * inflates the layout and checks that both views exist, and loadData reshapes the dialog window.
 * initListener attaches shared click listener classes, each built with this fragment and a type
 * number: 3 for the album entry and 2 for close.
 */
package dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.callback.MultiActionClickListener;
import app.callback.SimpleClickListener;
import androidx.viewbinding.ViewBindings;
import databinding.AlbumDialogBinding;
import app.ui.BaseFragment;
import com.yz.android.dida.R;

public class AlbumDialog extends BaseFragment {

    public AlbumClickListener albumListener;



    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.album_dialog, container, false);
        //记录缺失的控件id，用于异常信息
        int id = R.id.tv_album;
        // id is updated before each lookup, so the exception names tv_album when that view is
        // missing and tv_close when only the close view is missing.
        TextView tvAlbum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_album);
        if (tvAlbum != null) {
            id = R.id.tv_close;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_close);
            if (tvCancel != null) {
                return new AlbumDialogBinding((FrameLayout) view, tvAlbum, tvCancel);
            }
        }
        // Reached only when a required view is absent from the layout; the NullPointerException
        // carries that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Gravity.BOTTOM with a MATCH_PARENT width pins the dialog to the bottom edge across the
        // whole window width. The transparent background replaces the default dialog frame.
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {
        ((AlbumDialogBinding) binding).tvAlbum.setOnClickListener(new MultiActionClickListener(this, 3));
        ((AlbumDialogBinding) binding).tvCancel.setOnClickListener(new SimpleClickListener(this, 2));
    }


    public interface AlbumClickListener {
    }

    public void setOnAlbumClickListener(AlbumClickListener listener) {
        albumListener = listener;
    }
}
