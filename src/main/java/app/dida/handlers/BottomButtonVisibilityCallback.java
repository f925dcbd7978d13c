/*
 * Keyboard listener that resizes the main activity's view pager as the option buttons show or
 * hide, and posts each change as a sticky event. hideOptButton keeps the pager's nonzero bottom
 * margin in savedBottomMargin before zeroing it, and showOptButton puts that margin back, so a
 * show only restores something after a hide has run.
 */
package app.dida.handlers;

import android.widget.RelativeLayout;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.bean.event.PubEventBus;

import org.greenrobot.eventbus.EventBus;

import util.KeyboardWatcher;

/**
 * 底部按钮显示隐藏回调
 */
public final class BottomButtonVisibilityCallback implements KeyboardWatcher.KeyboardListener {
    public final ByteMainActivity activity;
    /**
     * Stays 0 until the first hide; while it is 0, a show leaves the pager's current margin
     * unchanged.
     */
    private int savedBottomMargin;

    public BottomButtonVisibilityCallback(ByteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showOptButton() {
        // The bottom margin saved on hide is put back so the pager sits above the buttons.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.viewPager.getLayoutParams();
        if (savedBottomMargin > 0) layoutParams.bottomMargin = savedBottomMargin;
        activity.viewPager.setLayoutParams(layoutParams);
        PubEventBus eventBus1 = new PubEventBus("showOptButton", 0, "");
        EventBus.getDefault().postSticky(eventBus1);
    }

    @Override
    public final void hideOptButton() {
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) activity.viewPager.getLayoutParams();
        // Only a nonzero margin is saved, so two hides in a row keep the original margin rather
        // than the 0 set by the first.
        if (layoutParams1.bottomMargin != 0) savedBottomMargin = layoutParams1.bottomMargin;
        layoutParams1.bottomMargin = 0;
        activity.viewPager.setLayoutParams(layoutParams1);
        PubEventBus eventBus2 = new PubEventBus("hideOptButton", 0, "");
        EventBus.getDefault().postSticky(eventBus2);
    }
}
