/*
 * Binds MyRecordFragment's single list view by id during inject and nulls it on reset; a layout
 * without that id fails inside inject.
 */
package com.zenverio.smartpiano.fragment;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class MyRecordFragment$$ViewInjector<T extends MyRecordFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
