/*
 * Wires ByteTextExampleActivity's bound fields and its back click. The constructor finds each
 * required view in source by id, casts it to the field's type and assigns it, using the
 * description text in the error if the view is missing or has the wrong type. The back view also
 * gets a BackClickListener that forwards to the activity's onClick. unbind does nothing, so the
 * fields stay set.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.yz.android.dida.R;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ByteTextExampleActivity_ViewBinding implements Unbinder {
  public ByteTextExampleActivity_ViewBinding(ByteTextExampleActivity target, View source) {
    View view;
    // The view is kept in a local because it both fills llBack and receives the click listener.
    view = Utils.findRequiredView(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new ByteTextExampleActivity_ViewBinding.BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
    target.tlSelectType = Utils.castView(Utils.findRequiredView(source, 2131231459, "field 'tlSelectType'"), 2131231459, "field 'tlSelectType'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131231684, "field 'viewPager'"), 2131231684, "field 'viewPager'", ViewPager.class);
  }

  /**
   * DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes the
   * view on so onClick can switch on its id.
   */
  static public final class BackClickListener extends DebouncingOnClickListener {
    public BackClickListener(ByteTextExampleActivity target) {
      super();
      this.target = target;
    }
    public final ByteTextExampleActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  @Override
  public void unbind() {
  }
}
