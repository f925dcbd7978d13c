/*
 * Fills ByteMyVipActivity's view fields from a source view and wires click listeners in a single
 * constructor pass. It follows the same pattern as the login binding: a required lookup, a cast to
 * the field type, then a store. Any missing or mistyped view throws immediately with the field
 * description in the message. Several lookups pass raw integer ids instead of R.id constants and
 * go through the same checks. The last lookup binds no field and only attaches a listener, and
 * every listener forwards to target.onClick.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.yz.android.dida.R;
import butterknife.Unbinder;

public class ByteMyVipActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup depends only on source, not on fields set earlier, so the statements can be
   * reordered freely; a throw still leaves the fields set before it in place.
   */
  public ByteMyVipActivity_ViewBinding(final ByteMyVipActivity target, View source) {
    View view;
    // The back row is bound first and gets $a, the only listener here whose letter matches its
    // position in this constructor and in the login binding's pattern of a separate class per
    // view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'",LinearLayout.class);
    view.setOnClickListener(new ByteMyVipActivity_ViewBinding$a(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBuyTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_buy_tips, "field 'tvBuyTips'"), R.id.tv_buy_tips, "field 'tvBuyTips'", TextView.class);
    target.linearGeneralPriceList = Utils.castView(Utils.findRequiredView(source, R.id.linear_general_price_list, "field 'linearGeneralPriceList'"), R.id.linear_general_price_list, "field 'linearGeneralPriceList'", LinearLayout.class);
    target.tvYhqdesp = Utils.castView(Utils.findRequiredView(source, R.id.tv_yhqdesp, "field 'tvYhqdesp'"), R.id.tv_yhqdesp, "field 'tvYhqdesp'", TextView.class);
    // The raw integer is passed twice, once to find the view and once so castView can name the id
    // in its error; changing only one would make a failed cast report a different id than the one
    // searched.
    target.tvCouponType = Utils.castView(Utils.findRequiredView(source, 2131231511, "field 'tvCouponType'"), 2131231511, "field 'tvCouponType'", TextView.class);
    target.tvTimeDay = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_day, "field 'tvTimeDay'"), R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_hour, "field 'tvTimeHour'"), R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_min, "field 'tvTimeMin'"), R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSec = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_sec, "field 'tvTimeSec'"), R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
    target.imgRules = Utils.castView(Utils.findRequiredView(source, R.id.img_rules, "field 'imgRules'"), R.id.img_rules, "field 'imgRules'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_rules, "field 'linearRules' and method 'onClick'");
    target.linearRules = Utils.castView(view, R.id.linear_rules, "field 'linearRules'",LinearLayout.class);
    // Only the linear_rules row is clickable; imgRules and tvRulesDetail are bound without
    // listeners, so taps inside the row reach onClick with linearRules as the view.
    view.setOnClickListener(new ByteMyVipActivity_ViewBinding$b(target));
    target.linearTimer = Utils.castView(Utils.findRequiredView(source, R.id.linear_timer, "field 'linearTimer'"), R.id.linear_timer, "field 'linearTimer'", LinearLayout.class);
    target.tvCouponMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_couponMoney, "field 'tvCouponMoney'"), R.id.tv_couponMoney, "field 'tvCouponMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_coupon, "field 'imgSelectCoupon' and method 'onClick'");
    target.imgSelectCoupon = Utils.castView(view, R.id.img_select_coupon, "field 'imgSelectCoupon'",ImageView.class);
    // imgSelectCoupon is the one coupon view with a listener; tvCouponMoney, tvCouponType and
    // linearCoupons are bound only as fields.
    view.setOnClickListener(new ByteMyVipActivity_ViewBinding$c(target));
    target.tvRulesDetail = Utils.castView(Utils.findRequiredView(source, R.id.tv_rules_detail, "field 'tvRulesDetail'"), R.id.tv_rules_detail, "field 'tvRulesDetail'", TextView.class);
    target.linearCoupons = Utils.castView(Utils.findRequiredView(source, R.id.linear_coupons, "field 'linearCoupons'"), R.id.linear_coupons, "field 'linearCoupons'", LinearLayout.class);
    target.imgWxPay = Utils.castView(Utils.findRequiredView(source, R.id.img_wx_pay, "field 'imgWxPay'"), R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_wx_pay, "field 'linearWxPay' and method 'onClick'");
    target.linearWxPay = Utils.castView(view, R.id.linear_wx_pay, "field 'linearWxPay'",LinearLayout.class);
    // The listener is on the pay row, not on imgWxPay, so onClick receives linearWxPay for any tap
    // in that row; the Ali pay row below follows the same split.
    view.setOnClickListener(new ByteMyVipActivity_ViewBinding$d(target));
    target.imgAliPay = Utils.castView(Utils.findRequiredView(source, R.id.img_ali_pay, "field 'imgAliPay'"), R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_ali_pay, "field 'linearAliPay' and method 'onClick'");
    target.linearAliPay = Utils.castView(view, R.id.linear_ali_pay, "field 'linearAliPay'",LinearLayout.class);
    view.setOnClickListener(new ByteMyVipActivity_ViewBinding$e(target));
    target.recyclerViewAssess = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_assess, "field 'recyclerViewAssess'"), R.id.recycler_view_assess, "field 'recyclerViewAssess'", RecyclerView.class);
    // The four tips views are looked up in the order 4, 3, 1, 2, which has no effect because each
    // lookup is independent.
    target.tvTips4 = Utils.castView(Utils.findRequiredView(source, 2131231644, "field 'tvTips4'"), 2131231644, "field 'tvTips4'", TextView.class);
    target.tvTips3 = Utils.castView(Utils.findRequiredView(source, 2131231643, "field 'tvTips3'"), 2131231643, "field 'tvTips3'", TextView.class);
    target.tvTips1 = Utils.castView(Utils.findRequiredView(source, 2131231641, "field 'tvTips1'"), 2131231641, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.castView(Utils.findRequiredView(source, 2131231642, "field 'tvTips2'"), 2131231642, "field 'tvTips2'", TextView.class);
    target.tvTotalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"), R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponPrice = Utils.castView(Utils.findRequiredView(source, 2131231510, "field 'tvCouponPrice'"), 2131231510, "field 'tvCouponPrice'", TextView.class);
    // tvConfirm is bound without a listener in this constructor, so it does not reach onClick
    // through this binding.
    target.tvConfirm = Utils.castView(Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'"), R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // This lookup binds no field: the view is found only to receive the $f listener, so the
    // activity can react to its clicks but holds no reference to it, which is why the description
    // mentions only the method.
    view = Utils.findRequiredView(source, 2131231133, "method 'onClick'");
    view.setOnClickListener(new ByteMyVipActivity_ViewBinding$f(target));
  }

  public void unbind() {
  }
}
