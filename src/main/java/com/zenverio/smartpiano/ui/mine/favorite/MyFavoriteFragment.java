/*
 * Builds the favorites tab screen by connecting a FavoriteTabAdapter to the view pager and the
 * sliding tab strip.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseFragment;

public class MyFavoriteFragment extends BaseFragment {
    private FavoriteTabAdapter pagerAdapter;
    @BindView(R.id.tab) SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager_score) ViewPager viewPager;

    public static MyFavoriteFragment newInstance() {
        Bundle args = new Bundle();
        MyFavoriteFragment fragment = new MyFavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tabLayout and viewPager are used right after this call, so they must already be bound
        // when the base onCreateView returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The child fragment manager nests the two tab fragments under this fragment instead of
        // the activity.
        pagerAdapter = new FavoriteTabAdapter(getActivity(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Attached after setAdapter so the tab strip can read the page count and titles.
        tabLayout.setViewPager(viewPager);
        return v;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_favorite;
    }
}
