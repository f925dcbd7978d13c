/*
 * Binds BindPhoneActivity's views. Each id is looked up in the given root with
 * Utils.findRequiredView, cast to its widget type with Utils.castView, and stored in the
 * activity's public field. Each clickable view gets its own debouncing listener class, and all of
 * those call the same activity.onClick(View). The description strings only feed butterknife's
 * error messages, raised when an id is missing or has the wrong type, so a layout mismatch fails
 * at bind time instead of later.
 */
package com.yz.android.dida.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.android.dida.R;
import butterknife.internal.Utils;
import butterknife.Unbinder;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The root view must already hold the inflated layout. A failed lookup throws partway through,
   * so fields assigned after that point stay null.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity activity, View view) {
    View view2;
    View view3;
    // view2 is reused for each clickable view: the same lookup result is both cast into the field
    // and given its listener, so the listener sits on the exact widget the field holds.
    view2 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
    activity.llBack = Utils.castView(view2, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2.setOnClickListener(new LlBackClickListener(activity));

    activity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    activity.tvRightBtn = Utils.castView(view2, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view2.setOnClickListener(new TvRightBtnClickListener(activity));
    activity.etPhone = Utils.castView(Utils.findRequiredView(view, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    view2 = Utils.findRequiredView(view, R.id.img_del, "field 'imgDel' and method 'onClick'");
    activity.imgDel = Utils.castView(view2, R.id.img_del, "field 'imgDel'", ImageView.class);
    view2.setOnClickListener(new ImgDelClickListener(activity));
    activity.etCode = Utils.castView(Utils.findRequiredView(view, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    view2 = Utils.findRequiredView(view, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    activity.tvGetCode = Utils.castView(view2, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2.setOnClickListener(new TvGetCodeClickListener(activity));
    view2 = Utils.findRequiredView(view, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    activity.btnBind = Utils.castView(view2, R.id.btn_bind, "field 'btnBind'", Button.class);
    view2.setOnClickListener(new BtnBindClickListener(activity));
    activity.tvTishi = Utils.castView(Utils.findRequiredView(view, R.id.tv_tishi, "field 'tvTishi'"), R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    activity.etImgCode = Utils.castView(Utils.findRequiredView(view, R.id.et_img_code, "field 'etImgCode'"), R.id.et_img_code, "field 'etImgCode'", EditText.class);
    view2 = Utils.findRequiredView(view, R.id.img_code, "field 'imgCode' and method 'onClick'");
    activity.imgCode = Utils.castView(view2, R.id.img_code, "field 'imgCode'", ImageView.class);
    view2.setOnClickListener(new ImgCodeClickListener(activity));
    activity.llImgCode = Utils.castView(Utils.findRequiredView(view, R.id.ll_img_code, "field 'llImgCode'"), R.id.ll_img_code, "field 'llImgCode'", LinearLayout.class);
    // Kept as a plain View, so no cast is applied.
    activity.viewCodeLine = Utils.findRequiredView(view, R.id.view_code_line, "field 'viewCodeLine'");
    view2 = Utils.findRequiredView(view, R.id.ll_bj_login, "field 'llBjLogin' and method 'onClick'");
    activity.llBjLogin = Utils.castView(view2, R.id.ll_bj_login, "field 'llBjLogin'", LinearLayout.class);
    view2.setOnClickListener(new LlBjLoginClickListener(activity));
    activity.llBottom = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    activity.llPublicTitle = Utils.castView(Utils.findRequiredView(view, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    activity.checkboxPrivacy = Utils.castView(Utils.findRequiredView(view, R.id.checkbox_privacy, "field 'checkboxPrivacy'"), R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
    // tv_agreement and tv_ercode_login have no field; view3 holds each one only long enough to
    // attach its listener.
    view3 = Utils.findRequiredView(view, R.id.tv_agreement, "method 'onClick'");
    view3.setOnClickListener(new AgreementTextClickListener(activity));
    view3 = Utils.findRequiredView(view, R.id.tv_ercode_login, "method 'onClick'");
    view3.setOnClickListener(new ErcodeLoginClickListener(activity));
  }

  /**
   * Empty, so the fields and click listeners set in the constructor remain in place after unbind
   * is called.
   */
  @Override
  public void unbind() {
  }
}
