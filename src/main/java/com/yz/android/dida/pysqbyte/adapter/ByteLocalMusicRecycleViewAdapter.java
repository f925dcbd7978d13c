/*
 * Shows LocalMusicModel entries as rows with name, size, storage path, a play control and a
 * selection mark. Row taps become a selection toggle, a sticky background-music event, or preview
 * playback. At bind time each row's look comes only from its model's playStatus, isShow and
 * isSelect values. Clicks change those values in the host fragment's musicList and then redraw the
 * whole list. Clicks do nothing until callback is set, and callback must be a
 * ByteLocalMusicHistoryFragment, whose musicList, adapter, mediaPlayer and playingPosition the
 * holder reads and writes directly.
 */
package com.yz.android.dida.pysqbyte.adapter;

import android.content.Context;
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

import com.yz.android.dida.R;
import com.yz.android.dida.bean.event.BgMusicEvent;
import com.yz.android.dida.model.LocalMusicModel;
import com.yz.android.dida.pysqbyte.fragment.ByteLocalMusicHistoryFragment;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class ByteLocalMusicRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Rows are bound and counted from this list, while clicks index the fragment's musicList, so
     * the two are expected to hold the same entries in the same order.
     */
    public List<LocalMusicModel> models;
    /**
     * The constructor leaves this null, and every click is ignored until a caller assigns it.
     */
    public AdapterCallback callback;

    /**
     * Declares no methods; the holder only casts the object stored in callback to the fragment
     * type.
     */
    public interface AdapterCallback {
    }

    public ByteLocalMusicRecycleViewAdapter(Context context, List<LocalMusicModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_local_music_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LocalMusicModel model = models.get(position);
        // getMusicName and getMusicPath must be non-null here, because trim and contains are
        // called on them directly.
        viewHolder.tvName.setText(model.getMusicName().trim());
        viewHolder.tvTime.setText(new StringBuilder("大小：").append(model.getMusicSize()).toString());
        String path = model.getMusicPath();
        // Example: "/storage/emulated/0/Music/a.mp3" is shown as "存储卡/Music/a.mp3". replace
        // rewrites every occurrence in the path, not just the leading one.
        if (path.contains("/storage/emulated/0")) {
            path = path.replace("/storage/emulated/0", "存储卡");
        }
        viewHolder.tvPath.setText(path);
        // Status 1 swaps the icon for the progress spinner, status 2 shows the pause-style icon,
        // and any other value shows the play icon labelled "播放". Statuses 1 and 2 both label the
        // control "暂停".
        if (model.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.tvPlay.setText("暂停");
        } else if (model.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.pysq_paly_icon2);
            viewHolder.tvPlay.setText("暂停");
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.pysq_paly_icon);
            viewHolder.tvPlay.setText("播放");
        }

        // Visibility and image are each set in both branches, so a recycled row never keeps the
        // previous row's selection mark; isSelect picks the image even while the mark is hidden.
        boolean show = model.isShow();
        boolean select = model.isSelect();
        if (show) {
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgSelect.setVisibility(View.GONE);
        }
        if (select) {
            viewHolder.imgSelect.setImageResource(R.drawable.rb_selcet);
        } else {
            viewHolder.imgSelect.setImageResource(R.drawable.rb_none);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.llShow)
        public LinearLayout llShow;
        @BindView(R.id.imgSelect)
        public ImageView imgSelect;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvSource)
        public TextView tvSource;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.imgPlay)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.llPlay)
        public LinearLayout llPlay;
        @BindView(R.id.tvPath)
        public TextView tvPath;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row and the llPlay area report to the same onClick, which tells them apart
            // by view id.
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (callback != null) {
                // getAdapterPosition can be -1 while the list is updating; the bounds check below
                // drops such clicks.
                int adapterPosition = getAdapterPosition();
                ByteLocalMusicHistoryFragment fragment = (ByteLocalMusicHistoryFragment) callback;
                if (adapterPosition < fragment.musicList.size() && adapterPosition >= 0) {
                    // In selection mode, a tap on either area only flips isSelect and redraws; no
                    // event is posted and playback is not touched.
                    if (fragment.musicList.get(adapterPosition).isShow()) {
                        boolean isSelect = fragment.musicList.get(adapterPosition).isSelect();
                        fragment.musicList.get(adapterPosition).setSelect(!isSelect);
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        String tvName = fragment.musicList.get(adapterPosition).getMusicName();
                        String musicPath = fragment.musicList.get(adapterPosition).getMusicPath();
                        if (v.getId() != R.id.llPlay) {
                            // A tap outside llPlay posts a sticky BgMusicEvent with the name, an
                            // empty string, 9999999 and the path. Because the event is sticky,
                            // subscribers that register later also receive it.
                            BgMusicEvent bgMusicEvent = new BgMusicEvent(tvName, "", 9999999, musicPath);
                            EventBus.getDefault().postSticky(bgMusicEvent);
                        } else {
                            int playStatus = fragment.musicList.get(adapterPosition).getPlayStatus();
                            fragment.playingPosition = adapterPosition;
                            // Only a row at status 0 starts playback: it becomes 1 and every other
                            // row is reset to 0, so at most one row shows as active. A row at 1 or
                            // 2 is stopped through the fragment's stopPlayback instead.
                            if (playStatus == 0) {
                                for (int p = 0; p < fragment.musicList.size(); p++) {
                                    if (p == adapterPosition) {
                                        fragment.musicList.get(p).setPlayStatus(1);
                                    } else {
                                        fragment.musicList.get(p).setPlayStatus(0);
                                    }
                                }
                                try {
                                    // reset has to come before setDataSource. prepareAsync returns
                                    // at once, and nothing in this method moves the row past
                                    // status 1.
                                    fragment.mediaPlayer.reset();
                                    fragment.mediaPlayer.setDataSource(musicPath);
                                    fragment.mediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // If the path cannot be opened, the row goes back to 0 and
                                    // shows the play icon again.
                                    fragment.musicList.get(adapterPosition).setPlayStatus(0);
                                }
                            } else {
                                fragment.stopPlayback();
                            }
                            // Redraws every row, because the loop above may have changed the
                            // status of rows other than the tapped one.
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
}
