/*
 * Starts playback as soon as the MediaPlayer reports it is prepared. It then marks the item at
 * playingIndex with play status 2 and refreshes playerAdapter; PlayerCompletionListener resets
 * that status to 0.
 */
package app.ui.callback;

import android.media.MediaPlayer;

import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.pysqbyte.activity.ByteDubbingPlayerActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    // region------------------------------------------------------------- 系统回调

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // 开始播放并更新播放状态
        mediaPlayer.start();
        ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) activity.zhuboList.get(activity.playingIndex)).setPlayStatus(2);
        activity.playerAdapter.notifyDataSetChanged();
    }

    // endregion

    private final ByteDubbingPlayerActivity activity;

    public PlayerPreparedListener(ByteDubbingPlayerActivity activity) {
        this.activity = activity;
    }
}
