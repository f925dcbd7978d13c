/*
 * Opens the text-sample screen from the make tab and picks the sample of the 通知 tab. It checks
 * that the sample replaces the text typed before. Reopening the screen must show the same tab
 * still selected.
 */
package com.yz.android.dida.make;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.yz.android.dida.pysqbyte.activity.ByteTextExampleActivity;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SampleTextTest extends MakeTab {

    // The server's categories become tabs; "选择" puts the sample in the text box; the tab is remembered.
    @Test
    public void chosenSampleFillsTheTextBox() throws Exception {
        Device d = MakeTab.open();
        // Old text is typed first, so the check below proves the sample replaces the text rather
        // than being appended to it.
        d.type("et_input", "旧的文本");
        d.tap("LL_textExample");
        d.settle(1500);
        ByteTextExampleActivity samples = (ByteTextExampleActivity) d.top();
        // The server's three categories each become one tab.
        assertEquals(3, samples.tlSelectType.getTabCount());
        d.tap("通知");
        d.settle(300);
        d.tap("选择");
        d.settle(500);
        assertEquals("尊敬的顾客您好，本店营业时间为每天早上九点到晚上九点，感谢您的光临。",
                ((EditText) d.find("et_input")).getText().toString());

        d.tap("LL_textExample");
        d.settle(1500);
        // 通知 is the second tab, index 1, and is restored when the screen reopens.
        assertEquals(1, ((ByteTextExampleActivity) d.top()).viewPager.getCurrentItem());
    }
}
