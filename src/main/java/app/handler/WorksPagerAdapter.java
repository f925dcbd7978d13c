/*
 * Feeds the pages of the works ViewPager from the fragments and titles lists held by the new works
 * fragment, reading them on every call. Both lists must stay the same length and in matching
 * order, because one position indexes both.
 */
package app.handler;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yz.android.dida.pysqbyte.fragment.ByteNewWorksFragment;

/**
 * 配音作品
 */
public final class WorksPagerAdapter extends FragmentPagerAdapter {

    private final ByteNewWorksFragment newWorksFragment;

    public WorksPagerAdapter(ByteNewWorksFragment fragment, FragmentManager fm) {
        super(fm);
        this.newWorksFragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return newWorksFragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return newWorksFragment.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return newWorksFragment.titles.get(position);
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
