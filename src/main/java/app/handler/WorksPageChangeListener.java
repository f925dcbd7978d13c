/*
 * Watches ViewPager page changes. Only when page 0 becomes selected does it post a sticky
 * "works_pageview_change" PubEventBus event with 0 and "0" on the default EventBus. The scroll
 * callbacks do nothing.
 */
package app.handler;

import androidx.viewpager.widget.ViewPager;

import com.yz.android.dida.bean.event.PubEventBus;

import org.greenrobot.eventbus.EventBus;

public final class WorksPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            PubEventBus eventBus = new PubEventBus("works_pageview_change", 0, "0");
            // Sticky posting keeps the latest such event in EventBus, so subscribers that register
            // later still receive it.
            EventBus.getDefault().postSticky(eventBus);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
