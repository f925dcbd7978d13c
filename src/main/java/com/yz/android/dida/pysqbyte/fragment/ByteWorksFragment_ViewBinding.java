/*
 * Connects ByteWorksFragment's view fields to its layout. The constructor looks up each required
 * view in source by id, casts it to the field's type and stores it on the target, then routes
 * clicks on the logout button to the fragment's onClick. The message strings name the field or
 * method, so a missing or wrongly typed view is reported by name.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.android.dida.R;
import com.yz.android.dida.widget.MarqueeText;

import butterknife.internal.Utils;

public class ByteWorksFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup fails at once if its id is absent from source, so the layout must contain all
     * eight views and the button before the fragment is bound.
     */
    public ByteWorksFragment_ViewBinding(ByteWorksFragment target, View source) {
        target.etKey = Utils.castView(Utils.findRequiredView(source, R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);
        target.linearSearch = Utils.castView(Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch'"), R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
        target.rlvWorks = Utils.castView(Utils.findRequiredView(source, R.id.rlv_works, "field 'rlvWorks'"), R.id.rlv_works, "field 'rlvWorks'", RecyclerView.class);
        target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.imgNoData = Utils.castView(Utils.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.marqueeText = Utils.castView(Utils.findRequiredView(source, R.id.marquee_text, "field 'marqueeText'"), R.id.marquee_text, "field 'marqueeText'", MarqueeText.class);
        target.rlNotice = Utils.castView(Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'"), R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        // The button is not kept in a field; only its click listener holds the target.
        View view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
        view.setOnClickListener(new FragmentClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
