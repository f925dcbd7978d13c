/*
 * Keeps the pager on the tapped tab's page and remembers that position both in the activity and in
 * SpUtils under "textExpPosition"; unselect and reselect are ignored.
 */
package app.ui.callback;

import com.google.android.material.tabs.TabLayout;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.pysqbyte.activity.ByteTextExampleActivity;

import util.SpUtils;

public final class TextExampleTabListener implements TabLayout.OnTabSelectedListener {
    public final ByteTextExampleActivity activity;
    public TextExampleTabListener(ByteTextExampleActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // false switches pages without the smooth-scroll animation.
        activity.viewPager.setCurrentItem(tab.getPosition(), false);
        activity.selectedPosition = tab.getPosition();
        // Saved on every selection, so the stored value is always the last selected tab.
        SpUtils.putInt(BaseApplication.context,"textExpPosition",activity.selectedPosition);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
