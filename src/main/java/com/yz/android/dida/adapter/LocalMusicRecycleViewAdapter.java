/*
 * Shows local audio files as list rows and lets the user either pick one or preview it.
 * onBindViewHolder draws each row from items, turning a model's play status into a spinner, pause
 * icon or play icon, and its show and select flags into a checkbox image. Clicks go through
 * ViewHolder.onClick, which requires listener to be the LocalMusicActivity and reads and writes
 * that activity's musicList, adapter, mediaPlayer and playingPosition rather than this adapter's
 * items, then redraws every row with notifyDataSetChanged. Picking a row returns its name, path
 * and size with result code 1001 and closes the activity.
 */
package com.yz.android.dida.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.model.LocalMusicModel;
import com.yz.android.dida.service.MediaService;

import java.io.IOException;
import java.util.List;
import util.ToastUtil;

/**
 * RecycleView的适配器
 */
public final class LocalMusicRecycleViewAdapter extends RecyclerView.Adapter {
	/**
	 * OnItemClickListener 点击事件的接口
	 */
	public OnItemClickListener listener;
	/**
	 * 上下文对象
	 */
	public Context context;
	/**
	 * 用于存放数据的list
	 */
	public List<LocalMusicModel> items;

	/**
	 * 适配器的构造方法
	 *
	 * @param context   上下文对象
	 * @param itemsList 每一个item的数据源
	 */
	public LocalMusicRecycleViewAdapter(Context context, List<LocalMusicModel> itemsList) {
		this.context = context;
		this.items = itemsList;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * 返回一个RecyclerView.ViewHolder，这里同listview的getView，加载布局
	 *
	 * @return 一个RecyclerView.ViewHolder对象
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		//加载布局
		View view = LayoutInflater.from(context).inflate(R.layout.layout_recycler_music_item, parent, false);
		//返回声明的ViewHolder
		return new ViewHolder(view);
	}

	/**
	 * 对RecyclerView.ViewHolder对象填充数据，这里同listview的getVie
	 *
	 * @param holder RecyclerView.ViewHolder
	 * @param pos    当前的位置
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
		ViewHolder h = (ViewHolder) holder;
		//获取当前位置的数据源
		LocalMusicModel model = items.get(pos);
		//填充数据
		h.tvName.setText(model.getMusicName().trim());
		h.tvTime.setText("大小：" + model.getMusicSize());
		String path = model.getMusicPath();
		// Replaces the internal-storage root with a readable label, e.g.
		// /storage/emulated/0/Music/a.mp3 is shown as 存储卡/Music/a.mp3; other paths are shown
		// unchanged.
		if (path.contains("/storage/emulated/0")) {
			path = path.replace("/storage/emulated/0", "存储卡");
		}
		h.tvPath.setText(path);
		//设置播放状态
		if (model.getPlayStatus() == 1) {
			//显示加载进度
			h.imgPlay.setVisibility(View.GONE);
			// Status 1 swaps the icon for the spinner, and any status other than 1 or 2 falls
			// through to the play icon.
			h.progressBar.setVisibility(View.VISIBLE);
			h.tvPlay.setText("暂停");
		} else if (model.getPlayStatus() == 2) {
			//显示暂停图标
			h.imgPlay.setVisibility(View.VISIBLE);
			// Every branch sets both visibilities and the label explicitly, because a reused
			// holder may still show the state of the row it drew before.
			h.progressBar.setVisibility(View.GONE);
			h.imgPlay.setImageResource(R.drawable.audio_icon_pause_normal);
			h.tvPlay.setText("暂停");
		} else {
			//显示播放图标
			h.imgPlay.setVisibility(View.VISIBLE);
			h.progressBar.setVisibility(View.GONE);
			h.imgPlay.setImageResource(R.drawable.audio_icon_play_normal);
			h.tvPlay.setText("播放");
		}
		//设置显示状态
		boolean show = model.isShow();
		boolean select = model.isSelect();
		// show decides whether the checkbox appears at all; select only picks the checked or
		// unchecked image, and it is applied even while the box is hidden.
		if (show) {
			h.imgSelect.setVisibility(View.VISIBLE);
		} else {
			h.imgSelect.setVisibility(View.GONE);
		}
		//设置选中状态
		if (select) {
			h.imgSelect.setImageResource(R.drawable.ic_new_bg_check);
		} else {
			h.imgSelect.setImageResource(R.drawable.ic_new_bg_uncheck);
		}
	}

	/**
	 * ViewHolder 子项布局的声明，优化布局的加载，不用频繁加载布局
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		/**
		 * 布局中的全局声名
		 */
		@BindView(R.id.img_select_bg)
		public ImageView imgSelect;
		@BindView(R.id.tv_audio_path)
		public TextView tvPath;
		@BindView(R.id.ll_play)
		public LinearLayout llShow;
		@BindView(R.id.tv_audio_play)
		public TextView tvPlay;
		@BindView(R.id.progress_bar_music)
		public ProgressBar progressBar;
		@BindView(R.id.img_music_play)
		public ImageView imgPlay;
		@BindView(R.id.tv_audio_time)
		public TextView tvTime;
		@BindView(R.id.tv_audio_source)
		public TextView tvSource;
		@BindView(R.id.tv_audio_name)
		public TextView tvName;
		@BindView(R.id.ll_play_music)
		public LinearLayout llPlay;

