/*
 * Binding class for ButterKnife that fills each view field of a works-list row holder with the
 * matching child of the inflated row layout. The constructor does all the work: for every field it
 * looks up the child by resource id and casts it to the field's declared widget type. Nothing is
 * cached here, so one instance serves exactly one bind call.
 */
package com.yz.android.dida.pysqbyte.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class ByteWorksRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Runs during ButterKnife.bind on the holder, so every field is set before the holder
     * constructor goes on to attach click listeners. findRequiredView throws if the id is missing
     * from the layout, and castView throws if the view is not of the requested class. The quoted
     * field text only serves as the label in those error messages.
     */
    public ByteWorksRecycleViewAdapter$ViewHolder_ViewBinding(ByteWorksRecycleViewAdapter.ViewHolder target,
                                                              View source) {
        // Each assignment follows the same pattern: find by id, then cast to the field type. A new
        // widget field needs one more line of this shape plus a matching id in the row layout.
        target.imgSelect = Utils.castView(Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field " +
                "'imgSelect'", ImageView.class);
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.imgVipValid = Utils.castView(Utils.findRequiredView(source, R.id.img_vip_valid, "field 'imgVipValid'"), R.id.img_vip_valid, "field " +
                "'imgVipValid'", ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFee = Utils.castView(Utils.findRequiredView(source, R.id.tv_fee, "field 'tvFee'"), R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field " +
                "'progressBar'", ProgressBar.class);
        target.tvPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay'"), R.id.tv_play, "field 'tvPlay'", TextView.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.llExportMp3 = Utils.castView(Utils.findRequiredView(source, R.id.ll_export_mp3, "field 'llExportMp3'"), R.id.ll_export_mp3, "field " +
                "'llExportMp3'", LinearLayout.class);
        target.imgUpDown = Utils.castView(Utils.findRequiredView(source, R.id.img_up_down, "field 'imgUpDown'"), R.id.img_up_down, "field 'imgUpDown'",
                ImageView.class);
        target.tvMore = Utils.castView(Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore'"), R.id.tv_more, "field 'tvMore'", TextView.class);
        target.llMore = Utils.castView(Utils.findRequiredView(source, R.id.ll_more, "field 'llMore'"), R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.llRemark = Utils.castView(Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark'"), R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.llLoopingPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_looping_play, "field 'llLoopingPlay'"), R.id.ll_looping_play, "field" +
                " " +
                "'llLoopingPlay'", LinearLayout.class);
        target.llEdit = Utils.castView(Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit'"), R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.llDelete = Utils.castView(Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete'"), R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.llOperation = Utils.castView(Utils.findRequiredView(source, R.id.ll_operation, "field 'llOperation'"), R.id.ll_operation, "field " +
                "'llOperation'", LinearLayout.class);
        target.tvLoadAll = Utils.castView(Utils.findRequiredView(source, R.id.tv_load_all, "field 'tvLoadAll'"), R.id.tv_load_all, "field 'tvLoadAll'",
                TextView.class);
    }

    /**
     * Holds no references of its own, so there is nothing to release; the fields already set on
     * the target are left as they are.
     */
    @Override
    public void unbind() {
    }
}
