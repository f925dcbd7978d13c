/*
 * Sends the works list back to page 1 on two paths: a pull-to-refresh, and the server result of a
 * work update. For a result, rc 0 triggers the reload and any other rc shows a toast instead. Both
 * paths reset pageNum, so load-more goes on from the fresh first page.
 */
package liveworks;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.fragment.works.ByteLiveWorkFragment;

import io.reactivex.functions.Consumer;
import util.ToastUtil;

/**
 * Reloads the live-voice works from page 1, on pull-to-refresh and after a work was changed.
 */
public final class RefreshCallback implements OnRefreshListener, Consumer<ResultV2> {
    private final ByteLiveWorkFragment fragment;

    public RefreshCallback(ByteLiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
        fragment.pageNum = 1;
        fragment.loadWorks(1);
    }

    @Override
    public void accept(ResultV2 result) throws Exception {
        // Only rc 0 counts as success; on any other rc the current list stays as it is.
        if (result.getRc() == 0) {
            fragment.pageNum = 1;
            fragment.loadWorks(1);
        } else {
            ToastUtil.showToast("服务器开小差了，请稍后再试");
        }
    }
}
