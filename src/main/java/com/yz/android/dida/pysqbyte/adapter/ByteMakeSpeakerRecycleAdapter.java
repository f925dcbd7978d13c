/*
 * Shows TTS speaker entries as round avatar tiles with a name, a highlight for the chosen speaker
 * and a play control for a voice sample, and applies a tapped speaker to the host
 * ByteMakeFragment. Binding reads selectedZbid and each bean's playStatus. A tap copies the
 * speaker's name, avatar, code, id, emotion, pause, speed and pitch into fragment fields, stores
 * them through SpUtils, updates the fragment's player header, and starts or stops the sample on
 * the fragment's preview player. Taps need callback set to that fragment, and selectedZbid is
 * refreshed only when the tapped speaker has a sample URL.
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

import util.SpUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;
import com.yz.android.dida.service.MediaService;

import java.io.IOException;
import java.util.List;

public final class ByteMakeSpeakerRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Tiles are bound from this list, while taps index the fragment's speakerList, so both are
     * expected to hold the same entries in the same order.
     */
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakers;
    /**
     * Null until a caller assigns it; while it is null every tap is ignored.
     */
    public AdapterCallback callback;
    /**
     * Id of the highlighted tile; null or empty highlights none. Taps with a sample URL refresh it
     * from the stored "zbid" value.
     */
    public String selectedZbid;

    public ByteMakeSpeakerRecycleAdapter(Context context, List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakers) {
        this.context = context;
        this.speakers = speakers;
    }

    /**
     * Declares no methods; the holder only casts the stored callback object to ByteMakeFragment.
     */
    public interface AdapterCallback {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_make_speaker_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean = speakers.get(position);
        // Placeholder and error use the same default head, so a missing or failing zbcover still
        // shows a round default avatar. RESOURCE caching keeps the transformed image on disk.
        Glide.with(context).load(bean.getZbcover())
                .centerCrop()
                .placeholder(R.drawable.svg_default_head)
                .error(R.drawable.svg_default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewHolder.imgHead);
        viewHolder.tvName.setText(bean.getSpeakername());
        // Each branch sets both the text colour and the mark visibility, so a recycled tile never
        // keeps the previous speaker's highlight. A speaker whose zbid differs from selectedZbid,
        // or is null, is drawn unselected.
        if (TextUtils.isEmpty(selectedZbid)) {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
            viewHolder.imgSelect.setVisibility(View.GONE);
        } else {
            if (selectedZbid.equals(bean.getZbid())) {
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_theme));
                viewHolder.imgSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
                viewHolder.imgSelect.setVisibility(View.GONE);
            }
        }

        // Status 1 shows the spinner over the darkened cover, status 2 shows the stop icon, and
        // any other value hides llPlay and imgBlackBg. Status 0 is the value that taps reset other
        // tiles to.
        if (bean.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.llPlay.setVisibility(View.VISIBLE);
            viewHolder.imgBlackBg.setVisibility(View.VISIBLE);
        } else if (bean.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            Glide.with(context).load(Integer.valueOf(R.drawable.svg_speaker_stop)).into(viewHolder.imgPlay);
            viewHolder.llPlay.setVisibility(View.VISIBLE);
            viewHolder.imgBlackBg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            Glide.with(context).load(Integer.valueOf(R.drawable.svg_speaker_play)).into(viewHolder.imgPlay);
            viewHolder.llPlay.setVisibility(View.GONE);
            viewHolder.imgBlackBg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return speakers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgSelect)
        public ImageView imgSelect;
        @BindView(R.id.imgHead)
        public ImageView imgHead;
        @BindView(R.id.imgBlackBg)
        public ImageView imgBlackBg;
        @BindView(R.id.imgPlay)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.llPlay)
        public LinearLayout llPlay;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.llSpeaker)
        public LinearLayout llSpeaker;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taps are taken only from llSpeaker, not from the item view as a whole.
            llSpeaker.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (callback != null) {
                // A position of -1 during list updates, or one beyond speakerList, is dropped by
                // the bounds check.
                int adapterPosition = getAdapterPosition();
                ByteMakeFragment fragment = (ByteMakeFragment) callback;
                if (adapterPosition >= 0 && adapterPosition < fragment.speakerList.size()) {
                    fragment.speakerName = fragment.speakerList.get(adapterPosition).getSpeakername();
                    fragment.speakerHeadUrl = fragment.speakerList.get(adapterPosition).getZbcover();
                    fragment.speakerCode = fragment.speakerList.get(adapterPosition).getSpeakercode();
                    Gson gson = new Gson();
                    // The entry is serialized once. That string is stored under
                    // "speakerSelectInfo" and later parsed into selectedSpeaker, which gives the
                    // fragment a separate object rather than the list entry itself.
                    String speakerJson = gson.toJson(fragment.speakerList.get(adapterPosition));
                    fragment.speakerZbid = fragment.speakerList.get(adapterPosition).getZbid();
                    fragment.emotionJson = fragment.speakerList.get(adapterPosition).getEmotion();
                    fragment.pauseFlag = fragment.speakerList.get(adapterPosition).getPause();
                    String ispitch = fragment.speakerList.get(adapterPosition).getIspitch();
                    fragment.speakerList.get(adapterPosition).getFeature();
                    fragment.speakerList.get(adapterPosition).getIsemotion();
                    String zbspeed = fragment.speakerList.get(adapterPosition).getSpeed();
                    String zbpitch = fragment.speakerList.get(adapterPosition).getPitch();
                    // Every tap resets the emotion to code "newscast" and title "默认", whatever
                    // emotion the speaker had before.
                    fragment.emotionCode = "newscast";
                    fragment.emotionTitle = "默认";
                    // Stores values only when code, avatar URL and name are all non-empty.
                    // Otherwise the fragment fields still change, but the stored selection,
                    // including the "zbid" read back further down, keeps its earlier values.
                    // speakerPosition is stored as the fragment already holds it; the tapped index
                    // is not written here.
                    if (!TextUtils.isEmpty(fragment.speakerCode) &&
                            !TextUtils.isEmpty(fragment.speakerHeadUrl) &&
                            !TextUtils.isEmpty(fragment.speakerName)) {
                        SpUtils.putInt(BaseApplication.b, "speakerPosition", fragment.speakerPosition);
                        SpUtils.putString(BaseApplication.b, "speakerSelectInfo", speakerJson);
                        SpUtils.putString(BaseApplication.b, "speakerCode", fragment.speakerCode);
                        SpUtils.putString(BaseApplication.b, "speakerHead", fragment.speakerHeadUrl);
                        SpUtils.putString(BaseApplication.b, "speakerName", fragment.speakerName);
                        SpUtils.putString(BaseApplication.b, "zbid", fragment.speakerZbid);
                        SpUtils.putString(BaseApplication.b, "emotionCode", fragment.emotionCode);
                        SpUtils.putString(BaseApplication.b, "emotionTitle", fragment.emotionTitle);
                    }

                    // The header views can be null, and the null checks skip them in that case.
                    if (!TextUtils.isEmpty(fragment.speakerName) && fragment.tvDubbingPlayerName != null) {
                        fragment.tvDubbingPlayerName.setText(fragment.speakerName);
                    }
                    if (!TextUtils.isEmpty(fragment.speakerHeadUrl) && fragment.imgDubbingPlayerHead != null) {
                        // Glide is started only on the main thread; a tap handled on another
                        // thread leaves the header avatar unchanged.
                        if (Util.isOnMainThread()) {
                            Glide.with(BaseApplication.b).load(fragment.speakerHeadUrl)
                                    .centerCrop()
                                    .placeholder(R.drawable.svg_default_head)
                                    .error(R.drawable.svg_default_head)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(fragment.imgDubbingPlayerHead);
                        }
                    }

                    // The speed is parsed as a double and truncated toward zero: "35.8" gives 35
                    // and "-20.5" gives -20. A non-numeric value throws here. An empty value keeps
                    // the previous speechRate.
                    if (!TextUtils.isEmpty(zbspeed)) {
                        double dspeed = Double.parseDouble(zbspeed);
                        fragment.speechRate = (int) dspeed;
                    }
                    // Any value outside -100..100, such as 150, becomes 0. This also applies to a
                    // value kept from an earlier speaker.
                    if (fragment.speechRate < -100 || fragment.speechRate > 100) {
                        fragment.speechRate = 0;
                    }

                    // Pitch follows the same rule as speed: "12.9" gives 12, an empty value keeps
                    // the old pitchRate, and out-of-range values become 0 below.
                    if (!TextUtils.isEmpty(zbpitch)) {
                        double dspeed1 = Double.parseDouble(zbpitch);
                        fragment.pitchRate = (int) dspeed1;
                    }
                    if (fragment.pitchRate < -100 || fragment.pitchRate > 100) {
                        fragment.pitchRate = 0;
                    }
                    fragment.selectedSpeaker = gson.fromJson(speakerJson, QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean.class);
                    fragment.pitchEnabled = ispitch;

                    // Without a sample URL the tap ends after the fields are applied: playback
                    // does not change, the highlight is not refreshed and the list is not redrawn.
                    String zbmusicurl = fragment.speakerList.get(adapterPosition).getZbmusicurl();
                    if (!TextUtils.isEmpty(zbmusicurl)) {
                        int playStatus = fragment.speakerList.get(adapterPosition).getPlayStatus();
                        fragment.selectedIndex = adapterPosition;
                        // A tile at status 0 starts its sample: it becomes 1 and all others become
                        // 0. A tile at 1 or 2 stops the preview through stopPreviewPlayback.
                        if (playStatus == 0) {
                            for (int p = 0; p < fragment.speakerList.size(); p++) {
                                if (p == adapterPosition) {
                                    fragment.speakerList.get(p).setPlayStatus(1);
                                } else {
                                    fragment.speakerList.get(p).setPlayStatus(0);
                                }
                            }
                            String bgMusicUrl = fragment.speakerList.get(adapterPosition).getZbmusicurl();
                            // Before the preview starts, MediaService receives the
                            // "com.yz.studio.booknotify.CLOSE" action, and any fragment playback
                            // flagged by isPlaying is stopped.
                            Intent service = new Intent(fragment.attachedContext, MediaService.class);
                            service.setAction("com.yz.studio.booknotify.CLOSE");
                            fragment.attachedContext.startService(service);
                            if (fragment.isPlaying) {
                                fragment.stopAllPlayback();
                            }
                            try {
                                // The preview player is created lazily, so initPreviewPlayer has
                                // to run before reset is called on it.
                                if (fragment.previewPlayer == null) {
                                    fragment.initPreviewPlayer();
                                }
                                // reset must come before setDataSource. prepareAsync returns at
                                // once, and nothing in this method moves the tile past status 1.
                                fragment.previewPlayer.reset();
                                fragment.previewPlayer.setDataSource(bgMusicUrl);
                                fragment.previewPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // If the URL cannot be set as the source, the tile goes back to 0
                                // and shows the play icon again.
                                fragment.speakerList.get(adapterPosition).setPlayStatus(0);
                            }
                        } else {
                            fragment.stopPreviewPlayback();
                        }

                        // The highlight follows the stored "zbid", not the tapped bean. It only
                        // moves to the tapped speaker when the earlier save ran; a speaker with an
                        // empty name, for example, leaves the previously stored speaker
                        // highlighted.
                        fragment.currentZbid = SpUtils.getString(BaseApplication.b, "zbid", "");
                        fragment.speakerAdapter.selectedZbid = fragment.currentZbid;
                        // Redraws all tiles, because both the highlight and the play statuses of
                        // other tiles may have changed.
                        fragment.speakerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
