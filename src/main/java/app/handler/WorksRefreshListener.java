/*
 * Serves two roles for ByteWorksFragment. As the pull-to-refresh listener it empties worksList and
 * reloads page 1. As an RxJava consumer of ResultV2, it reloads page 1 when the code is 0 and
 * shows a server-error toast otherwise.
 */
package app.handler;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import util.ToastUtil;
import io.reactivex.functions.Consumer;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class WorksRefreshListener implements OnRefreshListener, Consumer<ResultV2> {
    private final ByteWorksFragment fragment;

    public WorksRefreshListener(ByteWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
        fragment.worksList.clear();
        fragment.page = 1;
        fragment.loadWorks(1);
    }

    @Override
    public void accept(ResultV2 resultV2) throws Exception {
        if (resultV2.getRc() == 0) {
            //加载作品列表
            fragment.page = 1;
            // Unlike onRefresh, this path does not clear worksList before loading page 1.
            fragment.loadWorks(1);
        } else {
            ToastUtil.showToast("服务器开小差了，请稍后再试");
        }
    }
}
