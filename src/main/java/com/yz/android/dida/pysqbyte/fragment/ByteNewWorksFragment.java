/*
 * Hosts a tabbed pager of works pages. onCreateView inflates or reuses the root view, binds the
 * pager and tab strip, rebuilds the page and title lists and links the tab strip to the pager.
 * While its view exists, the fragment listens on the default event bus for HomeWorksEvent and, for
 * the type "ttsWorks2", jumps to the first page. Registration in onCreateView is undone in
 * onDestroyView, so the two calls must stay paired or a second registration will fail.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.yz.android.dida.R;
import com.yz.android.dida.bean.event.HomeWorksEvent;
import com.yz.android.dida.pysqbyte.fragment.works.ByteLiveWorkFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.handler.WorksPageChangeListener;
import app.handler.WorksPagerAdapter;

public class ByteNewWorksFragment extends Fragment {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    public View rootView;
    public ByteWorksFragment worksFragment;

    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public ArrayList<String> titles = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept on the instance, so a later onCreateView reuses it instead of
        // inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.byte_fragment_new_works, container, false);
        }
        ButterKnife.bind(this, rootView);

        // Cleared because the same instance can build its view again; without this, each pass
        // would append another copy of the page and its title.
        fragments.clear();
        titles.clear();
        EventBus.getDefault().register(this);

        worksFragment = new ByteWorksFragment();

        // the live works fragment is only prepared, it gets no tab
        new ByteLiveWorkFragment().setArguments(new Bundle());

        fragments.add(worksFragment);

        titles.add("合成配音");

        viewPager.setAdapter(new WorksPagerAdapter(this, getChildFragmentManager()));
        // Clearing first keeps repeated onCreateView passes from stacking page-change listeners on
        // the same pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new WorksPageChangeListener());
        tabLayout.setupWithViewPager(viewPager);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(this);
    }

    /**
     * Sticky, so the latest HomeWorksEvent posted before registration is still delivered when the
     * fragment registers; it runs on the main thread, and the null check skips it while the pager
     * is unbound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment(HomeWorksEvent homeWorksEvent) {

        if (viewPager == null) {
            return;
        }

        String eventType = homeWorksEvent.getEventType();

        if ("ttsWorks2".equals(eventType)) {
            viewPager.setCurrentItem(0, false);
        }
    }
}
