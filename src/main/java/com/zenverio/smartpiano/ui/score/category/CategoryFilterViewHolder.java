/*
 * Renders one filter section as a row of tabs, one per FilterItem, and reports a tab selection to
 * the shared FilterSelectionListener and to analytics. The adapter calls clear then bind on each
 * reuse: clear drops the previous tabs and the single tabListener, bind adds fresh tabs carrying
 * their FilterItem as tag and registers the listener again. Selections in the section named
 * "level" are tracked as a difficulty choice and any other section as a second-level tag under the
 * current category name; both events also carry the category type read from
 * CategoryFragment.categoryType.
 */
package com.zenverio.smartpiano.ui.score.category;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.filter.category.FilterSection;
import com.zenverio.smartpiano.ui.score.category.filter.CategoryFilterView;

import java.util.HashMap;
import java.util.List;

public class CategoryFilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tab_filter)
    TabLayout tabLayout;

    /**
     * Section name that marks the difficulty row; it has to equal the name CategoryAdapter.setData
     * gives the levels section.
     */
    private String levelKey = "level";
    private String filterType;
    private String categoryName;
    private CategoryFilterView.FilterSelectionListener filterListener;

    private CategoryFilterViewHolder(View itemView,
                                    CategoryFilterView.FilterSelectionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        filterListener = listener;
    }

    public static CategoryFilterViewHolder create(ViewGroup parent,
                                                  CategoryFilterView.FilterSelectionListener listener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dropdown_more, parent, false);
        return new CategoryFilterViewHolder(view, listener);
    }

    public void bind(FilterSection section, String category) {
        categoryName = category;
        filterType = section.name;
        List<FilterItem> list = section.list;
        // Each tab gets its own FilterTextView as custom view and keeps the FilterItem as its tag,
        // which onTabSelected reads back for the id and name.
        for (int i = 0; i < list.size(); i++) {
            FilterItem second = list.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            FilterTextView view = new FilterTextView(itemView.getContext());
            tab.setCustomView(view);
            view.setText(second.name);
            tab.setTag(second);
            tabLayout.addTab(tab);
        }
        // Registered only after the tabs exist, so the automatic selection TabLayout makes when
        // the first tab is added is not reported as a user choice.
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    public void clear() {
        tabLayout.removeAllTabs();
        tabLayout.removeOnTabSelectedListener(tabListener);
    }

    static void reportDifficulty(String level) {
        trackDifficulty(level);
    }

    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            FilterItem selected = (FilterItem) tab.getTag();
            // A tab without a FilterItem tag, or a holder without a listener, ends the handling
            // here, so neither the filter state nor analytics sees the selection.
            if (selected != null && filterListener != null) {
                filterListener.onFilterValueSelected(filterType, selected.id);
                if (levelKey.equals(filterType)) {
                    reportDifficulty(selected.name);
                } else {
                    trackSecondTag(categoryName, selected.name);
                }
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
     * Sends the chosen tag name, the category name and the category type name as properties of one
     * analytics event.
     */
    private static void trackSecondTag(String categoryName, String tagName) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("二级标签名称", tagName);
        data.put("一级标签名称", categoryName);
        data.put("类别", CategoryFilterView.getCategoryTypeName(CategoryFragment.categoryType));
        Analytics.trackEventWithProperties("分类筛选-选择二级标签", data);
    }

    private static void trackDifficulty(String difficulty) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("难度等级", difficulty);
        data.put("类别", CategoryFilterView.getCategoryTypeName(CategoryFragment.categoryType));
        Analytics.trackEventWithProperties("分类页-选择难度", data);
    }
}
