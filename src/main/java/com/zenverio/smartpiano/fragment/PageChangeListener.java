package com.zenverio.smartpiano.fragment;

import android.support.v4.view.ViewPager;

/**
 * Swiping to another category page selects that category in the grid as well.
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final PracticeFragment fragment;

    PageChangeListener(PracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (position < fragment.categories.size()) {
            fragment.selectedCategory = fragment.categories.get(position);
            fragment.categoryAdapter.notifyDataSetChanged();
            fragment.trackCategorySwitch();
        }
    }
}
