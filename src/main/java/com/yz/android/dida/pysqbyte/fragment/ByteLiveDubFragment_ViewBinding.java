/*
 * Binds the two views of ByteLiveDubFragment by id through ButterKnife's required-view helpers,
 * which throw when the id is absent from the given view or the view has another type; unbind
 * leaves the fields as they are.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.yz.android.dida.R;

import butterknife.internal.Utils;

public class ByteLiveDubFragment_ViewBinding implements Unbinder {

  public ByteLiveDubFragment_ViewBinding(ByteLiveDubFragment byteLiveDubFragment,
      View view) {
    byteLiveDubFragment.tlSelectType = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tl_select_type, "field 'tlSelectType'"), R.id.tl_select_type, "field 'tlSelectType'", TabLayout.class);
    byteLiveDubFragment.viewPager = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
