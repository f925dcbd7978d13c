package com.yz.android.dida.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.ViewBindingUtils;
import butterknife.Unbinder;

import com.yz.android.dida.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  public UpdateActivity_ViewBinding(final UpdateActivity activity, View rootView) {
    View keyLlBackView;
    keyLlBackView = ViewBindingUtils.findView(rootView, R.id.llBack, "field 'llBack' and method 'onClick'");
    activity.llBack = ViewBindingUtils.castView(keyLlBackView, R.id.llBack, "field 'llBack'", LinearLayout.class);
    keyLlBackView.setOnClickListener(new BackClickListener(activity));
    activity.title = ViewBindingUtils.castView(ViewBindingUtils.findView(rootView, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.tvRightBtn = ViewBindingUtils.castView(ViewBindingUtils.findView(rootView, R.id.tvRightBtn, "field 'tvRightBtn'"), R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
    activity.tvVersionCode = ViewBindingUtils.castView(ViewBindingUtils.findView(rootView, R.id.tvVersionCode, "field 'tvVersionCode'"), R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    activity.tvUpdateInfo = ViewBindingUtils.castView(ViewBindingUtils.findView(rootView, R.id.tvUpdateInfo, "field 'tvUpdateInfo'"), R.id.tvUpdateInfo, "field 'tvUpdateInfo'", TextView.class);
    View keyBtnDownloadView;
    keyBtnDownloadView = ViewBindingUtils.findView(rootView, R.id.btnDownload, "field 'btnDownload' and method 'onClick'");
    activity.btnDownload = ViewBindingUtils.castView(keyBtnDownloadView, R.id.btnDownload, "field 'btnDownload'", Button.class);
    keyBtnDownloadView.setOnClickListener(new DownloadClickListener(activity));
    activity.progressBar = ViewBindingUtils.castView(ViewBindingUtils.findView(rootView, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    activity.tvUpdateText = ViewBindingUtils.castView(ViewBindingUtils.findView(rootView, R.id.tvUpdateText, "field 'tvUpdateText'"), R.id.tvUpdateText, "field 'tvUpdateText'", TextView.class);
    activity.imgIcon = ViewBindingUtils.castView(ViewBindingUtils.findView(rootView, R.id.imgIcon, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
