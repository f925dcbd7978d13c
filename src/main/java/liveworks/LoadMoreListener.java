/*
 * Load-more handler for the works list: while the fragment has not reached its last page, it
 * advances pageNum and loads that page; on the last page it only ends the loading footer.
 */
package liveworks;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yz.android.dida.pysqbyte.fragment.works.ByteLiveWorkFragment;

/**
 * Loads the next page of live-voice works until the last one.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    private final ByteLiveWorkFragment fragment;

    public LoadMoreListener(ByteLiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
        // This schedules the footer to stop after 1000 ms whichever branch runs, so the indicator
        // does not wait on the load.
        layout.finishLoadMore(1000);
        if (!fragment.lastPage) {
            // The pre-increment stores the new number in the fragment before the load, e.g.
            // pageNum 2 loads page 3 and leaves pageNum at 3.
            fragment.loadWorks(++fragment.pageNum);
        } else {
            layout.finishLoadMore();
        }
    }
}
