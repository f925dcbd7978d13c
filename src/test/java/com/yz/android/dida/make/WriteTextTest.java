/*
 * Drives the make tab's text editor through one session on a Robolectric device with native
 * graphics. It covers typing, the character counter and its cap, a pause tag inserted at the
 * cursor and the tips dialog. A second launch must restore the saved draft, and a confirmed clear
 * must empty both the field and the stored draft. The steps depend on each other: the draft
 * checked after the relaunch is the text set before the tips dialog.
 */
package com.yz.android.dida.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.pysqbyte.dialog.ByteMakeTipsDialog;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WriteTextTest extends MakeTab {

    // Typing counts and caps the text, pause tags go in at the cursor, the draft survives a restart, clear asks first.
    @Test
    public void typeCapPauseTagDraftTipsAndClear() throws Exception {
        Device d = MakeTab.open();
        d.type("et_input", "你好世界");
        // The counter counts characters, so the four CJK characters typed give 4 before the slash.
        assertEquals("4/", ((TextView) d.find("tv_textNumber")).getText().toString());

        EditText input = (EditText) d.find("et_input");
        // The cursor sits after the second character, so the pause tag must land between the two
        // pairs, as the assertion below checks.
        input.setSelection(2);
        d.tap("LL_insertPause");
        d.settle(100);
        ((SeekBar) d.find("rulerSeekbar")).setProgress(14);
        d.tap("tv_stop");
        assertEquals("你好[1.5秒]世界", input.getText().toString());

        StringBuilder longText = new StringBuilder();
        // This builds 20010 characters, ten past the cap, so cutting the text to 20000 shows up in
        // both the field and the counter.
        for (int i = 0; i < 20010; i++) {
            longText.append('字');
        }
        input.setText(longText);
        d.settle(100);
        assertEquals(20000, input.getText().length());
        assertEquals("20000/", ((TextView) d.find("tv_textNumber")).getText().toString());
        // The second launch must restore this text, so it is set after the long-text check and
        // before the tips dialog is opened and closed.
        input.setText("草稿内容");

        d.tap("tv_tips");
        d.settle(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ByteMakeTipsDialog);
        d.tap("img_del");
        d.settle(100);

        // A new device launch has no view state from the first one, so the text can only come back
        // from the stored draft.
        Device again = MakeTab.launch();
        assertEquals("草稿内容", ((EditText) again.find("et_input")).getText().toString());

        again.tap("tv_clear");
        again.settle(100);
        again.tap("tv_confirm");
        again.settle(100);
        assertEquals("", ((EditText) again.find("et_input")).getText().toString());
        // The fallback is "?", so an empty result means an empty value was written under
        // cacheMakeText.
        assertEquals("", SpUtils.getString(BaseApplication.context, "cacheMakeText", "?"));
    }
}
