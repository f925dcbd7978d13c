/*
 * Tab listener for the main screen that switches the view pager without animation and sets up the
 * shared title bar for the chosen page. Position 0 is the make page, 1 the works page and 2 the
 * mine page. Each of these hides the notice and records a page view, and pages 1 and 2 also stop
 * all playback in the make fragment. Any other position only updates editState and the pager, and
 * reselecting or unselecting a tab does nothing.
 */
package app.dida.handlers;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.R;

import analytics.Analytics;

/**
 * 首页主界面页签点击回调处理器
 */
public final class MainTabSelectListener implements TabLayout.OnTabSelectedListener {
    
    public final ByteMainActivity activity;
    
    public MainTabSelectListener(ByteMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int i = tab.getPosition();
        // Set before the switch, so editState follows the tab position even for positions outside
        // 0 to 2.
        activity.editState = i;
        activity.viewPager.setCurrentItem(i, false);
        switch (i) {
        default:
            return;
        case 2:
            activity.title.setText(R.string.mine);
            // The mine page hides the whole public title bar, so the bar's buttons are left as the
            // previous tab set them.
            activity.llPublicTitle.setVisibility(View.GONE);
            activity.makeFragment.stopAllPlayback();
            ByteMainActivity.hideNotice(activity);
            Analytics.trackPage("mine");
            return;
        case 1:
            activity.title.setText("配音作品");
            activity.llPublicTitle.setVisibility(View.VISIBLE);
            activity.llLeftBtn.setVisibility(View.INVISIBLE);
            activity.tvRightBtn.setText("批量删除");
            activity.tvRightBtn.setVisibility(View.VISIBLE);
            // Leaving for the works page stops any playback still running in the make fragment.
            activity.makeFragment.stopAllPlayback();
            ByteMainActivity.hideNotice(activity);
            Analytics.trackPage("works");
            return;
        case 0:
            activity.title.setText(R.string.make);
            activity.llPublicTitle.setVisibility(View.VISIBLE);
            activity.tvRightBtn.setVisibility(View.VISIBLE);
            activity.tvRightBtn.setText("提示");
            activity.llLeftBtn.setVisibility(View.INVISIBLE);
            activity.tvLeftText.setText("新手教程");
            ByteMainActivity.hideNotice(activity);
            Analytics.trackPage("make");
            return;
        }
    }
    
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}
    
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}
}
