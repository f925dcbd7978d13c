/*
 * Pull-to-refresh handler for the sample list: it sets the fragment's page counter back to 1 and
 * asks the fragment to load page 1, so paging restarts from the first page.
 */
package livesample;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveSampleFragment;

/**
 * Pull-to-refresh: the samples load again from page 1.
 */
public final class RefreshLoadListener implements OnRefreshListener {
    private final ByteLiveSampleFragment fragment;

    public RefreshLoadListener(ByteLiveSampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The counter is reset before the load so that later paging goes on from page 1.
        fragment.page = 1;
        fragment.loadSamples(1);
    }
}
