/*
 * Hosts two video course pages, the child series list and the adult single list, in a pager whose
 * page is set from a radio group. The page fragments and the pager adapter are made once in
 * onCreate, so a recreated view binds the same adapter again. Tab changes go through switchToTab,
 * either directly or after a 300 ms delay through scheduleTabSwitch, and each change is tracked as
 * an analytics event.
 */
package com.zenverio.smartpiano.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.TabPagerAdapter;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.NonSwipeableViewPager;

import java.util.HashMap;

public class CourseVideoFragment extends BaseFragment2 {

    @InjectView(R.id.view_pager)
    NonSwipeableViewPager mViewPager;

    @InjectView(R.id.switch_group)
    RadioGroup mSwitchGroup;

    @InjectView(R.id.zone_live)
    RadioButton mLiveTabView;

    TabPagerAdapter pagerAdapter;

    SparseArray<Fragment> pageFragments;

    private final int childTab = 0;
    private final int adultTab = 1;
    private final int thirdTab = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        FragmentManager fragmentManager = getChildFragmentManager();
        pageFragments = new SparseArray<>(3);
        pageFragments.put(childTab, new ChildSeriesFragment());
        pageFragments.put(adultTab, new AdultSingleFragment());
        pagerAdapter = new TabPagerAdapter(fragmentManager, pageFragments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video_course, container, false);
        ButterKnife.inject(this, v);
        mViewPager.bindAdapter(pagerAdapter);
        // A limit of 3 covers every page, so the pages are kept while switching between them.
        mViewPager.setOffscreenPageLimit(3);
        mSwitchGroup.setOnCheckedChangeListener(new VideoTypeSwitchListener(this));

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The live show request is sent again on every resume.
        loadLiveShow();
    }

    private void loadLiveShow() {
        RestClient.getClient().getUtilsService().requestLiveShow(new LiveShowCallback(this));
    }

    final void switchToTab(int tab) {
        // Guards delayed calls that run after the fragment has been detached.
        if (!isAdded()) return;

        mViewPager.setCurrentItem(tab, false);
        HashMap<String, Object> ha = new HashMap<>();
        ha.put("page", "视频教程");
        // Any tab other than childTab is tracked with the adult label.
        ha.put("switchView", tab == childTab ? "儿童" : "成人");
        Zhuge.track("视频教程-视频类型切换", ha);
    }

    public void scheduleTabSwitch(final int tab) {
        // new Handler() binds to the calling thread's Looper, so the switch runs on that thread
        // after 300 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switchToTab(tab);
            }
        }, 300);
    }
}
