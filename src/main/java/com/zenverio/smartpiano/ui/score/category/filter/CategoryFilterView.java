/*
 * Builds a two-level category filter. A TabLayout and a wrapping row of chips both list the
 * first-level categories, and a RecyclerView backed by CategoryAdapter lists the second-level
 * sections of the chosen category. setCategoryData fills both from a FilterGroup. Picking a tab or
 * a chip stores the category id in CategoryFilterState under one fixed key, resets the listener's
 * filters and hands that category's sections to the adapter. Only one of the collapsed and
 * expanded panels shows at a time; the more and pack-up buttons swap them, notify the listener,
 * and the more button also sends an analytics event.
 */
package com.zenverio.smartpiano.ui.score.category.filter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.filter.category.FilterCategory;
import com.zenverio.smartpiano.model.filter.category.FilterGroup;
import com.zenverio.smartpiano.model.filter.category.FilterSection;
import com.zenverio.smartpiano.ui.score.category.CategoryAdapter;
import com.zenverio.smartpiano.ui.score.category.CategoryFilterState;
import com.zenverio.smartpiano.ui.score.category.CategoryFragment;
import com.zenverio.smartpiano.ui.score.category.FilterTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryFilterView extends LinearLayout {
    @BindView(R.id.tab_category)
    TabLayout tabLayout;
    @BindView(R.id.ll_category_filter)
    LinearLayout llCategory;
    @BindView(R.id.fl_filter_level)
    FlexboxLayout flFirstFilter;
    @BindView(R.id.rv_filter_level_more)
    RecyclerView rvSecondFilter;
    @BindView(R.id.ll_category_filter_more)
    LinearLayout llCategoryMore;

    private FilterSelectionListener filterListener;
    private CategoryAdapter categoryAdapter;
    /**
     * Remembers the selected first-level id. setFirstFilter reads it to decide which chip to mark
     * and whose sections to load, so it has to be written before the chips are rebuilt.
     */
    private CategoryFilterState filterState = new CategoryFilterState();

    private List<FilterCategory> firstLevelTags = new ArrayList<>();
    private List<FilterItem> secondLevelItems = new ArrayList<>();
    /**
     * The only key used in filterState and passed to the listener, so each first-level selection
     * overwrites the same entry.
     */
    private String filterKey = "firstFilters";

    public CategoryFilterView(Context context) {
        this(context, null);
    }

    public CategoryFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout has to be inflated into this view before ButterKnife.bind, which looks up the
        // annotated fields among its children.
        inflate(context, R.layout.view_category_filter, this);
        ButterKnife.bind(this);

        // Start collapsed: the chip panel shows and the expanded list stays hidden.
        llCategory.setVisibility(View.VISIBLE);
        llCategoryMore.setVisibility(View.GONE);

        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    public void setCategoryData(FilterGroup group) {
        if(group!=null) {
            firstLevelTags = group.first;
            secondLevelItems = group.level;
            // The adapter has to exist before tabs are added. Adding the first tab to the empty
            // TabLayout selects it, and onTabSelected then reaches applySecondFilter, which calls
            // categoryAdapter.setData. The adapter also takes filterListener as it is at this
            // moment, so set the listener before calling this method.
            setupSecondFilter();
            for (int i = 0; i < firstLevelTags.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                FilterTextView view = new FilterTextView(getContext());
                tab.setCustomView(view);
                ((FilterTextView) tab.getCustomView()).setText(firstLevelTags.get(i).name);
                // The tag links the tab back to its FilterCategory; onTabSelected ignores tabs
                // that have none.
                tab.setTag(firstLevelTags.get(i));
                tabLayout.addTab(tab);
            }
            // Rebuilds the chips once all tabs exist, so chip index j and tab index j refer to the
            // same category for the chip click handler.
            setFirstFilter(firstLevelTags);
        }
    }

    public void setOnFilterSelectedListener(FilterSelectionListener listener) {
        this.filterListener = listener;
    }

    @OnClick(R.id.iv_category_more)
    public void openMoreFilter() {
        // The event property is the label for the current CategoryFragment.categoryType, which is
        // empty for types other than 1 and 2.
        Analytics.trackEventWithProperty("分类筛选-展开筛选器", "类别", getCategoryTypeName(CategoryFragment.categoryType));
        llCategory.setVisibility(View.GONE);
        llCategoryMore.setVisibility(View.VISIBLE);
        if (filterListener != null) {
            filterListener.onMoreFilterOpened();
        }
    }

    @OnClick(R.id.iv_category_packup)
    public void packUpFilter() {
        llCategory.setVisibility(View.VISIBLE);
        llCategoryMore.setVisibility(View.GONE);
        if (filterListener != null) {
            filterListener.onMoreFilterClosed();
        }
    }

    /**
     * Maps category types 1 and 2 to their labels and returns an empty string for any other value.
     * Both analytics calls in this class use it.
     */
    public static String getCategoryTypeName(int categoryType) {
        String typeName = "";
        switch (categoryType) {
            case 1:
                typeName = "曲谱";
                break;
            case 2:
                typeName = "曲集";
                break;
            default:
                break;
        }
        return typeName;
    }

    public interface FilterSelectionListener {
        void onFilterValueSelected(String key, int value);

        void onFilterReset();

        void onFilterChanged(String key, int value);

        void onMoreFilterOpened();

        void onMoreFilterClosed();
    }

    /**
     * On a newly selected tab, it stores the tab's id and resets the listener before reporting the
     * change. It logs the pick only when a listener is set. It then rebuilds the chips so the
     * matching chip is marked and its sections are loaded. Selecting the current tab again does
     * nothing.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            FilterCategory tag = (FilterCategory) tab.getTag();
            if (tag != null) {
                filterState.setFirstFilter(filterKey, tag.id);
                if (filterListener != null) {
                    filterListener.onFilterReset();
                    filterListener.onFilterChanged(filterKey, tag.id);
                    trackFirstTagSelected(tag.name);
                }
                setFirstFilter(firstLevelTags);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Creates a fresh adapter on each call, replacing any previous one in the RecyclerView.
     */
    private void setupSecondFilter() {
        rvSecondFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryAdapter = new CategoryAdapter();
        rvSecondFilter.setAdapter(categoryAdapter);
        categoryAdapter.setFilterListener(filterListener);
    }

    /**
     * Removes all chips and creates one per category. If an id is stored, the chip with that id is
     * selected and its sections are loaded. If nothing is stored, the first chip is only marked as
     * selected and the adapter is not filled here. Example: with stored id 7 and categories 3, 7
     * and 9, the second chip is selected and its secondary list goes to the adapter.
     */
    private void setFirstFilter(List<FilterCategory> levelFirst) {
        flFirstFilter.removeAllViews();
        for (int i = 0; i < levelFirst.size(); i++) {
            FilterCategory filterCategory = levelFirst.get(i);
            FilterTextView filterTextView = new FilterTextView(getContext());
            filterTextView.setClickable(true);
            filterTextView.setText(filterCategory.name);
            filterTextView.setTagId(filterCategory.id);

            if (filterState.getFirstFilters().containsKey(filterKey)) {
                boolean selected = filterState.getFirstFilters().get(filterKey) == filterCategory.id;
                filterTextView.setSelected(selected);
                if (selected) {
                    applySecondFilter(filterCategory.secondary, filterCategory.name);
                }
            } else if (i == 0) {
                filterTextView.setSelected(true);
            }

            filterTextView.setOnClickListener(v -> {
                // select the clicked tag and the matching tab, deselect the others
                for (int j = 0; j < flFirstFilter.getChildCount(); j++) {
                    FilterTextView currentTag = ((FilterTextView) flFirstFilter.getChildAt(j));
                    if (currentTag == filterTextView) {
                        filterTextView.setSelected(true);
                        int tagId = filterTextView.getTagId();
                        // Tab j matches chip j because both come from firstLevelTags in the same
                        // order. Selecting a different tab also runs onTabSelected.
                        tabLayout.getTabAt(j).select();
                        applySecondFilter(filterCategory.secondary, filterCategory.name);
                        filterState.setFirstFilter(filterKey, tagId);
                    } else {
                        currentTag.setSelected(false);
                    }
                }
            });

            flFirstFilter.addView(filterTextView);
        }
    }

    /**
     * Resets the listener before changing the adapter data, so the listener starts from a reset
     * state whenever the shown sections change. Needs categoryAdapter, so setupSecondFilter must
     * already have run.
     */
    private void applySecondFilter(List<FilterSection> secondary, String name) {
        if (filterListener != null) {
            filterListener.onFilterReset();
        }
        categoryAdapter.setData(secondary, secondLevelItems, name);
    }

    /**
     * Package-level entry point for logging a first-level pick. The event carries the tag name and
     * the label of the current category type.
     */
    static void trackFirstTagSelected(String name) {
        reportFirstTagSelected(name);
    }

    private static void reportFirstTagSelected(String name) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("一级标签名称", name);
        props.put("类别", getCategoryTypeName(CategoryFragment.categoryType));
        Analytics.trackEventWithProperties("分类筛选-选择一级标签", props);
    }
}
