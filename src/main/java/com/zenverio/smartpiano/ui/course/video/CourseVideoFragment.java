/*
 * Shows course videos in a list filtered by category tabs, following a view/presenter split. On
 * attach the fragment registers with CollectionPresenter, and initView asks it for categories,
 * which come back through showItems as one tab per Tag. Picking a tab stores that tag's id in
 * categoryId, sets isRefresh and requests a page. Pages arrive in appendItems, which empties the
 * adapter first when isRefresh is set. The presenter and adapter fields are filled from outside by
 * the members injector, and tabLayout is set by the view binding.
 */
package com.zenverio.smartpiano.ui.course.video;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.song.Tag;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.mvp.lesson.CollectionContract;
import com.zenverio.smartpiano.mvp.lesson.CollectionPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.score.category.FilterTextView;
import com.zenverio.smartpiano.ui.widget.GridSpacingDecoration;
import com.zenverio.smartpiano.analytics.Analytics;

import java.util.List;

public class CourseVideoFragment extends LceRecyclerFragment implements
        TabLayout.OnTabSelectedListener, CollectionContract.View {

    /**
     * Left package-private so the members injector can assign it; it must be set before onAttach
     * runs.
     */
    CollectionPresenter presenter;
    CourseVideoAdapter adapter;

    @BindView(R.id.tab_category) TabLayout tabLayout;

    /**
     * Stays -1 until a tab carrying a Tag is selected, so a loadData call before that asks the
     * presenter for category -1.
     */
    private int categoryId = -1;

    public static CourseVideoFragment newInstance() {
        Bundle args = new Bundle();
        CourseVideoFragment fragment = new CourseVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The presenter reports categories and pages back through this view until onDetach
        // detaches it.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override protected void initView() {
        // The tab listener is registered before categories are requested, so any tab selection
        // caused while showItems adds tabs still reaches onTabSelected.
        setupTabs();
        presenter.loadCategories();
    }

    @Override
    protected void loadData() {
        presenter.loadPage(categoryId, false);
    }

    @Override protected void loadMore() {
        presenter.loadMore();
    }

    /**
     * Returns the injected adapter instead of building one, so appendItems and the list share the
     * same instance.
     */
    @Override protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override protected RecyclerView.LayoutManager createLayoutManager() {
        // On tablets the list becomes a three-column grid with its own spacing decoration; on
        // other devices the base class's manager and decoration are kept.
        if (DeviceUtil.isTablet()) {
            return new GridLayoutManager(getActivity(), 3);
        }
        return super.createLayoutManager();
    }

    @Override protected RecyclerView.ItemDecoration createItemDecoration() {
        if (DeviceUtil.isTablet()) {
            return new GridSpacingDecoration(getActivity(), R.dimen.spacing_grid_out, R.dimen.spacing_grid_inside);
        }
        return super.createItemDecoration();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course_video;
    }

    @Override
    public void showItems(List<Tag> tags) {
        for (int i = 0; i < tags.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            FilterTextView tabView = new FilterTextView(getActivity());
            tab.setCustomView(tabView);

            tabView.setText(tags.get(i).getTagName());
            tab.setTag(tags.get(i));

            tabLayout.addTab(tab);
        }
    }

    @Override
    public void appendItems(List<Song> videoList) {
        // isRefresh is set by onTabSelected, so a new category replaces the old rows instead of
        // adding to them.
        if (isRefresh) {
            adapter.clear();
        }

        adapter.addItems(videoList);
    }

    private void setupTabs() {
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override public void onTabSelected(TabLayout.Tab tab) {
        Tag tag = (Tag) tab.getTag();

        // Tabs without a Tag are ignored. Otherwise the choice is logged with the tag name, and
        // the first page of the new category is reloaded as a refresh.
        if (tag != null) {
            Analytics.trackEventWithProperty("选择视频分类标签", "视频分类标签名称", tag.getTagName());
            categoryId = tag.getTagId();
            isRefresh = true;
            presenter.loadPage(categoryId, true);
        }
    }

    @Override public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override public void onTabReselected(TabLayout.Tab tab) {

    }
}
