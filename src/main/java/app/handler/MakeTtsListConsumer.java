/*
 * Receives the speaker group list. It always closes the progress dialog, replaces the tab data and
 * picks which tab to load speakers for.
 */
package app.handler;

import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import util.ToastUtil;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 主播列表加载完成回调
 */
public final class MakeTtsListConsumer implements Consumer {
    private final ByteMakeFragment fragment;

    public MakeTtsListConsumer(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2<QryTtsZhuboResponse> zhuboResponseResultV2 = (ResultV2<QryTtsZhuboResponse>) o;
        fragment.dismissProgressDialog();
        int rc = zhuboResponseResultV2.getRc();
        QryTtsZhuboResponse response = zhuboResponseResultV2.getModel();
        if (rc == 0 && response != null) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> list = response.getTtsZhuboAllList();
            // The old groups are cleared before the new ones are added, so the tab list mirrors
            // only the latest response.
            fragment.tabSpeakerGroups.clear();
            fragment.tabSpeakerGroups.addAll(list);
            fragment.tabAdapter.notifyDataSetChanged();
            if (fragment.tabSpeakerGroups.size() > 0) {
                // 选中记录位置的tab，越界时选中第一个
                if (fragment.speakerPosition > 0 && fragment.speakerPosition < fragment.tabSpeakerGroups.size()) {
                    fragment.tabAdapter.selectedPosition = fragment.speakerPosition;
                    fragment.tabAdapter.notifyDataSetChanged();
                    fragment.loadSpeakersForTab(fragment.speakerPosition);
                } else {
                    fragment.loadSpeakersForTab(0);
                }
            }
        } else {
            // Covers both a non-zero rc and rc 0 without a model.
            ToastUtil.showError(fragment.getActivity(), rc);
        }
    }
}
