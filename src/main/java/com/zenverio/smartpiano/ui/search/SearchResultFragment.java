/*
 * Shows search results as pages in a ViewPager with a sliding tab strip. search hands each keyword
 * to the pager adapter, which is created with the child fragment manager when the view is built.
 */
package com.zenverio.smartpiano.ui.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseFragment;

public class SearchResultFragment extends BaseFragment {
    @BindView(R.id.tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager_score)
    ViewPager viewPager;
    private SearchPagerAdapter adapter;

    public static SearchResultFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * adapter stays null until onCreateView runs, so calls made before then fail.
     */
    public void search(String keyword) {
        adapter.search(keyword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        adapter = new SearchPagerAdapter(getActivity(), getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The tab strip reads its tabs from the pager's adapter, so setAdapter comes first.
        tabLayout.setViewPager(viewPager);

        return rootView;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_result;
    }
}
