/*
 * Finds a CustomProgressDialog's message text view by id in the source view, casts it to TextView
 * and stores it on the dialog, failing if it is absent.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class CustomProgressDialog_ViewBinding implements Unbinder {
  public CustomProgressDialog_ViewBinding(CustomProgressDialog target, View source) {
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
