package livesample;

import com.yz.android.dida.newapibean.v2model.LiveListV3Response;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveVoiceFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Fills the live-voice tabs from the list reply and shows the first tab.
 */
public final class LiveListConsumer implements Consumer<LiveListV3Response> {
    private final ByteLiveVoiceFragment fragment;

    public LiveListConsumer(ByteLiveVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(LiveListV3Response response) throws Exception {
        List<LiveListV3Response.ModelBean> model = response.getModel();
        // A failed or empty reply leaves the tabs as they are.
        if (!"0".equals(response.getRc()) || model == null || model.isEmpty()) {
            return;
        }
        fragment.tabs.clear();
        fragment.tabs.addAll(model);
        fragment.tabAdapter.selectedPosition = 0;
        fragment.tabAdapter.notifyDataSetChanged();
        fragment.loadTab(0);
    }
}
