/*
 * The score library screen: a tab strip over a ViewPager whose pages come from ScorePagerAdapter,
 * plus optional search and play-history buttons. onCreateView lets the base class build the view
 * and then wires the adapter, pager and tabs. Each tab select or reselect logs an analytics event
 * named after the tab, and search and history taps each log an event and open their screen.
 */
package com.zenverio.smartpiano.ui.score;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.ui.BaseFragment;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordActivity;
import com.zenverio.smartpiano.ui.search.SearchActivity;

public class ScoreLibFragment extends BaseFragment {

    @BindView(R.id.tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager_score)
    ViewPager viewPager;
    @BindView(R.id.container)
    FrameLayout container;

    private ScorePagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view creation must already have inflated getLayoutRes and bound the fields,
        // because viewPager and tabLayout are used right after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        pagerAdapter = new ScorePagerAdapter(getActivity(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setViewPager reads the pager's adapter to build the tabs, so it must follow setAdapter.
        tabLayout.setViewPager(viewPager);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on every swipe.
        viewPager.setOffscreenPageLimit(3);
        initTabListener();
        return view;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_score_lib;
    }

    /**
     * These methods declare no ids themselves. The binding class attaches them to tv_search and
     * iv_play_record, and only when those views exist.
     */
    @Optional
    @OnClick
    void toSearch() {
        Analytics.trackEvent("点击搜索");
        SearchActivity.start(getActivity());
    }

    @Optional
    @OnClick
    void toPlayRecord() {
        Analytics.trackEventWithProperty("点击浏览历史", "设备类型", "手机");
        PlayRecordActivity.start(getActivity());
    }

    private void initTabListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Analytics.trackEvent("曲库-点击" + tabTitle(position));
            }

            @Override
            public void onTabReselect(int position) {
                Analytics.trackEvent("曲库-点击" + tabTitle(position));
            }
        });
    }

    private static String tabTitle(int position) {
        // Positions past 2 leave the title empty, so the event name is just the prefix.
        String title = "";
        switch (position) {
            case 0:
                title = "曲谱";
                break;
            case 1:
                title = "游戏";
                break;
            case 2:
                title = "速成";
                break;
            default:
                break;
        }
        return title;
    }
}
