/*
 * Shows sample sound rows, each with a round cover, sound and speaker names, and a play control
 * whose look follows the row's play status; tapping the control starts or stops playback.
 * onBindViewHolder reads from this adapter's items. The click handler casts listener to
 * ByteLiveSampleFragment, reads and writes that fragment's sampleItems, player and fields, then
 * asks fragment.sampleAdapter to redraw. Starting a sample marks one row as loading, sends a close
 * action to the media service, logs an analytics event and hands the URL to the fragment's shared
 * MediaPlayer.
 */
package com.yz.android.dida.pysqbyte.adapter;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.yz.android.dida.R;
import com.yz.android.dida.dialog.SelectExportDialog;
import com.yz.android.dida.newapibean.v2model.QrySampleTonesResponse;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveSampleFragment;
import com.yz.android.dida.service.MediaService;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import livesample.ExportDialogListener;

public final class ByteLiveSampleRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and as the context of each Glide request.
     */
    public Context context;
    /**
     * Read by position in onBindViewHolder, and getItemCount returns its size, so the list must be
     * non-null before the first layout.
     */
    public List<QrySampleTonesResponse.ListBean> items;
    /**
     * Null until set from outside, and while null every tap is ignored. When set it must be a
     * ByteLiveSampleFragment, or onClick throws on the cast.
     */
    public SampleItemClickListener listener;

    public ByteLiveSampleRecycleAdapter(Context context, List<QrySampleTonesResponse.ListBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder holder1 = (ViewHolder) holder;
        QrySampleTonesResponse.ListBean entity = items.get(position);

        holder1.tvName.setText(entity.getSoundname());
        holder1.tvSpeakerName.setText(entity.getSpeakername());

        // The cover loads asynchronously into the recycled image view; default_head shows while it
        // loads and replaces the cover if the load fails.
        Glide.with(context)
                .load(entity.getCover())
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder1.imgHead);

        // play status: 1 = loading, 2 = playing, otherwise stopped
        if (entity.getPlayStatus() == 1) {
            holder1.imgPlay.setVisibility(View.GONE);
            holder1.progressBar.setVisibility(View.VISIBLE);
            // Loading shows the spinner in place of the icon but already uses the same label as
            // the playing state.
            holder1.tvPlay.setText("暂停");
        } else if (entity.getPlayStatus() == 2) {
            holder1.imgPlay.setVisibility(View.VISIBLE);
            holder1.progressBar.setVisibility(View.GONE);
            holder1.imgPlay.setImageResource(R.drawable.aa_byte_icon_home_playing);
            holder1.tvPlay.setText("暂停");
        } else {
            // Every status other than 1 and 2, including the 0 a tap resets rows to, is drawn as
            // stopped. Each branch sets both views so a recycled row does not keep the previous
            // item's look.
            holder1.imgPlay.setVisibility(View.VISIBLE);
            holder1.progressBar.setVisibility(View.GONE);
            holder1.imgPlay.setImageResource(R.drawable.aa_byte_icon_home_play);
            holder1.tvPlay.setText("播放");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; parent is still passed so
        // the item layout's params are resolved against it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.aa_byte_item_live_sample, parent, false);
        return new ViewHolder(rootView);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_speaker_name)
        public TextView tvSpeakerName;
        @BindView(R.id.ll_export_mp3)
        public LinearLayout llExportMp3;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_play)
        public TextView tvPlay;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.tv_load_all)
        public TextView tvLoadAll;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the listeners below are set on fields that bind
            // fills in.
            ButterKnife.bind(this, itemView);
            llPlay.setOnClickListener(this);
            llExportMp3.setOnClickListener(this);
            // The play control, the export control and the rest of the row all route to one
            // onClick, which tells them apart by view id.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns -1 while the row has no position, hence the lower
                // bound. The bounds and lookups use fragment.sampleItems, not this adapter's items.
                int adapterPosition = getAdapterPosition();
                ByteLiveSampleFragment fragment = (ByteLiveSampleFragment) listener;
                if (adapterPosition >= 0 && adapterPosition < fragment.sampleItems.size()) {
                    int id = v.getId();
                    if (id == R.id.ll_export_mp3) {
                        // The tapped row's name and sound URL are stored on the fragment before
                        // the dialog opens; the same URL goes into both audioUrl and shareUrl.
                        fragment.sampleName = fragment.sampleItems.get(adapterPosition).getSoundname();
                        fragment.audioUrl = fragment.sampleItems.get(adapterPosition).getSoundurl();
                        fragment.shareUrl = fragment.sampleItems.get(adapterPosition).getSoundurl();
                        SelectExportDialog dialog = new SelectExportDialog(fragment.getActivity());
                        dialog.setCancelable(true);
                        dialog.setOnClickBottomListener(new ExportDialogListener(fragment, dialog));
                        dialog.show();
                    } else if (id == R.id.ll_play) {
                        int playStatus = fragment.sampleItems.get(adapterPosition).getPlayStatus();
                        // playingPosition is updated on every play tap, before deciding whether to
                        // stop or start.
                        fragment.playingPosition = adapterPosition;
                        // Status 1 or 2 counts as active, so a tap while loading or playing stops
                        // playback instead of restarting it.
                        if (playStatus != 0) {
                            fragment.stopPlayback();
                        } else {
                            // mark only the tapped item as loading
                            for (int i = 0; i < fragment.sampleItems.size(); i++) {
                                // With three rows and a tap on row 1, the statuses become 0, 1, 0,
                                // so a row left at 1 or 2 by an earlier tap is cleared.
                                if (i == adapterPosition) {
                                    fragment.sampleItems.get(i).setPlayStatus(1);
                                } else {
                                    fragment.sampleItems.get(i).setPlayStatus(0);
                                }
                            }
                            String soundurl = fragment.sampleItems.get(adapterPosition).getSoundurl();
                            String soundname = fragment.sampleItems.get(adapterPosition).getSoundname();
                            // stop the background media service before playing the sample
                            Intent intent = new Intent(fragment.getActivity(), MediaService.class);
                            intent.setAction("com.yz.studio.booknotify.CLOSE");
                            Context activity = fragment.getActivity();
                            // Throws NullPointerException when the fragment has no activity,
                            // before the service intent is sent.
                            Objects.requireNonNull(activity);
                            activity.startService(intent);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("recordName", soundname);
                            map.put("recordUrl", soundurl);
                            MobclickAgent.onEventObject(Analytics.context, "live_advert_play", map);
                            try {
                                // One MediaPlayer is created lazily and kept on the fragment for
                                // reuse; its volume is set only when it is created.
                                if (fragment.mediaPlayer == null) {
                                    fragment.mediaPlayer = new MediaPlayer();
                                    fragment.mediaPlayer.setVolume(1.0F, 1.0F);
                                }
                                // reset returns a reused player to the idle state that
                                // setDataSource requires. Without it, a second start on a player
                                // that already has a source would throw IllegalStateException.
                                fragment.mediaPlayer.reset();
                                fragment.mediaPlayer.setDataSource(soundurl);
                                // prepareAsync returns before the audio is ready, so this method
                                // leaves the tapped row at status 1.
                                fragment.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                // On IOException the tapped row goes back to status 0.
                                fragment.sampleItems.get(adapterPosition).setPlayStatus(0);
                                e.printStackTrace();
                            }
                        }
                        // Runs on both the stop and the start path so every row redraws from the
                        // updated statuses.
                        fragment.sampleAdapter.notifyDataSetChanged();
                    } else {
                        fragment.sampleItems.get(adapterPosition).getSpeakerid();
                    }
                }
            }
        }
    }

    public interface SampleItemClickListener {
    }
}
