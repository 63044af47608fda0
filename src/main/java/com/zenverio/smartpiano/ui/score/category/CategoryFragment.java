/*
 * Shows a sortable, filterable list for one category type and drives loading through
 * FeedPresenter. initView adds the sort switch and the filter panel above the list and asks for
 * the filter summary, which comes back in showSummary and fills the panel. Each filter, sort or
 * type change updates CategoryFilterState or the fragment's fields and then refreshData sets
 * isRefresh and reloads, so showTopics and showEntries replace rather than append. The static
 * categoryType decides the source and layout: type 1 loads single entries into one column, type 2
 * loads topics into a grid.
 */
package com.zenverio.smartpiano.ui.score.category;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.filter.category.FilterGroup;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.exercise.FeedContract;
import com.zenverio.smartpiano.mvp.exercise.FeedPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.score.album.AlbumCollectionAdapter;
import com.zenverio.smartpiano.ui.score.category.filter.CategoryFilterView;
import com.zenverio.smartpiano.ui.score.category.order.CategoryOrderSwitchView;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;
import com.zenverio.smartpiano.ui.widget.GridSpacingDecoration;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.List;

import javax.inject.Inject;

public class CategoryFragment extends LceRecyclerFragment implements FeedContract.FeedView {

    private boolean isTablet = DeviceUtil.isTablet();
    private String sortOrder = "hot";
    private CategoryFilterView filterView;
    private CategoryOrderSwitchView orderSwitchView;
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Static, so it is shared by every instance and read from CategoryFilterViewHolder; the last
     * fragment to run onCreate or switch type decides its value.
     */
    public static int categoryType;

    @Inject
    FeedPresenter presenter;
    @Inject
    CategoryFilterState filterState;
    @Inject
    AlbumCollectionAdapter albumAdapter;
    @Inject
    SinglesAdapter singlesAdapter;

    /**
     * The type travels in the arguments bundle, which onCreate reads back into categoryType, so it
     * survives the system recreating the fragment.
     */
    public static CategoryFragment newInstance(int category_type) {
        Bundle args = new Bundle();
        args.putInt("category_type", category_type);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The presenter is dereferenced here, so injection must already have happened by the time
        // the fragment attaches.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryType = getArguments().getInt("category_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // On tablets both side margins become the activity horizontal margin; phones are left as
        // they are.
        if (DeviceUtil.isTablet()) {
            setMargins(getActivity().getResources().
                            getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    getActivity().getResources().
                            getDimensionPixelSize(R.dimen.activity_horizontal_margin));
        }
        return view;
    }

    @Override
    protected void initView() {
        orderSwitchView = new CategoryOrderSwitchView(getActivity(), categoryType);
        orderSwitchView.setOnCategorySwitchListener(orderListener);
        addTopView(orderSwitchView);
        filterView = new CategoryFilterView(getActivity());
        filterView.setOnFilterSelectedListener(filterListener);
        addTopView(filterView);
        container.setClickable(true);
        blankLayout.setOnClickListener(packUpListener);
        // Type 2 lists albums in a grid and gets the same top padding switchToAlbumLayout applies.
        if (CategoryFragment.categoryType == 2) {
            contentView.setPaddingTop(R.dimen.padding_rv_top);
        }
        // Requests the filter summary; its result arrives in showSummary, which fills the filter
        // panel.
        presenter.loadSummary();
    }

    @Override
    protected void loadData() {
        // Type 1 loads single entries and any other type loads topics, each with the selected ids
        // from filterState and the current sort order.
        if (CategoryFragment.categoryType == 1) {
            presenter.loadEntries(filterState.getSelectedIds(), sortOrder, true);
        }else {
            presenter.loadTopics(filterState.getSelectedIds(), sortOrder, true);
        }
    }

    @Override
    protected void loadMore() {
        if (CategoryFragment.categoryType == 1) {
            presenter.loadMoreEntries();
        }else {
            presenter.loadMoreTopics();
        }
    }

    @Override
    public void showSummary(FilterGroup filterGroup) {
        applyCategoryData(filterGroup);
    }

    @Override
    public void showTopics(List<SongItem> songs) {
        // A refresh empties the album list and scrolls to the top before the new albums are added;
        // otherwise the page is appended.
        if (isRefresh) {
            albumAdapter.clear();
            contentView.scrollToTop();
        }
        albumAdapter.addItems(songs);
    }

    @Override
    public void showEntries(List<Song> songs) {
        if (isRefresh) {
            singlesAdapter.clear();
        }
        singlesAdapter.addSongs(songs);
    }

    private void applyCategoryData(FilterGroup filterGroup) {
        filterView.setCategoryData(filterGroup);
    }

