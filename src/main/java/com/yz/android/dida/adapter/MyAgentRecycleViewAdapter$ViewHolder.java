package com.yz.android.dida.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder 子项布局的声明，优化布局的加载，不用频繁加载布局
 */
class MyAgentRecycleViewAdapter$ViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

	/**
	 * Holds the given item view; this holder has no bound fields and its clicks do nothing.
	 */
	protected MyAgentRecycleViewAdapter$ViewHolder(View itemView) {
		super(itemView);
	}

	/**
	 * 点击事件不做处理
	 */
	@Override
	public void onClick(View v) {
	}
}
