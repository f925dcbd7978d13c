/*
 * Serves pager pages from the fragments list that the caller fills in. The list must be assigned
 * before the pager queries it, because getCount and getItem use it with no null check.
 */
package app.support.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The base class detaches the fragment here but keeps it in the FragmentManager.
        super.destroyItem(container, position, object);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
