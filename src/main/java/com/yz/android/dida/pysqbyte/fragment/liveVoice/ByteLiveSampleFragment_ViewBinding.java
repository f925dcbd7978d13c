/*
 * Fills the four view fields of ByteLiveSampleFragment; ButterKnife.bind finds this class by the
 * target's name and calls the constructor with the inflated root. Each view is looked up by id
 * with findRequiredView, which throws if the id is absent, then cast to the field's type. unbind
 * clears nothing.
 */
package com.yz.android.dida.pysqbyte.fragment.liveVoice;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ByteLiveSampleFragment_ViewBinding implements Unbinder {
    public ByteLiveSampleFragment_ViewBinding(ByteLiveSampleFragment target, View source) {
        target.imgNoData = Utils.castView(Utils.findRequiredView(source, 2131231025, "field 'imgNoData'"), 2131231025, "field 'imgNoData'", ImageView.class);
        target.llNoData = Utils.castView(Utils.findRequiredView(source, 2131231169, "field 'llNoData'"), 2131231169, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231331, "field 'recyclerView'"), 2131231331, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout =
                Utils.castView(Utils.findRequiredView(source, 2131231305, "field 'refreshLayout'"), 2131231305, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
