/*
 * Assigns the fourteen view fields of ByteLiveWorksRecycleAdapter.ViewHolder from its row view;
 * ButterKnife.bind in that holder's constructor finds this class by name and calls this
 * constructor. Each field gets the view with the matching id, cast to the field's widget type. A
 * missing id or a wrong type throws with the quoted field name.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteLiveWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ByteLiveWorksRecycleAdapter$ViewHolder_ViewBinding(ByteLiveWorksRecycleAdapter.ViewHolder target, View source) {
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
        // The status icon and text bound here are rewritten on each bind from the row's payment
        // and process codes.
        target.imgStatus = Utils.castView(Utils.findRequiredView(source, R.id.img_status, "field 'imgStatus'"), R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llStatus = Utils.castView(Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus'"), R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.imgUpDown = Utils.castView(Utils.findRequiredView(source, R.id.img_up_down, "field 'imgUpDown'"), R.id.img_up_down, "field 'imgUpDown'", ImageView.class);
        target.tvMore = Utils.castView(Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore'"), R.id.tv_more, "field 'tvMore'", TextView.class);
        // llMore is the tap target that toggles llOperation, and imgUpDown with tvMore show which
        // way it is toggled.
        target.llMore = Utils.castView(Utils.findRequiredView(source, R.id.ll_more, "field 'llMore'"), R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.llRemark = Utils.castView(Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark'"), R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.llLoopingPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_looping_play, "field 'llLoopingPlay'"), R.id.ll_looping_play, "field 'llLoopingPlay'", LinearLayout.class);
        target.llDetail = Utils.castView(Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail'"), R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        target.llDelete = Utils.castView(Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'"), R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        // llOperation holds the per-row actions and is shown or hidden on every bind.
        target.llOperation = Utils.castView(Utils.findRequiredView(source, R.id.ll_operation, "field 'llOperation'"), R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
