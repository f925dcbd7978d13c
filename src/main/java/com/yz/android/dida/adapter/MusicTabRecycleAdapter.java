/*
 * Shows background-music categories as selectable tabs. onBindViewHolder highlights the row whose
 * position equals selectedPosition, which starts at 0, so the first tab is highlighted until
 * another is clicked. A click requires listener to be a ByteOnlineMusicFragment. It moves that
 * fragment's tabAdapter selection, saves the position under the key bgMusicPosition, stops the
 * current music and then calls onTabClick with the clicked position.
 */
package com.yz.android.dida.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.SpUtils;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.QryBgMusicResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;

import java.util.List;

/**
 * RecyclerView的适配器
 */
public final class MusicTabRecycleAdapter extends RecyclerView.Adapter {
	/**
	 * 上下文对象
	 */
	public Context context;
	/**
	 * 数据源的list
	 */
	public List<QryBgMusicResponse.ModelBean> tabs;
	/**
	 * OnTabClickListener 点击事件的接口
	 */
	public OnTabClickListener listener;
	/**
	 * 被选中的索引位置
	 */
	public int selectedPosition;

	/**
	 * 自定义的构造方法
	 *
	 * @param context 上下文
	 * @param tabs    数据源列表
	 */
	public MusicTabRecycleAdapter(Context context, List<QryBgMusicResponse.ModelBean> tabs) {
		this.context = context;
		this.tabs = tabs;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		//加载布局
		View view = LayoutInflater.from(context).inflate(R.layout.layout_recycler_tab, parent, false);
		//返回声明的ViewHolder
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		ViewHolder h = (ViewHolder) holder;
		//获取当前位置的分类名
		String resId = tabs.get(position).getCatsubname();
		//填充数据
		h.tvName.setText(resId);
		// Only one row matches selectedPosition, so changing it and calling notifyDataSetChanged
		// moves the highlight. Both branches set background and text color, because holders are
		// reused.
		if (selectedPosition == position) {
			h.tvName.setBackgroundResource(R.drawable.bg_tab_yes);
			h.tvName.setTextColor(context.getResources().getColor(R.color.color_tab_text_selected));
		} else {
			h.tvName.setBackgroundResource(R.drawable.bg_tab_no);
			h.tvName.setTextColor(context.getResources().getColor(R.color.regulation_left_txt));
		}

	}

	/**
	 * RecyclerView的itemCount的数量
	 */
	@Override
	public int getItemCount() {
		return tabs.size();
	}

	/**
	 * ViewHolder 子项布局的声明，优化布局的加载，不用频繁加载布局
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		/**
		 * 布局中的全局声名
		 */
		@BindView(R.id.tv_audio_name)
		public TextView tvName;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			//设置本项布局的点击事件
			itemView.setOnClickListener(this);
		}

		/**
		 * 点击时选中该分类，保存位置并加载对应音乐
		 */
		@Override
		public void onClick(View v) {
			if (listener != null) {
				int pos = getAdapterPosition();
				ByteOnlineMusicFragment fragment = (ByteOnlineMusicFragment) listener;
				// The range check uses the fragment's modelList rather than this adapter's tabs,
				// and it skips the -1 that getAdapterPosition returns during removal or layout.
				if (pos >= 0 && pos < fragment.modelList.size()) {
					MusicTabRecycleAdapter adapter = fragment.tabAdapter;
					adapter.selectedPosition = pos;
					adapter.notifyDataSetChanged();
					SpUtils.putInt(BaseApplication.context, "bgMusicPosition", pos);
					fragment.stopMusic();
					fragment.onTabClick(pos);
				}
			}
		}
	}

	/**
	 * 监听接口
	 */
	public interface OnTabClickListener {
	}
}
