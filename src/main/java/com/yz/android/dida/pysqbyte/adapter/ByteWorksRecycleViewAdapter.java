/*
 * Shows a list of saved voice works in a RecyclerView and turns taps on each row into actions on
 * the owning fragment. onCreateViewHolder inflates a row and builds a ViewHolder, which binds its
 * widgets and routes every clickable area to one onClick. onClick reads the tapped item, copies
 * its details into the fragment's shared fields, then opens a delete, export or remark dialog,
 * toggles playback or starts the edit or detail query. onBindViewHolder then repaints each row
 * purely from the item's flags (play status, show-edit, select mode, selected), so any click that
 * changes those flags ends with notifyDataSetChanged.
 */
package com.yz.android.dida.pysqbyte.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.FileUtil;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.yz.android.dida.R;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.dialog.InputDialog;
import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.dialog.SelectExportDialog;
import com.yz.android.dida.model.WorksModel;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.handler.WorksDeleteDialogListener;
import app.handler.WorksExportDialogListener;
import app.handler.WorksTitleInputListener;

public final class ByteWorksRecycleViewAdapter extends RecyclerView.Adapter<ByteWorksRecycleViewAdapter.ViewHolder> {

    /**
     * Rows are drawn from this list, but clicks read fragment.worksList by the same position, so
     * both must hold the same items in the same order.
     */
    public List<WorksModel> worksList;
    public Context context;

    /**
     * Position of the row that shows the "load all" footer text; -1 matches no row, because
     * adapter positions start at 0.
     */
    public int loadAllPosition = -1;
    /**
     * onClick casts this to ByteWorksFragment, so whatever is assigned here must be that fragment
     * or clicks throw ClassCastException; null turns every click into a no-op.
     */
    public OnWorksClickListener clickListener;

