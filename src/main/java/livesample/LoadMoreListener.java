/*
 * Reacts to the pull-up gesture of a SmartRefreshLayout by asking the sample fragment for its next
 * page. It reads and advances the fragment's page counter and checks its last-page flag.
 */
package livesample;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveSampleFragment;

/**
 * Loads the next page of samples until the last one.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    private final ByteLiveSampleFragment fragment;

    public LoadMoreListener(ByteLiveSampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the load starts, so from page 1 the request is for page 2. On the
        // last page the loading spinner is closed at once instead of waiting for a load.
        if (!fragment.isLastPage) {
            fragment.loadSamples(++fragment.page);
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }
}
