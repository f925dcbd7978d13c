/*
 * Handles pull-to-load-more on the works list by requesting the next page until the fragment
 * reports the last page.
 */
package app.handler;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 加载更多监听回调
 */
public final class WorksLoadMoreListener implements OnLoadMoreListener {
    private final ByteWorksFragment fragment;

    public WorksLoadMoreListener(ByteWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout handle) {
        // The cast needs the refresh view to be a SmartRefreshLayout.
        SmartRefreshLayout layout = (SmartRefreshLayout) handle;
        // Schedules the footer to close after 1000 ms, so it closes even if the load never reports
        // back.
        layout.finishLoadMore(1000);
        if (!fragment.lastPage) {
            // The page counter is incremented before loading, so page 1 requests page 2 and the
            // field then holds 2.
            fragment.loadWorks(++fragment.page);
        } else {
            // On the last page the footer closes at once instead of waiting.
            layout.finishLoadMore();
        }
    }
}
