/*
 * Shows a notice dialog whose layout has no binding class. createBinding wraps the inflated view
 * in a lambda ViewBinding, and initView and initListener find the title, content and close views
 * by id. The arguments fill in the text, and loadData makes the dialog window's background
 * transparent.
 */
package dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yz.android.dida.R;

import app.callback.SimpleClickListener;
import app.ui.BaseFragment;

/**
 * A notice with an optional "title" and its "content" (arguments); its button closes it.
 */
public class NoticeDialogFragment extends BaseFragment<ViewBinding> {

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_notice_fragment, container, false);
        // ViewBinding has one abstract method, getRoot, so this lambda is a binding that just
        // returns the view inflated above.
        return () -> view;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        // Without arguments, the layout's own default texts stay.
        if (args == null) {
            return;
        }
        String title = args.getString("title");
        // An empty or missing title keeps whatever title the layout holds. The content, by
        // contrast, is set even when it is null, which leaves the content view empty.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) binding.getRoot().findViewById(R.id.tv_notice_title)).setText(title);
        }
        ((TextView) binding.getRoot().findViewById(R.id.tv_notice_content)).setText(args.getString("content"));
    }

    @Override
    public void initListener() {
        binding.getRoot().findViewById(R.id.tv_notice_close).setOnClickListener(new SimpleClickListener(this, 4));
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        // getDialog is null when the fragment is not shown as a dialog, and then there is no
        // window to change.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