    public interface OnWorksClickListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_select)
        public ImageView imgSelect;
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.img_vip_valid)
        public ImageView imgVipValid;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_fee)
        public TextView tvFee;
        @BindView(R.id.tv_author)
        public TextView tvAuthor;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_play)
        public TextView tvPlay;

        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.ll_export_mp3)
        public LinearLayout llExportMp3;
        @BindView(R.id.img_up_down)
        public ImageView imgUpDown;
        @BindView(R.id.tv_more)
        public TextView tvMore;
        @BindView(R.id.ll_more)
        public LinearLayout llMore;
        @BindView(R.id.ll_remark)
        public LinearLayout llRemark;
        @BindView(R.id.ll_looping_play)
        public LinearLayout llLoopingPlay;
        @BindView(R.id.ll_edit)
        public LinearLayout llEdit;
        @BindView(R.id.ll_delete)
        public LinearLayout llDelete;
        @BindView(R.id.ll_operation)
        public LinearLayout llOperation;
        @BindView(R.id.tv_load_all)
        public TextView tvLoadAll;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first: the widget fields are null until ButterKnife fills them,
            // and the listener calls below read them.
            ButterKnife.bind(this, itemView);
            // The whole row and all seven action areas share this holder as listener; onClick
            // tells them apart by view id, and a tap on the row itself lands in the switch's
            // default branch.
            itemView.setOnClickListener(this);
            llExportMp3.setOnClickListener(this);
            llMore.setOnClickListener(this);
            llRemark.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            llLoopingPlay.setOnClickListener(this);
            llEdit.setOnClickListener(this);
            llDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The position check below skips taps that arrive while the row has no valid
                // adapter position (getAdapterPosition returns -1) or after the list has shrunk.
                int position = this.getAdapterPosition();
                ByteWorksFragment fragment = (ByteWorksFragment) clickListener;
                if (position >= 0 && position < fragment.worksList.size()) {
                    WorksModel worksModel = fragment.worksList.get(position);
                    // When isShow is true the list is in multi-select mode and every tap, whatever
                    // area it hits, only toggles selection; none of the actions below run.
                    if (worksModel.isShow()) {
                        // 选择模式：切换选中状态，并通知已选数量（全选为1，否则为2）
                        boolean isSelect = worksModel.isSelect();
                        worksModel.setSelect(!isSelect);
                        int selectCount = 0;
                        for (WorksModel model : fragment.worksList) {
                            if (model.isSelect()) {
                                selectCount++;
                            }
                        }
                        // Example: with 3 works and all 3 selected the event carries code 1 and
                        // "3"; with 2 of 3 selected it carries code 2 and "2". Posting it sticky
                        // keeps the latest count for a subscriber that registers after the tap.
                        if (selectCount == fragment.worksList.size()) {
                            PubEventBus event = new PubEventBus("works_delete_num", 1, String.valueOf(selectCount));
                            EventBus.getDefault().postSticky(event);
                        } else {
                            PubEventBus event = new PubEventBus("works_delete_num", 2, String.valueOf(selectCount));
                            EventBus.getDefault().postSticky(event);
                        }
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        String wktype = worksModel.getWktype();
                        worksModel.getCrgstatus();
                        // These fields are written before the switch because the dialog listeners,
                        // querySignWork and the media binder read them from the fragment rather
                        // than from the item; they keep the last tapped row's values until the
                        // next tap.
                        fragment.textNum = ToastUtil.parseInt(worksModel.getTxtnum());
                        fragment.copyWkname = fragment.fileName = worksModel.getWorksName();
                        fragment.copyText = worksModel.getShareUrl();
                        fragment.speakerCode = worksModel.getSpeakerCode();
                        fragment.bgName = worksModel.getBgName();
                        fragment.downloadUrl = worksModel.getMusicPath();
                        fragment.copyWkid = worksModel.getWkid();
                        // A work without its own share URL gets one built from the fragment's
                        // prefix plus its id; if the prefix is also empty, copyText stays empty.
                        if (TextUtils.isEmpty(fragment.copyText) && !TextUtils.isEmpty(fragment.shareUrlPrefix)) {
                            fragment.copyText = fragment.shareUrlPrefix + fragment.copyWkid;
                        }
                        fragment.voiceAuthor = worksModel.getVoiceAuthor();
                        fragment.headPath = worksModel.getHeadPath();
                        // The suffix is added to the fragment's copies only, never to the item;
                        // e.g. "abc" becomes "abc_AI深度合成", while a name that already contains it
                        // is kept as is.
                        if (!fragment.fileName.contains("_AI深度合成")) {
                            fragment.copyWkname = fragment.fileName = fragment.fileName + "_AI深度合成";
                        }
                        switch (v.getId()) {
                            case R.id.ll_delete: {
                                RemindDialog dialog = new RemindDialog(fragment.getActivity());
                                dialog.title = "删除";
                                dialog.content = "确定删除所选作品？";
                                // The listener gets the position so it can act on this row once
                                // the user confirms.
                                dialog.setOnClickBottomListener(new WorksDeleteDialogListener(fragment, dialog, position));
                                dialog.show();
                                break;
                            }
                            case R.id.ll_edit:
                                // wktype 为 "2" 的成品录音不可编辑
                                if ("2".equals(wktype)) {
                                    ToastUtil.showToast("成品录音，无法重新编辑");
                                    break;
                                }
                                // Mode "2" marks the edit path; the row tap in the default branch
                                // runs the same query with mode "1".
                                fragment.mode = "2";
                                fragment.querySignWork(fragment.copyWkid);
                                break;
                            case R.id.ll_export_mp3: {
                                // With no audio URL there is nothing to export, so the user is
                                // offered regeneration instead of the export dialog.
                                if (TextUtils.isEmpty(fragment.downloadUrl)) {
                                    fragment.showRegenerateDialog();
                                    break;
                                }
                                FileUtil.prepareExport();
                                SelectExportDialog dialog = new SelectExportDialog(fragment.getActivity());
                                dialog.setCancelable(true);
                                // wktype is handed to the export listener so the choice made in
                                // the dialog can depend on the kind of work.
                                dialog.setOnClickBottomListener(new WorksExportDialogListener(fragment, dialog, wktype));
                                dialog.show();
                                break;
                            }
                            case R.id.ll_more: {
                                // Flips the expanded state of this row only; onBindViewHolder
                                // shows or hides the operation bar and swaps the arrow and label
                                // from this flag.
                                boolean isShowEdit = worksModel.isShowEdit();
                                worksModel.setShowEdit(!isShowEdit);
                                fragment.adapter.notifyDataSetChanged();
                                break;
                            }
                            case R.id.ll_play: {
                                if (TextUtils.isEmpty(fragment.downloadUrl)) {
                                    fragment.showRegenerateDialog();
                                    break;
                                }
                                int playStatus = worksModel.getPlayStatus();
                                fragment.playingPosition = position;
                                // Status 1 (loading) and 2 (playing) both mean a tap pauses.
                                // Status 0 marks this row 2 and resets every other row to 0, so at
                                // most one row shows as playing, then loads this work's audio and
                                // starts it.
                                if (playStatus != 0) {
                                    fragment.mediaBinder.pause();
                                } else {
                                    for (int i = 0; i < fragment.worksList.size(); i++) {
                                        if (i == position) {
                                            fragment.worksList.get(i).setPlayStatus(2);
                                        } else {
                                            fragment.worksList.get(i).setPlayStatus(0);
                                        }
                                    }
                                    fragment.mediaBinder.setData(fragment.downloadUrl, fragment.fileName, fragment.voiceAuthor,
                                            fragment.headPath);
                                    fragment.mediaBinder.play(false);
                                }
                                fragment.adapter.notifyDataSetChanged();
                                break;
                            }
                            case R.id.ll_remark: {
                                if ("2".equals(wktype)) {
                                    ToastUtil.showToast("成品录音，无法修改备注");
                                    break;
                                }
                                InputDialog dialog = new InputDialog(fragment.getActivity());
                                dialog.title = "备注";
                                dialog.hint = "添加30字以内标题";
                                // The dialog starts with the fragment's file name, which already
                                // carries the suffix added above.
                                if (!TextUtils.isEmpty(fragment.fileName)) {
                                    dialog.inputText = fragment.fileName;
                                }
                                // The position is passed so the listener can update this row's
                                // title after input.
                                dialog.setOnClickBottomListener(new WorksTitleInputListener(fragment, dialog, position));
                                dialog.show();
                                break;
                            }
                            default:
                                // Tapping the row body opens the work's details, but only for
                                // editable works that have audio.
                                if ("2".equals(wktype)) {
                                    ToastUtil.showToast("成品录音，无法查看详情");
                                    break;
                                }
                                if (TextUtils.isEmpty(fragment.downloadUrl)) {
                                    fragment.showRegenerateDialog();
                                    break;
                                }
                                fragment.mode = "1";
                                fragment.querySignWork(fragment.copyWkid);
                                break;
                        }
                    }
                }
            }
        }
    }

    public ByteWorksRecycleViewAdapter(Context context, List<WorksModel> list) {
        this.context = context;
        this.worksList = list;
    }

    @Override
    public void onBindViewHolder(final ByteWorksRecycleViewAdapter.ViewHolder holder, int position) {
        // Every widget state is set in both branches of each check below, because recycled holders
        // keep whatever the previous row left on them.
        WorksModel worksModel = worksList.get(position);
        // Works without a head image fall back to a bundled default; both paths use the same
        // placeholder, error image and circular crop.
        if (TextUtils.isEmpty(worksModel.getHeadPath())) {
            Glide.with(context).load(R.mipmap.ai_cy_img_no_head).centerCrop().placeholder(R.drawable.bg_shape_f1f5f4)
                    .error(R.drawable.bg_shape_f1f5f4).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.imgHead);
        } else {
            Glide.with(context).load(worksModel.getHeadPath()).centerCrop().placeholder(R.drawable.bg_shape_f1f5f4)
                    .error(R.drawable.bg_shape_f1f5f4).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.imgHead);
        }

        String wktype = worksModel.getWktype();
        // The badge shows only when the current user passes either VIP check and the work's wktype
        // is "1"; all other combinations hide it.
        if ((ToastUtil.isVipValid() || ToastUtil.isVipUser()) && "1".equals(wktype)) {
            holder.imgVipValid.setVisibility(View.VISIBLE);
        } else {
            holder.imgVipValid.setVisibility(View.GONE);
        }

        // Status 1 shows the progress spinner in place of the play icon, status 2 shows the pause
        // icon, and 0 or any other value shows the play icon with "播放".
        if (worksModel.getPlayStatus() == 1) {
            holder.imgPlay.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.tvPlay.setText("暂停");
        } else if (worksModel.getPlayStatus() == 2) {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(R.drawable.ai_cy_img_pause);
            holder.tvPlay.setText("暂停");
        } else {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(R.drawable.ai_cy_img_play);
            holder.tvPlay.setText("播放");
        }

        //crgstatus是否已收费 1：是
        if ("1".equals(worksModel.getCrgstatus())) {
            holder.tvFee.setVisibility(View.VISIBLE);
        } else {
            holder.tvFee.setVisibility(View.GONE);
        }

        holder.tvName.setText(worksModel.getWorksName());
        holder.tvAuthor.setText(worksModel.getVoiceAuthor());

        // Only the single row whose position equals loadAllPosition shows the footer text; the
        // default -1 hides it on all rows.
        if (loadAllPosition == position) {
            holder.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            holder.tvLoadAll.setVisibility(View.GONE);
        }

        if (worksModel.isShowEdit()) {
            holder.llOperation.setVisibility(View.VISIBLE);
            holder.imgUpDown.setImageResource(R.drawable.ai_cy_img_packup);
            holder.tvMore.setText("收起");
        } else {
            holder.llOperation.setVisibility(View.GONE);
            holder.imgUpDown.setImageResource(R.drawable.ai_cy_img_more);
            holder.tvMore.setText("更多");
        }

        // isShow, despite the local name, drives select mode: it decides whether the check box
        // shows, while isSelect only picks its image.
        boolean isShowEdit = worksModel.isShow();
        boolean isSelect = worksModel.isSelect();
        if (isShowEdit) {
            holder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelect.setVisibility(View.GONE);
        }
        if (isSelect) {
            holder.imgSelect.setImageResource(R.drawable.ai_cy_img_selected);
        } else {
            holder.imgSelect.setImageResource(R.drawable.ai_cy_img_unselect);
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent gives the row correct layout parameters, and false leaves attaching
        // to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.ai_cy_item_rv_works, parent, false);
        ByteWorksRecycleViewAdapter.ViewHolder viewHolder = new ByteWorksRecycleViewAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // The count comes from the adapter's own list, which must stay in step with the fragment's
        // list that onClick indexes.
        return worksList.size();
    }

}
