/*
 * Assigns the four view fields of ByteLiveVoiceRecycleAdapter.ViewHolder from its row view when
 * ButterKnife.bind runs in that holder's constructor.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteLiveVoiceRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * A missing id, or a view of another widget type, throws with the quoted field name, so the
     * voice row layout must contain all four ids.
     */
    public ByteLiveVoiceRecycleAdapter$ViewHolder_ViewBinding(ByteLiveVoiceRecycleAdapter.ViewHolder target, View source) {
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSelectNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_num, "field 'tvSelectNum'"), R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.tvIntroduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
