/*
 * Binds TextNumOrderDialog's views from source by id and attaches click listeners. Each view is
 * found with Utils.findRequiredView, which throws for a missing id, and is checked against the
 * field's type by Utils.castView. The linearWxPay, linearAliPay and tvConfirm views each get their
 * own debounced listener: WxPayClickListener, AliPayClickListener and ConfirmClickListener. All
 * three call the dialog's onViewClicked.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class TextNumOrderDialog_ViewBinding implements Unbinder {

    /**
     * Every view is required: if an id is missing from source, binding stops at that lookup with
     * an exception and the fields after it stay unset.
     */
    public TextNumOrderDialog_ViewBinding(final TextNumOrderDialog target, View source) {
        target.tvDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'"), R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvTextNum = Utils.castView(Utils.findRequiredView(source, R.id.tvTextNum, "field 'tvTextNum'"), R.id.tvTextNum, "field 'tvTextNum'", TextView.class);
        target.relativeTextNum = Utils.castView(Utils.findRequiredView(source, R.id.relativeTextNum, "field 'relativeTextNum'"), R.id.relativeTextNum, "field 'relativeTextNum'", RelativeLayout.class);
        target.relativeTop = Utils.castView(Utils.findRequiredView(source, R.id.relativeTop, "field 'relativeTop'"), R.id.relativeTop, "field 'relativeTop'", RelativeLayout.class);
        target.tvTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTextTitle, "field 'tvTextTitle'"), R.id.tvTextTitle, "field 'tvTextTitle'", TextView.class);
        target.tvUseTime = Utils.castView(Utils.findRequiredView(source, R.id.tvUseTime, "field 'tvUseTime'"), R.id.tvUseTime, "field 'tvUseTime'", TextView.class);
        target.imgWxPay = Utils.castView(Utils.findRequiredView(source, R.id.imgWxPay, "field 'imgWxPay'"), R.id.imgWxPay, "field 'imgWxPay'", ImageView.class);
        // One local view variable is reused for the three clickable views, so each listener is set
        // right after its own lookup and before the variable is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.linearWxPay, "field 'linearWxPay' and method 'onViewClicked'");
        target.linearWxPay = Utils.castView(view, R.id.linearWxPay, "field 'linearWxPay'", LinearLayout.class);
        // The listener goes on the same view object that was stored in the field, so clicks and
        // the visibility checks in onViewClicked concern the same view.
        view.setOnClickListener(new WxPayClickListener(target));
        target.imgAliPay = Utils.castView(Utils.findRequiredView(source, R.id.imgAliPay, "field 'imgAliPay'"), R.id.imgAliPay, "field 'imgAliPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linearAliPay, "field 'linearAliPay' and method 'onViewClicked'");
        target.linearAliPay = Utils.castView(view, R.id.linearAliPay, "field 'linearAliPay'", LinearLayout.class);
        view.setOnClickListener(new AliPayClickListener(target));
        target.tvTimeTips = Utils.castView(Utils.findRequiredView(source, R.id.tvTimeTips, "field 'tvTimeTips'"), R.id.tvTimeTips, "field 'tvTimeTips'", TextView.class);
        target.total = Utils.castView(Utils.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.tvTotalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalPrice, "field 'tvTotalPrice'"), R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view.setOnClickListener(new ConfirmClickListener(target));
    }

    /**
     * Does nothing: fields and listeners stay in place, and each listener keeps its reference to
     * the dialog.
     */
    @Override
    public void unbind() {
    }

}
