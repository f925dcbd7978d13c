/*
 * Listens for TabLayout tab events. On selection it only queries the tab's position, and unselect
 * and reselect have empty bodies.
 */
package app.handler;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout Tab选中监听
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
