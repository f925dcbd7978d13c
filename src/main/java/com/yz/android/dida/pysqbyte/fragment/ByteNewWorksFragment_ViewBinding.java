/*
 * Looks up the tab strip and view pager of ByteNewWorksFragment by resource id under the source
 * view, casts them and stores them on the fragment; either lookup throws if the view is missing or
 * has another type.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;

public class ByteNewWorksFragment_ViewBinding implements Unbinder {
    public ByteNewWorksFragment_ViewBinding(ByteNewWorksFragment target, View source) {
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, 2131231419, "field 'tabLayout'"), 2131231419, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131231684, "field 'viewPager'"), 2131231684, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
