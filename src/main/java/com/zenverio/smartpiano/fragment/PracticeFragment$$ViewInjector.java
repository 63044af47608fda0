/*
 * Binds PracticeFragment's tab indicator, pager, category panel, collapsed frame and category grid
 * by id, and sets click listeners on the more and less controls. The panel and the collapsed frame
 * are kept as plain View without a cast. reset nulls these five fields only, and the listeners
 * stay on the views.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class PracticeFragment$$ViewInjector<T extends PracticeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mIndicator = finder.castView(finder.findRequiredView(source, R.id.tab_indicator, "field 'mIndicator'"), R.id.tab_indicator, "field 'mIndicator'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mCategoryPanel = finder.findRequiredView(source, R.id.category_panel, "field 'mCategoryPanel'");
    target.mCategoryLessFrame = finder.findRequiredView(source, R.id.category_less_frame, "field 'mCategoryLessFrame'");
    target.mCategoryGridView = finder.castView(finder.findRequiredView(source, R.id.grid_view, "field 'mCategoryGridView'"), R.id.grid_view, "field 'mCategoryGridView'");
    View view;
    // The more and less views get listeners only; no field holds them.
    view = finder.findRequiredView(source, R.id.category_more, "method 'actionMore'");
    view.setOnClickListener(new MoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.category_less, "method 'actionLess'");
    view.setOnClickListener(new LessClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.mIndicator = null;
    target.mViewPager = null;
    target.mCategoryPanel = null;
    target.mCategoryLessFrame = null;
    target.mCategoryGridView = null;
  }
}
