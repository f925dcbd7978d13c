package app.support.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.yz.android.dida.newapibean.v2model.QrySampleTextResponse;

import java.util.List;

/**
 * Tab titles and the page count come from sampleTexts, so it must have one entry per fragment.
 */
public final class SampleTextPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<QrySampleTextResponse.AllSampleTextListBean> sampleTexts;

    public SampleTextPagerAdapter(FragmentManager paramFragmentManager) {
        super(paramFragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        // The library removes the fragment, keeps the saved state only for fragments that are
        // still attached, and clears the current item when it is the one removed.
        super.destroyItem(container, position, obj);
    }

    @Override
    public final int getCount() {
        return sampleTexts.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return sampleTexts.get(position).getCatsubname();
    }

}
