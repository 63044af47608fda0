/*
 * ButterKnife injector for ChildSeriesFragment: inject finds the required list_view view in
 * source, failing if it is absent, and stores it in mListView. reset clears that field again.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class ChildSeriesFragment$$ViewInjector<T extends ChildSeriesFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
