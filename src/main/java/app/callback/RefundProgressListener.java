/*
 * Keeps the dispute chat scrolled to its end: both keyboard callbacks scroll to msgList.size(),
 * one past the last message index.
 */
package app.callback;

import com.yz.android.dida.activity.OrderDoubtActivity;

import util.KeyboardWatcher;

public final class RefundProgressListener implements KeyboardWatcher.Callback {

    public final OrderDoubtActivity activity;

    public RefundProgressListener(OrderDoubtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshStarted() {
        activity.scrollToPosition(activity.msgList.size());
    }

    @Override
    public void onRefreshFinished() {
        activity.scrollToPosition(activity.msgList.size());
    }
}
