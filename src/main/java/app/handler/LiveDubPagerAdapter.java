/*
 * Feeds the pages of a ViewPager from the fragments and titles lists held by the live dub
 * fragment, reading them on every call. Both lists must stay the same length and in matching
 * order, because one position indexes both.
 */
package app.handler;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yz.android.dida.pysqbyte.fragment.ByteLiveDubFragment;

/**
 * 真人配音ViewPager适配器
 */
public final class LiveDubPagerAdapter extends FragmentPagerAdapter {

    private final ByteLiveDubFragment liveDubFragment;

    public LiveDubPagerAdapter(ByteLiveDubFragment fragment, FragmentManager fm) {
        super(fm);
        this.liveDubFragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return liveDubFragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return liveDubFragment.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return liveDubFragment.titles.get(position);
    }

    /**
     * Only delegates to the superclass, so pages are handled exactly as FragmentPagerAdapter does
     * by default.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
