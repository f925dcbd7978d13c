/*
 * Error consumer that prints the throwable's stack trace and then hides the main activity's
 * loading view, so a failed request does not leave the loading view showing.
 */
package app.dida.handlers;

import com.yz.android.dida.ByteMainActivity;

import io.reactivex.functions.Consumer;

/**
 * 执行失败时打印异常并隐藏加载动画
 */
public final class HideLoadingErrorConsumer implements Consumer {
    public final ByteMainActivity activity;

    public HideLoadingErrorConsumer(ByteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable ex = (Throwable) obj;
        ex.printStackTrace();
        activity.hideLoading();
    }
}
