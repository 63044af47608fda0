/*
 * Binds a HistorySongFragment's list view, editable bar and playlist view to views found by id in
 * the source, and clears all three on reset.
 */
package com.zenverio.smartpiano.fragment.my.history;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class HistorySongFragment$$ViewInjector<T extends HistorySongFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the quoted field, so the
    // layout must hold all three ids.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.editable_bar, "field 'mEditableBar'");
    target.mEditableBar = finder.castView(view, R.id.editable_bar, "field 'mEditableBar'");
    view = finder.findRequiredView(source, R.id.play_list, "field 'mPlayListView'");
    target.mPlayListView = finder.castView(view, R.id.play_list, "field 'mPlayListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.mEditableBar = null;
    target.mPlayListView = null;
  }
}
