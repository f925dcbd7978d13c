/*
 * Fills ByteLoginActivity's view fields from a source view and attaches click listeners, all in
 * one constructor pass. Each id is looked up with ButterKnife's Utils, cast to the field's widget
 * type and stored on the target. A missing view or a wrong type throws at that moment, so binding
 * fails fast rather than leaving a null field. Each clickable view gets its own
 * DebouncingOnClickListener subclass, and all of them call the same target.onClick, which gets the
 * clicked view as its argument.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yz.android.dida.R;
import butterknife.Unbinder;

public class ByteLoginActivity_ViewBinding implements Unbinder {
  /**
   * Fields are assigned in the order written, so an exception partway through leaves the earlier
   * fields set and the later ones untouched; source is the root searched for every id.
   */
  public ByteLoginActivity_ViewBinding(final ByteLoginActivity target, View source) {
    View view;
    // The description names both the field and onClick; Utils places it in the exception message
    // when the id is absent, so a failure points at the binding that needed the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'",LinearLayout.class);
    // The listener goes on the uncast View, which is the same object now held in llBack; doing the
    // cast first means a view of the wrong type throws before any listener is attached.
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$e(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'",ImageView.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$f(target));
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'",TextView.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$g(target));
    target.etImgCode = Utils.castView(Utils.findRequiredView(source, R.id.et_img_code, "field 'etImgCode'"), R.id.et_img_code, "field 'etImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onClick'");
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'",ImageView.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$h(target));
    target.llImgCode = Utils.castView(Utils.findRequiredView(source, R.id.ll_img_code, "field 'llImgCode'"), R.id.ll_img_code, "field 'llImgCode'", LinearLayout.class);
    // viewCodeLine keeps the plain View type, so only its presence is checked and no cast is done.
    target.viewCodeLine = Utils.findRequiredView(source, R.id.view_code_line, "field 'viewCodeLine'");
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'",Button.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$i(target));
    view = Utils.findRequiredView(source, R.id.ll_mi_login, "field 'llMiLogin' and method 'onClick'");
    target.llMiLogin = Utils.castView(view, R.id.ll_mi_login, "field 'llMiLogin'",LinearLayout.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$j(target));
    view = Utils.findRequiredView(source, R.id.ll_bj_login, "field 'llBjLogin' and method 'onClick'");
    target.llBjLogin = Utils.castView(view, R.id.ll_bj_login, "field 'llBjLogin'",LinearLayout.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$k(target));
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "field 'llWxLogin' and method 'onClick'");
    target.llWxLogin = Utils.castView(view, R.id.ll_wx_login, "field 'llWxLogin'",LinearLayout.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$l(target));
    view = Utils.findRequiredView(source, R.id.ll_zfb_login, "field 'llZfbLogin' and method 'onClick'");
    target.llZfbLogin = Utils.castView(view, R.id.ll_zfb_login, "field 'llZfbLogin'",LinearLayout.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$m(target));
    target.llWx = Utils.castView(Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx'"), R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_wx_login, "field 'btnWxLogin' and method 'onClick'");
    target.btnWxLogin = Utils.castView(view, R.id.btn_wx_login, "field 'btnWxLogin'",Button.class);
    // The letter suffixes do not follow binding order: $e went to ll_back first while $a is
    // attached here, so a listener's letter says nothing about which view it serves.
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$a(target));
    target.llPhone = Utils.castView(Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone'"), R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_other_login, "field 'llOtherLogin' and method 'onClick'");
    target.llOtherLogin = Utils.castView(view, R.id.ll_other_login, "field 'llOtherLogin'",LinearLayout.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$b(target));
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    // checkboxPrivacy gets no listener in this binding; the activity can only read its state
    // through the field.
    target.checkboxPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_privacy, "field 'checkboxPrivacy'"), R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_userManager, "field 'tvUserManager' and method 'onClick'");
    target.tvUserManager = Utils.castView(view, R.id.tv_userManager, "field 'tvUserManager'",TextView.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$c(target));
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'",TextView.class);
    view.setOnClickListener(new ByteLoginActivity_ViewBinding$d(target));
  }

  public void unbind() {
  }
}
