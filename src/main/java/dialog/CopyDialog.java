/*
 * Shows a bottom sheet that offers to copy a phone number, plus a cancel entry. onCreate reads the
 * number from the "phoneNum" argument. initView falls back to a string resource when that number
 * is null or empty and then writes the copy label. loadData pins the window to the bottom at full
 * width. Clicks go to shared listener classes built with this fragment and a type number: 4 for
 * copy and 3 for cancel.
 */
package dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yz.android.dida.R;

import androidx.viewbinding.ViewBinding;
import app.callback.MultiActionClickListener;
import app.callback.SimpleClickListener;
import androidx.viewbinding.ViewBindings;
import databinding.CopyDialogBinding;
import app.ui.BaseFragment;

public class CopyDialog extends BaseFragment {

    public String phoneNum;


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.copy_dialog, container, false);
        //记录缺失的控件id，用于异常信息
        int id = R.id.tv_close;
        // id tracks the view currently being looked up, so a missing view is named in the
        // exception message below.
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_close);
        if (cancel != null) {
            id = R.id.tv_more_action;
            TextView copy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more_action);
            if (copy != null) {
                return new CopyDialogBinding((FrameLayout) view, cancel, copy);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // TextUtils.isEmpty covers both null and "", so a fragment created without arguments still
        // shows the customer-service string. The label is the copy prefix, a space and then the
        // number, or the resource text when it falls back.
        if (TextUtils.isEmpty(phoneNum)) {
            phoneNum = getString(R.string.dida_customer_service);
        }
        ((CopyDialogBinding) binding).copy.setText(String.format("复制 %s", phoneNum));
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Uses the same window setup as the other bottom sheets: bottom gravity, full width, and a
        // transparent background in place of the default frame.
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
        ((CopyDialogBinding) binding).copy.setOnClickListener(new MultiActionClickListener(this, 4));

        ((CopyDialogBinding) binding).cancel.setOnClickListener(new SimpleClickListener(this, 3));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key or missing arguments leave phoneNum null, which initView then replaces
            // with the resource text.
            phoneNum = getArguments().getString("phoneNum");
        }
    }

}
