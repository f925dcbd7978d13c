/*
 * Success path of the background-music category load for ByteOnlineMusicFragment. It always closes
 * the progress dialog first. If the code is "0" and the model list has entries, it replaces
 * modelList, refreshes tabAdapter and opens a tab. Any other response shows an error toast for the
 * numeric code.
 */
package app.handler;

import com.yz.android.dida.newapibean.QryBgMusicResponse;
import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;

import java.util.List;

import util.ToastUtil;
import io.reactivex.functions.Consumer;

public final class OnlineMusicLoadConsumer implements Consumer<QryBgMusicResponse> {
    private final ByteOnlineMusicFragment fragment;

    public OnlineMusicLoadConsumer(ByteOnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(QryBgMusicResponse res) throws Exception {
        fragment.progressDialog.dismiss();
        String rc = res.getRc();
        List<QryBgMusicResponse.ModelBean> list = res.getModel();
        // A code of "0" with an empty list also takes the else branch and shows the error for code
        // 0.
        if ("0".equals(rc) && list.size() > 0) {
            fragment.modelList.clear();
            fragment.modelList.addAll(list);
            fragment.tabAdapter.notifyDataSetChanged();
            if (fragment.modelList.size() > 0) {
                // musicPosition is reused only if it names a tab after the first that exists in
                // the new list. With 5 tabs, 3 selects tab 3, while 0, -1 or 7 fall back to tab 0.
                if (fragment.musicPosition > 0 && fragment.musicPosition < fragment.modelList.size()) {
                    // The adapter's highlight is set before onTabClick, so the chosen tab is
                    // marked.
                    fragment.tabAdapter.selectedPosition = fragment.musicPosition;
                    fragment.tabAdapter.notifyDataSetChanged();
                    fragment.onTabClick(fragment.musicPosition);
                } else {
                    fragment.onTabClick(0);
                }
            }
        } else {
            // parseInt needs rc to be numeric; a non-numeric code throws here.
            ToastUtil.showErrorCode(fragment.getActivity(), Integer.parseInt(rc));
        }
    }
}
