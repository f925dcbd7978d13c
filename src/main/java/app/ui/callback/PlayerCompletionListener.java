/*
 * When the dubbing player's MediaPlayer finishes a clip, it marks the item at the activity's
 * playingIndex with play status 0 and refreshes playerAdapter.
 */
package app.ui.callback;

import android.media.MediaPlayer;

import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.pysqbyte.activity.ByteDubbingPlayerActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    // region------------------------------------------------------------- 系统回调

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The bounds check skips the update when the list is empty or playingIndex is past its
        // end, for example index 5 in a list of 5.
        if (activity.zhuboList.size() > 0 && activity.playingIndex < activity.zhuboList.size()) {
            // 1.更新当前播放状态
            ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) activity.zhuboList.get(activity.playingIndex)).setPlayStatus(0);
            // 2.刷新列表
            activity.playerAdapter.notifyDataSetChanged();
        }
    }

    // endregion

    private final ByteDubbingPlayerActivity activity;

    public PlayerCompletionListener(ByteDubbingPlayerActivity activity) {
        this.activity = activity;
    }
}
