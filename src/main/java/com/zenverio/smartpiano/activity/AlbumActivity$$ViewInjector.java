/*
 * Connects AlbumActivity to its layout for ButterKnife. inject finds each required view by id in
 * the source, casts it into the matching target field, and hooks the back and share buttons to
 * onBackClick and actionShare through debouncing click listeners. reset clears only the three view
 * fields, and the listeners stay attached to their views.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;

import com.zenverio.smartpiano.R;

public class AlbumActivity$$ViewInjector<T extends AlbumActivity > implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.favorite, "field 'mFavoriteView'");
    target.mFavoriteView = finder.castView(view, R.id.favorite, "field 'mFavoriteView'");
    // The back button has no field of its own, so its view is looked up only to attach the
    // listener. The description string names the target method in any lookup error.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.share, "method 'actionShare'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.actionShare();
        }
      });
  }
  @Override public void reset(T target) {
    target.mListView = null;
    target.mTitleView = null;
    target.mFavoriteView = null;
  }
}