    /**
     * Bridges the filter panel to CategoryFilterState: first-level changes and row selections both
     * update the state and reload, while a reset only clears the second-level choices without
     * reloading.
     */
    private CategoryFilterView.FilterSelectionListener filterListener = new CategoryFilterView.FilterSelectionListener() {
        @Override
        public void onFilterChanged(String filterType, int tagId) {
            filterState.setFirstFilter(filterType, tagId);
            refreshData();
        }

        @Override
        public void onFilterValueSelected(String filterType, int tagId) {
            filterState.setSecondFilter(filterType, tagId);
            refreshData();
        }

        @Override
        public void onFilterReset() {
            filterState.clearSecondFilters();
        }

        @Override
        public void onMoreFilterOpened() {
            // On phones an opened panel shows the blank overlay over the list and the order
            // switch; tablets never show it.
            if (!isTablet) {
                orderSwitchView.showBlank();
                blankLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onMoreFilterClosed() {
            if (!isTablet) {
                orderSwitchView.hideBlank();
                blankLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Type 2 gets a grid of 5 columns on tablets and 2 on phones, every other type a single
        // column. This must match switchToSinglesLayout and switchToAlbumLayout.
        return CategoryFragment.categoryType == 2 ? DeviceUtil.isTablet() ? new GridLayoutManager(getActivity(), 5)
                : new GridLayoutManager(getActivity(), 2) : new GridLayoutManager(getActivity(), 1);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        itemDecoration = new GridSpacingDecoration(getActivity(), R.dimen.spacing_grid_out, R.dimen.spacing_grid_inside);
        return itemDecoration;
    }

    /**
     * Removes the decoration added earlier before adding the new one, so switching layouts does
     * not stack spacing from both.
     */
    private void replaceItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (itemDecoration != null) {
            contentView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = decoration;
        contentView.addItemDecoration(itemDecoration);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Has to agree with createLayoutManager: type 2 uses the album adapter on a grid, every
        // other type the singles adapter on one column.
        return CategoryFragment.categoryType == 2 ? albumAdapter : singlesAdapter;
    }

    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_search_result;
    }

    @Override
    protected int getExceptionTextRes() {
        return R.string.no_search_result;
    }

    /**
     * Switches the list to one column with singles spacing and the singles adapter, emptying it so
     * rows of the previous type do not remain until the reload lands.
     */
    private void switchToSinglesLayout() {
        contentView.setPaddingTop(R.dimen.padding_rv_no_top);
        contentView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        replaceItemDecoration(new GridSpacingDecoration(getActivity(),
                R.dimen.spacing_grid_out_for_singles,R.dimen.spacing_grid_inside_for_singles));
        contentView.setAdapter(singlesAdapter);
        singlesAdapter.clear();
    }

    private void switchToAlbumLayout() {
        contentView.setPaddingTop(R.dimen.padding_rv_top);
        if (DeviceUtil.isTablet()) {
            contentView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        }else {
            contentView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        replaceItemDecoration(new GridSpacingDecoration(getActivity(), R.dimen.spacing_grid_out, R.dimen.spacing_grid_inside));
        contentView.setAdapter(albumAdapter);
        albumAdapter.clear();
    }

    private CategoryOrderSwitchView.OnCategorySwitchListener orderListener = new CategoryOrderSwitchView.OnCategorySwitchListener() {
        @Override
        public void onOrderChanged(String order) {
            sortOrder = order;
            refreshData();
            // Any order other than "hot" is tracked under the second event.
            if("hot".equals(order)) {
                Analytics.trackEventWithProperty("分类页-点击按最热排序","类别",CategoryFilterView.getCategoryTypeName(categoryType));
            } else {
                Analytics.trackEventWithProperty("分类页-点击按最新排序","类别",CategoryFilterView.getCategoryTypeName(categoryType));
            }
        }

        @Override
        public void onCategoryTypeChanged(int type) {
            // Updates the shared static type before switching layout so loadData in refreshData
            // picks the matching presenter call; a type other than 1 or 2 keeps the current layout
            // but still reloads.
            categoryType = type;
            switch (type) {
                case 1:
                    switchToSinglesLayout();
                    break;
                case 2:
                    switchToAlbumLayout();
                    break;
            }
            refreshData();
        }

        @Override
        public void onBlankClicked() {
            filterView.packUpFilter();
        }
    };

    /**
     * Marks the next results as a replacement so showTopics and showEntries clear their adapter
     * first.
     */
    private void refreshData() {
        isRefresh = true;
        loadData();
    }

    private View.OnClickListener packUpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            filterView.packUpFilter();
        }
    };
}
