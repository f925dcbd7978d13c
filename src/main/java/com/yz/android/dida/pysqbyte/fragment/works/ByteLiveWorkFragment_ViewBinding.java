/*
 * Assigns the six view fields of ByteLiveWorkFragment by looking up each id in the given root view
 * and casting it to the field's type. ButterKnife.bind in the fragment's onCreateView runs this
 * constructor on every call, so the fields are refreshed even when the fragment reuses its
 * retained view.
 */
package com.yz.android.dida.pysqbyte.fragment.works;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.android.dida.R;

public class ByteLiveWorkFragment_ViewBinding implements Unbinder {
  public ByteLiveWorkFragment_ViewBinding(ByteLiveWorkFragment target, View source) {
    target.etKey = Utils.castView(Utils.findRequiredView(source, R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);
    target.linearSearch = Utils.castView(Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch'"), R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    target.imgNoData = Utils.castView(Utils.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rlvWorks = Utils.castView(Utils.findRequiredView(source, R.id.rlv_works, "field 'rlvWorks'"), R.id.rlv_works, "field 'rlvWorks'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * unbind clears nothing, so the fragment's fields keep pointing at the retained views after
   * unbinding, matching the fragment keeping rootView alive.
   */
  @Override
  public void unbind() {
  }
}
