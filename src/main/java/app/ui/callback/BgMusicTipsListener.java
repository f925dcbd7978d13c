/*
 * Stores the flag "isAgreeBgMusic" through SpUtils in the application context when the
 * background-music tips dialog reports it was read.
 */
package app.ui.callback;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dialog.BgMusicTipsDialog;

import util.SpUtils;

public final class BgMusicTipsListener implements BgMusicTipsDialog.MusicTipsListener {
    @Override
    public void onRead() {
        //设置已阅读
        SpUtils.putFlag(BaseApplication.appContext, "isAgreeBgMusic");
    }
}
