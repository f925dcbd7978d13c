/*
 * Checks the main screen's tabs, ban-tips dialog, notice bar, tutorial entry and double-back exit,
 * reaching the screen through Startup.toMain with chosen preference flags. The first test points
 * the local server at a private copy of its data through the stubserver.root property. The
 * teardown clears that property so later tests read the default data.
 */
package com.yz.android.dida.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.dialog.BanDialog;
import com.yz.android.dida.dialog.NewUpdateDialog;
import com.yz.android.dida.pysqbyte.activity.ByteTutorialActivity;

import host.AppHost;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import util.SpUtils;

/** The main shell. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.stopServer();
        System.clearProperty("stubserver.root");
    }

    // Ban tips on first open, the three tabs with their title and right button, the tutorial icon, the notice bar.
    @Test
    public void tabsBanTipsTutorialAndNotice() throws Exception {
        // The marquee shows a notice of type "3" that comes first
        Path root = Files.createTempDirectory("main");
        // The copy is made by walking up from the working directory until stubs/server/data is
        // found, then copying each of its files into a temp data directory.
        Path data = Files.createDirectories(root.resolve("data"));
        Path given = Paths.get("").toAbsolutePath();
        while (!Files.isDirectory(given.resolve("stubs/server/data"))) {
            given = given.getParent();
        }
        try (Stream<Path> files = Files.list(given.resolve("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        // notices.json is then replaced by a single type "3" notice. Its start time 0 has passed
        // and its end time lies far ahead, so the notice is current.
        Files.writeString(data.resolve("notices.json"), "[{\"type\":\"3\",\"content\":\"欢迎使用配音助手\",\"starttime\":0,\"endtime\":4102444800000}]");
        System.setProperty("stubserver.root", root.toString());

        // Only isEntry is preset, so the update dialog comes first and the ban tips follow once it
        // is dismissed. Confirming the ban tips stores ban_tips.
        Device d = Startup.toMain("isEntry");
        ByteMainActivity main = (ByteMainActivity) d.top();
        assertTrue(d.dialog() instanceof NewUpdateDialog);
        d.back();
        d.settle(100);
        assertTrue(d.dialog() instanceof BanDialog);
        d.tap("我知道了");
        d.settle(100);
        assertTrue(SpUtils.getBoolean(main, "ban_tips"));
        assertNull(d.dialog());

        assertEquals("制作配音", main.title.getText().toString());
        // The 提示 right button on the make tab reopens the ban tips on demand.
        d.tap("提示");
        d.settle(100);
        assertTrue(d.dialog() instanceof BanDialog);
        d.tap("我知道了");
        d.settle(100);
        // Each tab sets the page index and the shared title bar. 作品 is page 1 with its own title
        // and 批量删除, 我的 is page 2 with the title bar hidden, and 制作 restores 提示.
        d.tap("作品");
        d.settle(200);
        assertEquals("配音作品", main.title.getText().toString());
        assertEquals("批量删除", main.tvRightBtn.getText().toString());
        assertEquals(1, main.viewPager.getCurrentItem());
        d.tap("我的");
        d.settle(200);
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(View.GONE, main.llPublicTitle.getVisibility());
        d.tap("制作");
        d.settle(200);
        assertEquals("提示", main.tvRightBtn.getText().toString());

        // The server's marquee notice is in the bar; its close button hides it
        assertTrue(main.simpleMarqueeView.getText().toString().startsWith("欢迎使用"));
        // Both views are set visible before the close tap, so its effect shows as the bar turning
        // GONE.
        main.rlNotice.setVisibility(View.VISIBLE);
        main.simpleMarqueeView.setVisibility(View.VISIBLE);
        d.settle(100);
        d.tap("img_close");
        d.settle(100);
        assertEquals(View.GONE, main.rlNotice.getVisibility());

        d.tap("img_notice");
        d.settle(300);
        assertTrue(d.top() instanceof ByteTutorialActivity);
    }

    // The ban tips stay away once confirmed; back twice within two seconds closes the app.
    @Test
    public void doubleBackExits() throws Exception {
        // With ban_tips preset, the back press that clears the first dialog leaves no dialog
        // behind. After that the first back only toasts, and a second within two seconds closes
        // the app.
        Device d = Startup.toMain("isEntry", "ban_tips");
        d.back();
        d.settle(100);
        assertNull(d.dialog());
        d.back();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(d.closed());
        d.back();
        d.settle(200);
        assertTrue(d.closed());
    }
}
