package app.support.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.yz.android.dida.newapibean.v2model.QrySampleTextResponse;

import java.util.ArrayList;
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
    public final void a(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        // The transaction e is created on first use from the manager c.
        if (e == null) {
            FragmentManager fragmentManager = this.c;
            e = new androidx.fragment.app.a_2(fragmentManager);
        }
        // f is padded with nulls so the set below has an index at this position.
        while (f.size() <= position) {
            f.add(null);
        }
        // Keep the saved state only for fragments that are still attached
        f.set(position, fragment.isAdded() ? this.c.d0(fragment) : null);
        ArrayList<Fragment> arrayList2 = g;
        int i = position;
        arrayList2.set(i, null);
        e.n(fragment);
        Fragment fragment2 = h;
        if (fragment2 == null) {
            return;
        }
        // h is cleared when the removed fragment is the current one.
        if (fragment.equals(fragment2)) {
            h = null;
        }
    }

    @Override
    public final int c() {
        return sampleTexts.size();
    }

    @Override
    public final CharSequence d(int position) {
        return sampleTexts.get(position).getCatsubname();
    }

}
