/*
 * Hosts a two-tab pager. onCreateView inflates the layout once and keeps it in rootView, rebuilds
 * the titles and fragments lists in matching order, then attaches a LiveDubPagerAdapter built from
 * this fragment and the child fragment manager. The TabLayout is linked to the ViewPager so tabs
 * follow pages, and one TabSelectedListener instance is kept across view rebuilds.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.handler.LiveDubPagerAdapter;
import app.handler.TabSelectedListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.yz.android.dida.R;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveSampleFragment;
import com.yz.android.dida.pysqbyte.fragment.liveVoice.ByteLiveVoiceFragment;

import java.util.ArrayList;

public class ByteLiveDubFragment extends Fragment {

    @BindView(R.id.tl_select_type)
    public TabLayout tlSelectType;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public View rootView;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    private TabSelectedListener tabSelectedListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView reuses the same hierarchy and
        // ButterKnife binds the same views again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.byte_fragment_live_dub, container, false);
        }
        ButterKnife.bind(this, rootView);

        // Both lists are cleared before refilling, so repeated onCreateView calls leave exactly
        // two entries each: index 0 pairs the first title with ByteLiveVoiceFragment, and index 1
        // pairs the second with ByteLiveSampleFragment.
        fragments.clear();
        titles.clear();
        titles.add("真人主播");
        titles.add("真人样音");

        ByteLiveVoiceFragment byteLiveVoiceFragment = new ByteLiveVoiceFragment();
        Bundle bundle = new Bundle();
        byteLiveVoiceFragment.setArguments(bundle);
        ByteLiveSampleFragment byteLiveSampleFragment = new ByteLiveSampleFragment();
        Bundle bundle1 = new Bundle();
        byteLiveSampleFragment.setArguments(bundle1);

        fragments.add(byteLiveVoiceFragment);
        fragments.add(byteLiveSampleFragment);

        viewPager.setAdapter(new LiveDubPagerAdapter(this, getChildFragmentManager()));
        tlSelectType.setupWithViewPager(viewPager);
        // The listener is removed before it is added, so it stays registered only once even when
        // onCreateView runs again on the same TabLayout.
        if (tabSelectedListener == null) {
            tabSelectedListener = new TabSelectedListener();
        }
        tlSelectType.removeOnTabSelectedListener(tabSelectedListener);
        tlSelectType.addOnTabSelectedListener(tabSelectedListener);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
