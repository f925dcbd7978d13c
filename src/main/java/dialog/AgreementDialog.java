/*
 * Shows a centered, non-cancelable prompt whose body text comes from the "content" argument that
 * newInstance puts in the fragment's arguments. onCreate copies that argument into content,
 * createBinding inflates the layout and checks its required child views, initView writes content
 * into the text view, and loadData reshapes the dialog window. A click on the close icon or the
 * sure button first dismisses the dialog and then calls the listener set through
 * setOnClickAgreementListener, when there is one.
 */
package dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yz.android.dida.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import databinding.AgreementDialogBinding;
import app.ui.BaseFragment;

public class AgreementDialog extends BaseFragment implements View.OnClickListener {

    /**
     * Filled from the arguments in onCreate; it stays null when the fragment has no arguments or
     * no "content" entry.
     */
    public String content;
    public AgreementClickListener listener;

    /**
     * The text travels in a Bundle rather than a constructor argument, so it is still there when
     * the framework recreates the fragment.
     */
    public static AgreementDialog newInstance(String content) {
        AgreementDialog fragment = new AgreementDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.agreement_dialog, container, false);
        //记录缺失的控件id，用于异常信息
        int id = R.id.iv_close;
        // Each view that is found moves id on to the next view to look up. When a lookup returns
        // null, id still names the view that was missing, and that id goes into the exception
        // message.
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (ivClose != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_sure;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sure);
                if (tvCancel != null) {
                    id = R.id.tvTitle;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                        return new AgreementDialogBinding((FrameLayout) view, ivClose, tvContent, tvCancel);
                    }
                }
            }
        }
        // Reached only when one of the four lookups fails. For example, a layout without tv_sure
        // leaves id at R.id.tv_sure, and the message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initView() {
        ((AgreementDialogBinding) binding).tvContent.setText(content);
    }

    @Override
    public final void loadData() {
        // A MATCH_PARENT width and a transparent window background mean only the layout's own
        // views are drawn, without the default dialog background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();

        windowParams.gravity = Gravity.CENTER;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void initData() {
        // Back presses and outside touches do not close the dialog, so the user has to use the
        // close icon or the sure button.
        setCancelable(false);
    }

    @Override
    public final void initListener() {
        ((AgreementDialogBinding) binding).ivClose.setOnClickListener(this);
        ((AgreementDialogBinding) binding).tvCancel.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // dismiss is requested before the listener runs. With no listener set, a click only closes
        // the dialog.
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == R.id.tv_sure) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString returns null when the key is absent, which leaves content null.
            content = getArguments().getString("content");

        }
    }


    public interface AgreementClickListener {
        void onCancel();

        void onConfirm();

    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setOnClickAgreementListener(AgreementClickListener listener) {
        this.listener = listener;
    }
}
