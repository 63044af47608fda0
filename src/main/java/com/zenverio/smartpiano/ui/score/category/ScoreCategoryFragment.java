/*
 * Shows category search results as either a singles list or an album grid, with an order switch
 * and a filter panel stacked above it. The presenter loads the filter tags first, then fills pages
 * through albumLoaded or singlesLoaded. Every filter pick, order change or type switch goes
 * through reloadAfterFilter, which marks a refresh and asks for the first page with TagManager's
 * tag string and the current order. Type switches also swap the layout manager, decoration and
 * adapter before reloading.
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
import com.zenverio.smartpiano.analytics.Analyst;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.score.category.CategoryModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.score.ScoreCategoryContract;
import com.zenverio.smartpiano.mvp.score.ScoreCategoryPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.score.album.AlbumsAdapter;
import com.zenverio.smartpiano.ui.score.category.filter.CategoryFilterView;
import com.zenverio.smartpiano.ui.score.category.order.CategoryOrderSwitchView;
import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;
import com.zenverio.smartpiano.ui.widget.GridItemDecoration;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.List;

/**
 * Fragment that contains a list of search result views
 */
public class ScoreCategoryFragment extends LceRecyclerFragment implements
        ScoreCategoryContract.View {

    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    public final static String CATEGORY_TYPE = "category_type";

    /**
     * Static, so it is shared by all instances; set from the arguments and changed by the type
     * switch. Value 1 selects singles in loadData and loadMore, and value 2 selects albums in
     * createAdapter and createLayoutManager.
     */
    public static int categoryType;

    ScoreCategoryPresenter presenter;

    TagManager tagManager;

    AlbumsAdapter albumsAdapter;

    ScoreSinglesAdapter scoreSinglesAdapter;

    private CategoryFilterView categoryFilterView;

    private CategoryOrderSwitchView orderSwitchView;

    /**
     * Read once at construction and used to ignore the filter panel's open and pack-up events on
     * tablets.
     */
    private boolean tablet = DeviceUtil.isTablet();

    /**
     * Current sort order sent with every first-page load; starts as "hot" and is replaced by
     * onOrderChange.
     */
    private String orderBy = "hot";

    /**
     * Created lazily on the first switch to singles and kept, so the same instance can later be
     * removed when albums take over.
     */
    private RecyclerView.ItemDecoration singlesDecoration;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The presenter must already be injected at this point, otherwise this call fails on null.
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set, as newInstance does; without them getArguments returns null and
        // this line throws.
        categoryType = getArguments().getInt(CATEGORY_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (DeviceUtil.isTablet()) {
            setMargins(
                    getActivity().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    getActivity().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            );
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    /**
     * Switches to albums: 5 columns on tablets and 2 on phones, with the singles spacing removed
     * and old rows cleared before the reload fills them.
     */
    private void setupAlbumLayout() {
        contentView.setPaddingTop(R.dimen.padding_rv_top);
        if (DeviceUtil.isTablet()) {
            contentView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        } else {
            contentView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }

        // The decoration only exists once singles have been shown, so the null check keeps a first
        // switch from passing null.
        if (singlesDecoration != null) {
            contentView.removeItemDecoration(singlesDecoration);
        }
        contentView.setAdapter(albumsAdapter);
        albumsAdapter.clear();
    }

    private void reloadAfterFilter() {
        // Marks the coming load as a refresh so albumLoaded or singlesLoaded replace the rows
        // instead of appending.
        isRefresh = true;
        loadData();
    }

    private void setupSinglesLayout() {
        contentView.setPaddingTop(R.dimen.padding_rv_no_top);
        contentView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        if (singlesDecoration == null) {
            singlesDecoration = new GridItemDecoration(getActivity(),
                    R.dimen.spacing_grid_out_for_singles, R.dimen.spacing_grid_inside_for_singles);
        }
        // Removing before adding keeps repeated switches from stacking the same decoration and
        // doubling the spacing.
        contentView.removeItemDecoration(singlesDecoration);
        contentView.addItemDecoration(singlesDecoration);
        contentView.setAdapter(scoreSinglesAdapter);
        scoreSinglesAdapter.clearSingleModels();
    }

    @Override
    public void albumLoaded(List<CollectionModel> collectionModels) {
        // On a refresh the old rows are dropped and the list returns to the top; later pages are
        // simply appended.
        if (isRefresh) {
            albumsAdapter.clear();
            contentView.scrollToTop();
        }
        albumsAdapter.addModels(collectionModels);
    }

    @Override
    protected void loadMore() {
        // Any type other than 1 pages albums.
        if (categoryType == 1) {
            presenter.loadSinglesNextPage();
        } else {
            presenter.loadAlbumNextPage();
        }
    }

    @Override
    protected void loadData() {
        // Loads the first page for the current type, e.g. tags "591,604" with order "hot", or an
        // empty tag string when no filter has been picked.
        if (categoryType == 1) {
            presenter.loadSinglesByTag(tagManager.getTags(), orderBy, true);
        } else {
            presenter.loadAlbumByTag(tagManager.getTags(), orderBy, true);
        }
    }

    @Override
    public void singlesLoaded(List<SinglesModel> singles) {
        if (isRefresh) {
            scoreSinglesAdapter.clearSingleModels();
        }
        scoreSinglesAdapter.addSingleModels(singles);
    }

    @Override
    public void tagsLoaded(CategoryModel categoryModel) {
        applyCategoryData(categoryModel);
    }

    /**
     * Stores the type in the arguments so onCreate can read it back.
     */
    public static ScoreCategoryFragment newInstance(int categoryType) {
        Bundle bundle = new Bundle();
        bundle.putInt(CATEGORY_TYPE, categoryType);
        ScoreCategoryFragment fragment = new ScoreCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new GridItemDecoration(getActivity(),
                R.dimen.spacing_grid_out, R.dimen.spacing_grid_inside);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Type 2 gets albums and every other type gets singles.
        if (categoryType == 2) {
            return albumsAdapter;
        } else {
            return scoreSinglesAdapter;
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Column counts match setupAlbumLayout and setupSinglesLayout, so the first layout agrees
        // with later switches.
        if (categoryType == 2) {
            if (DeviceUtil.isTablet()) {
                return new GridLayoutManager(getActivity(), 5);
            } else {
                return new GridLayoutManager(getActivity(), 2);
            }
        } else {
            return new GridLayoutManager(getActivity(), 1);
        }
    }

    @Override
    protected int getExceptionTextRes() {
        return R.string.no_search_result;
    }

    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_search_result;
    }

    @Override
    protected void initView() {
        // The order switch is added before the filter panel, and tags are requested last;
        // presenter.loadTags answers through tagsLoaded, which fills the panel.
        orderSwitchView = new CategoryOrderSwitchView(getActivity(), categoryType);
        orderSwitchView.setOnCategorySwitchListener(switchListener);
        addTopView(orderSwitchView);
        categoryFilterView = new CategoryFilterView(getActivity());
        categoryFilterView.setOnFilterSelectedListener(filterListener);
        addTopView(categoryFilterView);
        container.setClickable(true);
        // The blank overlay closes an open filter panel when tapped.
        blankLayout.setOnClickListener(blankClickListener);
        if (categoryType == 2) {
            contentView.setPaddingTop(R.dimen.padding_rv_top);
        }
        presenter.loadTags();
    }

    /**
     * First- and second-level picks each record their tag and reload; a second-level reset only
     * clears the stored tags and reloads nothing until the next pick.
     */
    private CategoryFilterView.OnFilterSelectedListener filterListener =
            new CategoryFilterView.OnFilterSelectedListener() {
                @Override
                public void onFirstFilterSelected(String tag, int id) {
                    tagManager.addFirstFilterTag(tag, id);
                    reloadAfterFilter();
                }

                @Override
                public void onSecondFilterReset() {
                    tagManager.clearSecondTags();
                }

                @Override
                public void onSecondFilterSelected(String tag, int id) {
                    tagManager.addSecondFilterTags(tag, id);
                    reloadAfterFilter();
                }

                @Override
                public void onOpenCategory() {
                    // On tablets the order switch is left as is and the blank overlay never
                    // appears.
                    if (tablet) return;
                    orderSwitchView.categoryOpen();
                    blankLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPackUpCategory() {
                    if (tablet) return;
                    orderSwitchView.categoryPackUp();
                    blankLayout.setVisibility(View.GONE);
                }
            };

    private CategoryOrderSwitchView.OnCategorySwitchListener switchListener =
            new CategoryOrderSwitchView.OnCategorySwitchListener() {
                @Override
                public void onCategorySwitch(int type) {
                    // The field is updated before the layout set-up and reload so loadData uses
                    // the new type; types other than 1 or 2 keep the current layout but still
                    // reload.
                    categoryType = type;
                    switch (type) {
                        case 1:
                            setupSinglesLayout();
                            break;
                        case 2:
                            setupAlbumLayout();
                            break;
                    }
                    reloadAfterFilter();
                }

                @Override
                public void onBlankClick() {
                    categoryFilterView.packUpFilter();
                }

                @Override
                public void onOrderChange(String order) {
                    // The new order is stored before the reload reads it, then one of two
                    // analytics events is sent depending on whether the order is "hot".
                    orderBy = order;
                    reloadAfterFilter();
                    if ("hot".equals(order)) {
                        Analyst.track("分类页-点击按最热排序", "类别",
                                CategoryFilterView.convertCategoryType(categoryType));
                    } else {
                        Analyst.track("分类页-点击按最新排序", "类别",
                                CategoryFilterView.convertCategoryType(categoryType));
                    }
                }
            };

    private View.OnClickListener blankClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            categoryFilterView.packUpFilter();
        }
    };

    /**
     * Hands the loaded category tree to the filter panel, which builds its tag choices from it.
     */
    private void applyCategoryData(CategoryModel categoryModel) {
        categoryFilterView.setCategoryData(categoryModel);
    }
}
