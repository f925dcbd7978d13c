/*
 * Binds ChargesActivity's four view fields from the given root view, failing with butterknife's
 * error if an id is missing or mistyped, and routes back-area clicks through
 * ChargesLlBackClickListener.
 */
package com.yz.android.dida.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.android.dida.R;
import butterknife.Unbinder;

public class ChargesActivity_ViewBinding implements Unbinder {
  public ChargesActivity_ViewBinding(ChargesActivity activity, View view) {
    View view2;
    view2 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
    activity.llBack = Utils.castView(view2, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Only the back area gets a listener; the title, right button and list are bound as fields
    // alone.
    view2.setOnClickListener(new ChargesLlBackClickListener(activity));

    activity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    activity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Empty, so the bound fields and the back listener are left as they are.
   */
  @Override
  public void unbind() {
  }
}
