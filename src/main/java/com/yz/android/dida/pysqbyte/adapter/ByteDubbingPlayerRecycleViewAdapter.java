/*
 * Lists TTS speakers with an avatar, name, description, badges and a preview button, and lets the
 * user either preview a speaker's sample or hand that speaker back to the calling screen. Binding
 * draws each row from the item's play status, its hot flag, and whether its zbid equals
 * selectedZbid. Clicks act on the ByteDubbingPlayerActivity set as listener. The play button works
 * on that activity's zhuboList, mediaPlayer and playerAdapter. A tap elsewhere packs the speaker's
 * fields into a result Intent with code 101 and finishes the activity.
 */
package com.yz.android.dida.pysqbyte.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.pysqbyte.activity.ByteDubbingPlayerActivity;
import com.yz.android.dida.service.MediaService;

import java.io.IOException;
import java.util.List;
import util.ToastUtil;
import com.yz.android.dida.R;

public final class ByteDubbingPlayerRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> items;
    /**
     * Clicks are ignored while this is null. Once set it must be a ByteDubbingPlayerActivity,
     * because onClick casts it to that type.
     */
    public OnSpeakerClickListener listener;
    /**
     * The zbid of the speaker whose name is drawn in the selected color. Null or empty highlights
     * no row.
     */
    public String selectedZbid;

    public interface OnSpeakerClickListener {
    }


    public ByteDubbingPlayerRecycleViewAdapter(Context context, List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> infoList) {
        this.context = context;
        items = infoList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.aa_byte_item_dubbing_player, parent, false);
        ByteDubbingPlayerRecycleViewAdapter.ViewHolder holder = new ByteDubbingPlayerRecycleViewAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ByteDubbingPlayerRecycleViewAdapter.ViewHolder viewHolder = (ByteDubbingPlayerRecycleViewAdapter.ViewHolder) holder;
        QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean item = items.get(position);

        // The avatar loads from zbcover. default_head shows both while loading and on failure, the
        // transformed resource is cached on disk, and the image is cropped to a circle.
        Glide.with(context).load(item.getZbcover()).centerCrop()
                .placeholder(R.drawable.default_head).error(R.drawable.default_head).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.imgHead);

        viewHolder.tvName.setText(item.getSpeakername());
        viewHolder.tvIntroduce.setText(item.getZbdesp());
        // play status: 1 = preparing, 2 = playing, otherwise stopped
        if (item.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.tvPlay.setText("暂停");
        } else if (item.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.aa_byte_icon_home_playing);
            viewHolder.tvPlay.setText("暂停");
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.aa_byte_icon_home_play);
            viewHolder.tvPlay.setText("播放");
        }

        // hot picks at most one badge: "1" shows the hot icon, "2" the new-speaker icon. Any other
        // value, null included since equals is called on the literal, hides both.
        if ("1".equals(item.getHot())) {
            viewHolder.imgHot.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgHot.setVisibility(View.GONE);
        }

        if ("2".equals(item.getHot())) {
            viewHolder.imgNewSpeaker.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgNewSpeaker.setVisibility(View.GONE);
        }

        // Both branches set a color, so a recycled holder never keeps the selected color from a
        // previous row.
        if (!TextUtils.isEmpty(selectedZbid) && selectedZbid.equals(item.getZbid())) {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_selected));
        } else {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_tab_text_normal));
        }

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.img_hot)
        public ImageView imgHot;
        @BindView(R.id.tv_introduce)
        public TextView tvIntroduce;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_play)
        public TextView tvPlay;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.img_new_speaker)
        public ImageView imgNewSpeaker;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }


        @Override
        public final void onClick(View view) {
            if (listener != null) {
                // An unbound holder yields -1, which the range check rejects along with any index
                // past the end of zhuboList.
                int position = getAdapterPosition();
                ByteDubbingPlayerActivity activity = (ByteDubbingPlayerActivity) listener;
                if (position >= 0 && position < activity.zhuboList.size()){

                    // Every field is read before the branch, though only the row-tap branch uses
                    // them. speakerInfo is the whole item serialized to JSON with Gson.
                    String speakerName = activity.zhuboList.get(position).getSpeakername();
                    String speakerHead = activity.zhuboList.get(position).getZbcover();
                    String speakerCode = activity.zhuboList.get(position).getSpeakercode();
                    String speakerInfo = new Gson().toJson(activity.zhuboList.get(position));
                    String speakerZbid = activity.zhuboList.get(position).getZbid();
                    String emotion = activity.zhuboList.get(position).getEmotion();
                    String pause = activity.zhuboList.get(position).getPause();
                    String ispitch = activity.zhuboList.get(position).getIspitch();
                    String allemotion = activity.zhuboList.get(position).getFeature();
                    String isemotion = activity.zhuboList.get(position).getIsemotion();
                    String speed = activity.zhuboList.get(position).getSpeed();
                    String pitch = activity.zhuboList.get(position).getPitch();
                    // Every selection returns these fixed emotion values rather than any value
                    // from the item.
                    String emotionCode = "newscast";
                    String emotionTitle = "默认";

                    if (view.getId() == R.id.ll_play) {
                        int playStatus = activity.zhuboList.get(position).getPlayStatus();

                        // This is stored before deciding to stop or start, so the activity sees
                        // the tapped index in both cases.
                        activity.playingIndex = position;

                        // A nonzero status (preparing or playing) makes this tap a stop, handled
                        // by the activity's stopPlayback.
                        if (playStatus != 0) {
                            activity.stopPlayback();
                        } else {
                            // Only the tapped row becomes 1 (preparing). For example, tapping
                            // index 2 of four speakers gives 0, 0, 1, 0.
                            for (int h = 0; h < activity.zhuboList.size(); h++) {
                                if (h == position) {
                                    activity.zhuboList.get(h).setPlayStatus(1);
                                } else {
                                    activity.zhuboList.get(h).setPlayStatus(0);
                                }
                            }
                            String zbMusicUrl = activity.zhuboList.get(position).getZbmusicurl();


                            // Sends the CLOSE action to MediaService through the activity before
                            // the preview starts.
                            Intent intent = new Intent(activity, MediaService.class);
                            intent.setAction("com.yz.studio.booknotify.CLOSE");
                            activity.startService(intent);

                            try {
                                //调用MediaPlayer对象的prepareAsync()方法，开始做播放前准备工作
                                if (activity.mediaPlayer == null) {
                                    // The activity creates the player on first use. After that,
                                    // the same instance is reset and given the new sample URL,
                                    // since setDataSource needs the idle state that reset returns
                                    // it to.
                                    activity.initMediaPlayer();
                                }
                                activity.mediaPlayer.reset();
                                activity.mediaPlayer.setDataSource(zbMusicUrl);
                                // Preparation runs asynchronously, so this method leaves the row
                                // at status 1. Nothing here sets status 2.
                                activity.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // On failure only the tapped row returns to 0 and a failure toast
                                // is shown. The loop has already zeroed the other rows.
                                activity.zhuboList.get(position).setPlayStatus(0);
                                ToastUtil.show("试听失败");
                            }

                        }

                        // One full redraw covers both the stop path and the start path, including
                        // the loop that changed every row.
                        activity.playerAdapter.notifyDataSetChanged();
                    } else {

                        Intent intent = new Intent();
                        intent.putExtra("speakerName", speakerName);
                        intent.putExtra("speakerHead", speakerHead);
                        intent.putExtra("speakerCode", speakerCode);
                        // speakerPosition comes from the activity, not from the tapped position.
                        intent.putExtra("speakerPosition", activity.speakerPosition);
                        intent.putExtra("speakerInfo", speakerInfo);
                        intent.putExtra("speakerZbid", speakerZbid);
                        intent.putExtra("pause", pause);
                        intent.putExtra("ispitch", ispitch);
                        intent.putExtra("emotion", emotion);
                        intent.putExtra("feature", allemotion);
                        intent.putExtra("isemotion", isemotion);
                        intent.putExtra("emotionCode", emotionCode);
                        intent.putExtra("emotionTitle", emotionTitle);
                        intent.putExtra("speed", speed);
                        intent.putExtra("pitch", pitch);
                        // Result code 101 with these extras carries the choice back to the screen
                        // that started this activity for a result, and finish follows immediately.
                        activity.setResult(101, intent);
                        activity.finish();
                    }
                }
            }
        }
    }
}
