/*
 * Shows the course screen as two swipeable pages with a sliding tab strip above them. onCreateView
 * lets the base class inflate and bind the views, puts a CoursePagerAdapter into the ViewPager,
 * and then hands the ViewPager to the tab strip. It then attaches a tab listener that sends one
 * analytics event for each tab tap. An optional back view pops the fragment back stack.
 */
package com.zenverio.smartpiano.ui.course;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.ui.BaseFragment;

public class CourseFragment extends BaseFragment {
    @BindView(R.id.tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager_course)
    ViewPager viewPager;
    @BindView(R.id.tv_toolbar_title)
    TextView title;

    private CoursePagerAdapter pagerAdapter;

    public static CourseFragment newInstance() {
        Bundle args = new Bundle();

        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The title view is optional in the binding, so it is null when the layout lacks it.
        if (title != null) {
            title.setText(R.string.course_video_title);
        }

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        pagerAdapter = new CoursePagerAdapter(getActivity(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both page fragments alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        // The tab strip reads its tabs from the pager's adapter, so the adapter is set first.
        tabLayout.setViewPager(viewPager);

        initTabs();

        return view;
    }

    @Optional
    @OnClick
    public void back() {
        // Called only through the binding, and only when the back view exists; it pops the
        // enclosing fragment manager's back stack.
        getFragmentManager().popBackStack();
    }

    private void initTabs() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Select and reselect log the same event: a fixed prefix joined to the tab name.
                // For example, position 0 logs the prefix followed by the first tab's name.
                Analytics.trackEvent("点击" + getTabTitle(position));
            }

            @Override
            public void onTabReselect(int position) {
                Analytics.trackEvent("点击" + getTabTitle(position));
            }
        });
    }

    /**
     * Maps a tab position to its analytics name. Any position other than 0 or 1 yields an empty
     * string, so the event is then just the prefix.
     */
    private static String getTabTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "发现";
                break;
            case 1:
                title = "教材";
                break;
        }
        return title;
    }
}
