/*
 * Shows a fixed message dialog from a layout without a binding class. createBinding wraps the
 * inflated view in a lambda ViewBinding, and initListener gives the OK view a
 * MultiActionClickListener. loadData makes the dialog window's background transparent. No
 * arguments or data are read.
 */
package dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import com.yz.android.dida.R;

import app.callback.MultiActionClickListener;
import app.ui.BaseFragment;

/**
 * Tells that a question was already sent for this order; its button closes it.
 */
public class SubmittedDialogFragment extends BaseFragment<ViewBinding> {

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_submitted, container, false);
        // The lambda serves as the binding's getRoot and returns the view inflated above.
        return () -> view;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // Any type other than 0 to 5 dismisses this dialog.
        binding.getRoot().findViewById(R.id.tv_submitted_ok).setOnClickListener(new MultiActionClickListener(this, 6));
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        // This is skipped when the fragment has no dialog, since there is then no window to
        // change.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
