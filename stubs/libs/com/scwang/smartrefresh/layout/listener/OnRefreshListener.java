package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * called when the user pulls the content down past the header and lets go.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
