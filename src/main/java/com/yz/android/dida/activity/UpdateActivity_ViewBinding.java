/*
 * Wires UpdateActivity's views after its layout is set. The constructor looks up each required
 * view in rootView, casts it to the field's type and assigns it to the activity's public field. It
 * also attaches click listeners to the back and download views. A missing view or a view of the
 * wrong type makes the Utils lookup or cast throw, with the quoted field description in the
 * message. unbind is empty, so the fields and listeners stay in place after unbinding.
 */
package com.yz.android.dida.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.yz.android.dida.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  public UpdateActivity_ViewBinding(final UpdateActivity activity, View rootView) {
    View keyLlBackView;
    // The back view is kept in a local so it can both fill the field and receive a listener.
    keyLlBackView = Utils.findRequiredView(rootView, R.id.llBack, "field 'llBack' and method 'onClick'");
    activity.llBack = Utils.castView(keyLlBackView, R.id.llBack, "field 'llBack'", LinearLayout.class);
    // Clicks on the back row go to a BackClickListener built with the activity.
    keyLlBackView.setOnClickListener(new BackClickListener(activity));
    activity.title = Utils.castView(Utils.findRequiredView(rootView, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.tvRightBtn = Utils.castView(Utils.findRequiredView(rootView, R.id.tvRightBtn, "field 'tvRightBtn'"), R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
    activity.tvVersionCode = Utils.castView(Utils.findRequiredView(rootView, R.id.tvVersionCode, "field 'tvVersionCode'"), R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    activity.tvUpdateInfo = Utils.castView(Utils.findRequiredView(rootView, R.id.tvUpdateInfo, "field 'tvUpdateInfo'"), R.id.tvUpdateInfo, "field 'tvUpdateInfo'", TextView.class);
    View keyBtnDownloadView;
    keyBtnDownloadView = Utils.findRequiredView(rootView, R.id.btnDownload, "field 'btnDownload' and method 'onClick'");
    activity.btnDownload = Utils.castView(keyBtnDownloadView, R.id.btnDownload, "field 'btnDownload'", Button.class);
    // Download clicks go through DownloadClickListener, which debounces them before calling the
    // activity's onClick, so a quick double tap does not start two downloads.
    keyBtnDownloadView.setOnClickListener(new DownloadClickListener(activity));
    activity.progressBar = Utils.castView(Utils.findRequiredView(rootView, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    activity.tvUpdateText = Utils.castView(Utils.findRequiredView(rootView, R.id.tvUpdateText, "field 'tvUpdateText'"), R.id.tvUpdateText, "field 'tvUpdateText'", TextView.class);
    activity.imgIcon = Utils.castView(Utils.findRequiredView(rootView, R.id.imgIcon, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  /**
   * Clears nothing: views and listeners keep their references to the activity.
   */
  @Override
  public void unbind() {
  }
}
