/*
 * Reacts to the loop switch on the voice detail screen by setting looping on both the activity
 * flag and the playback service binder. Turning looping on requires a free work or VIP or member
 * status; otherwise a tips dialog appears. Every change, granted or not, also logs a
 * NextExportButton event.
 */
package app.ui.callback;

import com.umeng.analytics.MobclickAgent;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;
import com.yz.android.dida.widget.CustomSwitch;

import java.util.HashMap;
import java.util.Map;

import analytics.Analytics;
import util.ToastUtil;

public final class LoopSwitchListener implements CustomSwitch.SwitchCheckListener {
	public final ByteVoiceDetailActivity activity;

	public LoopSwitchListener(ByteVoiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoopChanged(boolean isChecked) {
		if (isChecked) {
			// 先检查 payMoney
			if ("0".equals(activity.payMoney) || ToastUtil.isVip() || ToastUtil.isMember()) {
				// When nothing is playing, playback of the current work is started first, so that
				// setLooping acts on a loaded track.
				if (!activity.playing) {
					activity.serviceBinder.play(activity.musicPath, activity.workTitle, activity.name, activity.headUrl);
				}
				activity.looping = true;
				activity.serviceBinder.setLooping(true);
				ToastUtil.show("已开启循环播放");
				// The work's content, speaker and background name go with the music-looping event,
				// which is sent only when looping is actually enabled.
				HashMap eventData = new HashMap();
				eventData.put("content", activity.content);
				eventData.put("speakerCode", activity.speakerCode);
				eventData.put("bgName", activity.bgMusicName);
				MobclickAgent.onEventObject(Analytics.context, "music-looping", eventData);

			} else {
				// 不是会员/未购买
				ByteVoiceDetailActivity.showTipsDialog(activity, "循环播放", "当前作品需开通VIP会员后才能循环播放。");
			}
		} else {
			// The looping flag is always cleared. The player's looping is cleared whenever the
			// media player exists, whether or not it is playing.
			activity.looping = false;
			if (activity.serviceBinder != null && activity.serviceBinder.service.mediaPlayer != null) {
				activity.serviceBinder.setLooping(false);
			}
		}
		Map<String, Object> data = new HashMap<>();
		data.put("clickType", "循环播放");
		MobclickAgent.onEventObject(Analytics.context, "NextExportButton", data);

	}

}
