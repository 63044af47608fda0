package com.zenverio.smartpiano.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

/**
 * Pages for a ViewPager from a sparse array of fragments keyed by position; pages put into the
 * array later appear after notifyDataSetChanged.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final SparseArray<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
