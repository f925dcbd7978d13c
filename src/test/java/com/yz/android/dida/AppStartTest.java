package com.yz.android.dida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import host.AppHost;
import host.Device;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopServer() {
        AppHost.stopServer();
        RxJavaPlugins.reset();
    }

    // From the launcher, through the first-start consent, to the main screen and its three tabs.
    @Test
    public void launcherReachesMainScreenWithThreeTabs() throws Exception {
        AppHost.boot();
        Device device = new Device();
        device.launch();
        device.settle(300);
        device.tap("tvSure");
        device.settle(4500);
        // The start's pop-ups: the update offer and the ban tips
        device.back();
        device.tap("我知道了");

        assertTrue(device.top() instanceof ByteMainActivity);
        TabLayout tabs = ((ByteMainActivity) device.top()).tabLayout;
        assertEquals(3, tabs.getTabCount());
        device.tap("我的");
        device.settle(200);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(2, ((ByteMainActivity) device.top()).viewPager.getCurrentItem());
    }

    // Without a server the start still reaches the main screen, every failed request handled.
    @Test
    public void startWithoutServerHandlesEachFailedRequest() throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        AppHost.boot();
        AppHost.stopServer();
        Device device = new Device();
        device.launch();
        device.settle(300);
        device.tap("tvSure");
        device.settle(4500);

        assertTrue(device.top() instanceof ByteMainActivity);
        assertEquals(new ArrayList<Throwable>(), unhandled);
    }
}
