/*
 * Fills the dubbing player's speaker-group tabs from the query reply, then loads the speaker list
 * for the remembered position or for the first tab. Loading is dismissed before rc is checked. A
 * failed reply is passed to ToastUtil.showError with its rc.
 */
package app.ui.callback;

import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.pysqbyte.activity.ByteDubbingPlayerActivity;

import java.util.List;

import util.ToastUtil;
import io.reactivex.functions.Consumer;

public final class DubbingListConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        ResultV2 response = (ResultV2) o;

        // 关闭 loading动画
        activity.dismissLoading();

        int rc = response.getRc();
        QryTtsZhuboResponse model = (QryTtsZhuboResponse) response.getModel();

        if (rc == 0 && model != null) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> ttsZhuboAllList = model.getTtsZhuboAllList();
            // Groups are appended, not replaced, so a repeated reply adds to the groups already
            // listed.
            activity.speakerGroups.addAll(ttsZhuboAllList);
            // 配音合集列表
            activity.tabAdapter.notifyDataSetChanged();

            if (activity.speakerGroups.size() > 0) {
                // A position of 0 or an out-of-range value falls back to tab 0. For example,
                // speakerPosition 3 with 2 groups loads tab 0.
                if (activity.speakerPosition > 0 && activity.speakerPosition < activity.speakerGroups.size()) {
                    activity.tabAdapter.selectedPosition = activity.speakerPosition;
                    activity.tabAdapter.notifyDataSetChanged();
                    activity.loadZhuboList(activity.speakerPosition);
                } else {
                    activity.loadZhuboList(0);
                }
            }
        } else {
            ToastUtil.showError(activity, rc);
        }
    }

    private final ByteDubbingPlayerActivity activity;

    public DubbingListConsumer(ByteDubbingPlayerActivity activity) {
        this.activity = activity;
    }
}