		public ViewHolder(View view) {
			super(view);
			// bind must run before llPlay is used below, since it is the call that assigns the
			// annotated fields.
			ButterKnife.bind(this, view);
			//设置本项布局的点击事件
			view.setOnClickListener(this);
			// The whole row and the play area report to the same onClick, which tells them apart
			// by view id.
			llPlay.setOnClickListener(this);
		}

		/**
		 * 点击处理：选择模式下切换选中，点击播放区域时播放或停止，否则返回所选音乐
		 */
		@Override
		public void onClick(View v) {
			if (listener != null) {
				// getAdapterPosition gives -1 for a holder that is being removed or is not yet
				// laid out; the range check skips that case and any position past the end of
				// musicList.
				int id = getAdapterPosition();
				LocalMusicActivity activity = (LocalMusicActivity) listener;
				if (id < activity.musicList.size() && id >= 0) {
					// While the row's show flag is set, a click anywhere only toggles select; it
					// neither plays nor returns the track.
					if (activity.musicList.get(id).isShow()) {
						//切换选中状态
						boolean select = activity.musicList.get(id).isSelect();
						activity.musicList.get(id).setSelect(!select);
						activity.adapter.notifyDataSetChanged();
					} else {
						String musicName = activity.musicList.get(id).getMusicName();
						String musicPath = activity.musicList.get(id).getMusicPath();
						String musicSize = activity.musicList.get(id).getMusicSize();
						// A click on any view other than the play area, in practice the row
						// itself, picks this track.
						if (v.getId() != R.id.ll_play_music) {
							//返回所选的音乐
							Intent intent = new Intent();
							intent.putExtra("musicName", musicName);
							intent.putExtra("musicPath", musicPath);
							intent.putExtra("musicSize", musicSize);
							activity.setResult(1001, intent);
							activity.finish();
						} else {
							int playStatus = activity.musicList.get(id).getPlayStatus();
							activity.playingPosition = id;
							// Any non-zero status, whether loading or playing, counts as active,
							// so tapping the play area again stops the player instead of
							// restarting the track.
							if (playStatus != 0) {
								activity.stopPlayer();
							} else {
								//只有当前项进入加载状态
								for (int i = 0; i < activity.musicList.size(); i++) {
									if (i == id) {
										activity.musicList.get(i).setPlayStatus(1);
									} else {
										activity.musicList.get(i).setPlayStatus(0);
									}
								}
								Intent intent = new Intent(activity, MediaService.class);
								intent.setAction("com.yz.studio.booknotify.CLOSE");
								activity.startService(intent);
								try {
									// reset puts the player back in the idle state, which
									// setDataSource requires if a track was loaded before;
									// prepareAsync returns before preparation finishes.
									activity.mediaPlayer.reset();
									activity.mediaPlayer.setDataSource(musicPath);
									activity.mediaPlayer.prepareAsync();
								} catch (IOException e) {
									// On IOException the error is logged, the row goes back to
									// status 0 and a message is shown.
									e.printStackTrace();
									activity.musicList.get(id).setPlayStatus(0);
									ToastUtil.show("播放失败");
								}
							}
							// Redraws all rows, since the status of every item may have changed
							// above.
							activity.adapter.notifyDataSetChanged();
						}
					}
				}
			}
		}
	}

	/**
	 * 监听接口
	 */
	public interface OnItemClickListener {
	}
}
