/*
 * Connects CourseInfoActivity to its layout for ButterKnife. inject finds the list, title, pager
 * and favorite views by id and casts each into the target's field, then hooks the back button to
 * onBackClick through a debouncing listener. reset nulls the four fields and leaves the listener
 * on the back view.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;

import com.zenverio.smartpiano.R;

public class CourseInfoActivity$$ViewInjector<T extends CourseInfoActivity > implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPagerView'");
    target.mPagerView = finder.castView(view, R.id.pager, "field 'mPagerView'");
    view = finder.findRequiredView(source, R.id.favorite, "field 'mFavoriteView'");
    target.mFavoriteView = finder.castView(view, R.id.favorite, "field 'mFavoriteView'");
    // Back is the only click bound here; share and favorite get no binding in this class.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }
  @Override public void reset(T target) {
    target.mListView = null;
    target.mTitleView = null;
    target.mPagerView = null;
    target.mFavoriteView = null;
  }
}
