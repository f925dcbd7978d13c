/*
 * Shows background-music tracks as rows with a name, a fixed source label, a duration and a play
 * control, and handles taps that pick a track or preview it. Binding draws each row from its play
 * status. Clicks work on the list, MediaPlayer and musicAdapter of the ByteOnlineMusicFragment set
 * as listener. A row tap posts a sticky BgMusicEvent for the track. A play-button tap either calls
 * the fragment's stopMusic or marks the row as preparing, starts async preparation of its URL and
 * redraws the list.
 */
package com.yz.android.dida.pysqbyte.adapter;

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

import util.ToastUtil;

import com.yz.android.dida.bean.event.BgMusicEvent;
import com.yz.android.dida.newapibean.QryBgMusicResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;
import com.yz.android.dida.service.MediaService;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.yz.android.dida.R;

public final class ByteBgMusicRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> items;
    /**
     * While this is null, clicks do nothing. Once set it must be a ByteOnlineMusicFragment,
     * because onClick casts it to that type and would throw ClassCastException otherwise.
     */
    public ByteBgMusicRecycleViewAdapter.OnMusicClickListener listener;

    public interface OnMusicClickListener {
    }

    public ByteBgMusicRecycleViewAdapter(Context context, List<QryBgMusicResponse.ModelBean.BgmusicListBean> infoList) {
        this.context = context;
        this.items = infoList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.aa_byte_item_bg_music, parent, false);
        return new ByteBgMusicRecycleViewAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ByteBgMusicRecycleViewAdapter.ViewHolder viewHolder = (ByteBgMusicRecycleViewAdapter.ViewHolder) holder;
        // Rows are drawn from items, while clicks read and write the fragment's bgMusicList.
        // Status changes only appear after a redraw if both refer to the same entries.
        QryBgMusicResponse.ModelBean.BgmusicListBean item = (QryBgMusicResponse.ModelBean.BgmusicListBean) this.items.get(position);
        viewHolder.tvName.setText(item.getBgname());
        viewHolder.tvSource.setText("来源： 用户分享");
        viewHolder.tvTime.setText("时长：" + ToastUtil.formatDuration(item.getBgtimelen()));
        // play status: 1 = preparing, 2 = playing, otherwise stopped
        if (item.getPlayStatus() == 1) {
            // Preparing shows the spinner in place of the icon: 8 hides imgPlay and 0 shows
            // progressBar, matching View.GONE and View.VISIBLE. The label already offers pause, so
            // a second tap takes the stop path.
            viewHolder.imgPlay.setVisibility(8);
            viewHolder.progressBar.setVisibility(0);
            viewHolder.tvPlay.setText("暂停");
        } else if (item.getPlayStatus() != 2) {
            // Any status other than 1 or 2, including 0, shows the idle play icon with the play
            // label.
            viewHolder.imgPlay.setVisibility(0);
            viewHolder.progressBar.setVisibility(8);
            viewHolder.imgPlay.setImageResource(R.drawable.aa_byte_icon_home_play);
            viewHolder.tvPlay.setText("播放");
        } else {
            viewHolder.imgPlay.setVisibility(0);
            viewHolder.progressBar.setVisibility(8);
            viewHolder.imgPlay.setImageResource(R.drawable.aa_byte_icon_home_playing);
            viewHolder.tvPlay.setText("暂停");
        }

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.ll_show)
        public LinearLayout llShow;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_play)
        public TextView tvPlay;
        @BindView(R.id.tv_source)
        public TextView tvSource;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (ByteBgMusicRecycleViewAdapter.this.listener != null) {
                // An unbound holder yields -1, which the range check rejects along with any index
                // past the end of the fragment's list.
                int position = getAdapterPosition();
                ByteOnlineMusicFragment mainActivity = (ByteOnlineMusicFragment) ByteBgMusicRecycleViewAdapter.this.listener;

                if (position >= 0 && position < mainActivity.bgMusicList.size()) {
                    String bgname;
                    String bgMusicUrl;
                    // A tap anywhere on the row except ll_play selects the track. It posts a
                    // sticky BgMusicEvent with the track's name and URL, so a subscriber that
                    // registers later still receives the latest pick.
                    if (view.getId() != R.id.ll_play) {
                        bgname = ((QryBgMusicResponse.ModelBean.BgmusicListBean) mainActivity.bgMusicList.get(position)).getBgname();
                        bgMusicUrl = ((QryBgMusicResponse.ModelBean.BgmusicListBean) mainActivity.bgMusicList.get(position)).getBgmusicurl();
                        BgMusicEvent bgMusicEvent = new BgMusicEvent(bgname, bgMusicUrl, 0, "");
                        EventBus.getDefault().postSticky(bgMusicEvent);

                    } else {

                        final int playStatus = ((QryBgMusicResponse.ModelBean.BgmusicListBean) mainActivity.bgMusicList.get(position)).getPlayStatus();

                        // This is stored before the branch, so the tapped position is recorded
                        // whether the tap stops or starts playback.
                        mainActivity.selectedPosition = position;

                        // A nonzero status (preparing or playing) makes this tap a stop. The stop
                        // is delegated to the fragment, and no status is reset in this method.
                        if (playStatus != 0) {
                            mainActivity.stopMusic();
                        } else {
                            // Only one row may be active. For example, with three tracks and
                            // position 1 tapped, the statuses become 0, 1, 0, which also clears
                            // any row left preparing or playing.
                            for (int h = 0; h < mainActivity.bgMusicList.size(); h++) {
                                if (h == position) {
                                    ((QryBgMusicResponse.ModelBean.BgmusicListBean) mainActivity.bgMusicList.get(h)).setPlayStatus(1);
                                } else {
                                    ((QryBgMusicResponse.ModelBean.BgmusicListBean) mainActivity.bgMusicList.get(h)).setPlayStatus(0);
                                }
                            }

                            bgMusicUrl = ((QryBgMusicResponse.ModelBean.BgmusicListBean) mainActivity.bgMusicList.get(position)).getBgmusicurl();

                            Intent intent = new Intent(mainActivity.getActivity(), MediaService.class);
                            intent.setAction("com.yz.studio.booknotify.CLOSE");
                            // The fragment must be attached here, since the result of
                            // getActivity() is dereferenced.
                            mainActivity.getActivity().startService(intent);

                            try {
                                //调用MediaPlayer对象的prepareAsync()方法，开始做播放前准备工作
                                if (mainActivity.mediaPlayer == null) {
                                    // The player is created lazily, and its volume is set to full
                                    // on both channels only when it is created. Later taps reuse
                                    // the same instance.
                                    if (mainActivity.mediaPlayer == null) {
                                        mainActivity.mediaPlayer = new MediaPlayer();
                                    }

                                    mainActivity.mediaPlayer.setVolume(1, 1);
                                }
                                // reset puts the reused player back in the idle state, which
                                // setDataSource requires once a previous track was set or
                                // prepared.
                                mainActivity.mediaPlayer.reset();
                                mainActivity.mediaPlayer.setDataSource(bgMusicUrl);
                                // prepareAsync returns at once, and this method never sets status
                                // 2, so the row stays at 1 (the spinner) until other code changes
                                // it.
                                mainActivity.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                // If the URL cannot be set, only this row falls back to 0 and
                                // shows the play icon again. The loop has already zeroed the other
                                // rows.
                                e.printStackTrace();
                                ((QryBgMusicResponse.ModelBean.BgmusicListBean) mainActivity.bgMusicList.get(position)).setPlayStatus(0);
                            }

                        }

                        mainActivity.musicAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


}
