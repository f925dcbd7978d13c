/*
 * Builds the text-example screen from the sample-text response. Each category becomes a tab plus a
 * ByteTextExampleFragment that holds that category's samples as JSON, and both are fed to a pager
 * adapter. Tabs and pager are linked in both directions, and the saved selectedPosition is
 * reapplied. An error rc or an empty list shows an error code instead.
 */
package app.ui.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.v2model.QrySampleTextResponse;
import com.yz.android.dida.pysqbyte.activity.ByteTextExampleActivity;
import com.yz.android.dida.pysqbyte.fragment.ByteTextExampleFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.support.ui.SampleTextPagerAdapter;
import util.ToastUtil;

public final class SampleTextListConsumer implements Consumer {
    public final ByteTextExampleActivity activity;
    public SampleTextListConsumer(ByteTextExampleActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object o) throws Exception {
        ResultV2<QrySampleTextResponse> resultV2 = (ResultV2<QrySampleTextResponse>) o;
        activity.hideLoading();
        int rc = resultV2.getRc();
        QrySampleTextResponse qrySampleTextResponse = resultV2.getModel();
        // A null model yields a null list, which the check below handles like an error.
        List<QrySampleTextResponse.AllSampleTextListBean> allSampleTextList = qrySampleTextResponse == null ? null : qrySampleTextResponse.getAllSampleTextList();
        if (rc == 0 && allSampleTextList != null && allSampleTextList.size() > 0) {
            activity.pages.clear();
            activity.pages.addAll(allSampleTextList);
            if (activity.pages.size() > 0) {
                // The cast requires activity.pages to be an ArrayList. Tab i and fragment i share
                // index i, because both loops walk pages in the same order.
                for (QrySampleTextResponse.AllSampleTextListBean vo : (ArrayList<QrySampleTextResponse.AllSampleTextListBean>) activity.pages) {
                    activity.tlSelectType.addTab(activity.tlSelectType.newTab().setText(vo.getCatsubname()));
                }
                for (int i = 0; i < activity.pages.size(); i++) {
                    // The category's sample list reaches the fragment as a JSON string argument
                    // under "sampleTextListString".
                    String sampleTextListString = new Gson().toJson(((QrySampleTextResponse.AllSampleTextListBean) activity.pages.get(i)).getSampletextList());
                    Fragment fragment = new ByteTextExampleFragment();
                    Bundle args = new Bundle();
                    args.putString("sampleTextListString", sampleTextListString);
                    fragment.setArguments(args);
                    activity.items.add(fragment);
                }
                SampleTextPagerAdapter mAdapter = new SampleTextPagerAdapter(activity.getSupportFragmentManager());
                mAdapter.sampleTexts = activity.pages;
                mAdapter.fragments = activity.items;
                activity.viewPager.setAdapter(mAdapter);
                // Swiping the pager selects the matching tab, and the tab listener added next
                // moves the pager and saves the position when a tab is tapped. Both are attached
                // after all tabs exist, so the tab selected while tabs were added fires no save.
                activity.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activity.tlSelectType));
                //添加TabLayout切换监听-----------
                activity.tlSelectType.addOnTabSelectedListener(new TextExampleTabListener(activity));
                // Position 0 is already the pager's default, so only 1 to size-1 are applied. For
                // example, selectedPosition 2 with 3 pages jumps straight to the third page, while
                // 3 is ignored.
                if (activity.selectedPosition > 0 && activity.selectedPosition < activity.pages.size()) {
                    //定位到已选中的分类
                     activity.viewPager.setCurrentItem(activity.selectedPosition, false);
                }
            }
        } else {
            ToastUtil.showErrorCode(activity, rc);
        }
    }
}
