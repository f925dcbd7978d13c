/*
 * Binds a CircleDialog's title text, progress bar and progress text: each is found by id in the
 * source view, cast to its field type and stored on the dialog.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class CircleDialog_ViewBinding implements Unbinder {
  public CircleDialog_ViewBinding(CircleDialog target, View source) {
    // A missing id or a view of another type fails with the quoted field description.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.castView(Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
