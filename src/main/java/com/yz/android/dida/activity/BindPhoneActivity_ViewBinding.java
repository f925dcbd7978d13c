package com.yz.android.dida.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.android.dida.R;
import viewbinding.ViewBindingUtils;
import butterknife.Unbinder;

/**
 * Fills BindPhoneActivity's view fields from the inflated layout and attaches its click listeners.
 * Every listener calls the same activity.onClick(View), so the activity must tell clicks apart by
 * the view's id.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity_ViewBinding(BindPhoneActivity activity, View view) {
    View view2;
    View view3;
    // view2 is reused for each view that needs both a field and a listener. The field is always
    // assigned before the listener is attached to the same view.
    view2 = ViewBindingUtils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
    activity.llBack = ViewBindingUtils.castView(view2, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2.setOnClickListener(new LlBackClickListener(activity));

    activity.title = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    view2 = ViewBindingUtils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    activity.tvRightBtn = ViewBindingUtils.castView(view2, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view2.setOnClickListener(new TvRightBtnClickListener(activity));
    activity.etPhone = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    view2 = ViewBindingUtils.findRequiredView(view, R.id.img_del, "field 'imgDel' and method 'onClick'");
    activity.imgDel = ViewBindingUtils.castView(view2, R.id.img_del, "field 'imgDel'", ImageView.class);
    view2.setOnClickListener(new ImgDelClickListener(activity));
    activity.etCode = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    view2 = ViewBindingUtils.findRequiredView(view, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    activity.tvGetCode = ViewBindingUtils.castView(view2, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2.setOnClickListener(new TvGetCodeClickListener(activity));
    view2 = ViewBindingUtils.findRequiredView(view, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    activity.btnBind = ViewBindingUtils.castView(view2, R.id.btn_bind, "field 'btnBind'", Button.class);
    view2.setOnClickListener(new BtnBindClickListener(activity));
    activity.tvTishi = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.tv_tishi, "field 'tvTishi'"), R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    activity.etImgCode = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.et_img_code, "field 'etImgCode'"), R.id.et_img_code, "field 'etImgCode'", EditText.class);
    view2 = ViewBindingUtils.findRequiredView(view, R.id.img_code, "field 'imgCode' and method 'onClick'");
    activity.imgCode = ViewBindingUtils.castView(view2, R.id.img_code, "field 'imgCode'", ImageView.class);
    view2.setOnClickListener(new ImgCodeClickListener(activity));
    activity.llImgCode = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.ll_img_code, "field 'llImgCode'"), R.id.ll_img_code, "field 'llImgCode'", LinearLayout.class);
    // Stored as a plain View, so there is no castView step and no type check for this one.
    activity.viewCodeLine = ViewBindingUtils.findRequiredView(view, R.id.view_code_line, "field 'viewCodeLine'");
    view2 = ViewBindingUtils.findRequiredView(view, R.id.ll_bj_login, "field 'llBjLogin' and method 'onClick'");
    activity.llBjLogin = ViewBindingUtils.castView(view2, R.id.ll_bj_login, "field 'llBjLogin'", LinearLayout.class);
    view2.setOnClickListener(new LlBjLoginClickListener(activity));
    activity.llBottom = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    activity.llPublicTitle = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    activity.checkboxPrivacy = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.id.checkbox_privacy, "field 'checkboxPrivacy'"), R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
    // tv_agreement and tv_ercode_login only get listeners and have no field in the activity, so
    // view3 is just a temporary. Both still route to onClick(View), like the others.
    view3 = ViewBindingUtils.findRequiredView(view, R.id.tv_agreement, "method 'onClick'");
    view3.setOnClickListener(new FirstExtraClickListener(activity));
    view3 = ViewBindingUtils.findRequiredView(view, R.id.tv_ercode_login, "method 'onClick'");
    view3.setOnClickListener(new SecondExtraClickListener(activity));
  }
}
