/*
 * Wires a CouponDialog to its layout: the constructor finds each required view in the source by
 * id, casts it to the field type and stores it on the dialog. The give-up text, use button and
 * close image also get a debouncing listener that forwards their clicks to the dialog's onClick,
 * so the @OnClick handler runs through these objects.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class CouponDialog_ViewBinding implements Unbinder {
  public CouponDialog_ViewBinding(CouponDialog target, View source) {
    // A missing id or a view of the wrong type fails with the quoted field description.
    target.tvTop = Utils.castView(Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop'"), R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvCouponMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_money, "field 'tvCouponMoney'"), R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.llCouponMoney = Utils.castView(Utils.findRequiredView(source, R.id.ll_coupon_money, "field 'llCouponMoney'"), R.id.ll_coupon_money, "field 'llCouponMoney'", LinearLayout.class);
    target.tvCouponType = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'"), R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    // One lookup per clickable view is reused for both the field and its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_give_up, "field 'tvGiveUp' and method 'onClick'");
    target.tvGiveUp = Utils.castView(view, R.id.tv_give_up, "field 'tvGiveUp'", TextView.class);
    view.setOnClickListener(new CouponDialogGiveUpClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse' and method 'onClick'");
    target.btnUse = Utils.castView(view, R.id.btn_use, "field 'btnUse'", Button.class);
    view.setOnClickListener(new CouponDialogUseClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view.setOnClickListener(new CouponDialogCancelClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
