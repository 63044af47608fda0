/*
 * Builds the settings view through BaseFragment, then fills the ViewPager with pages from
 * LiteSettingPagerAdapter. It links the sliding tab strip to that pager, so tapping a tab and
 * swiping a page stay in step.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseFragment;

/**
 * Tab pager of the lite settings (adjust, and sensibility when its page is enabled).
 */
public class LiteSettingFragment extends BaseFragment {
    /**
     * These stay null until the view is bound, so they are used only after super.onCreateView has
     * returned the inflated view.
     */
    @BindView(R.id.tab) SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;

    public static LiteSettingFragment newInstance() {
        Bundle args = new Bundle();
        LiteSettingFragment fragment = new LiteSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        // setViewPager must follow setAdapter, because the tab strip reads its titles from the
        // pager's adapter.
        viewPager.setAdapter(new LiteSettingPagerAdapter(getActivity(), getChildFragmentManager()));
        tabLayout.setViewPager(viewPager);
        return v;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_litesetting;
    }
}
