/*
 * Binds a HistoryKaraFragment's grid and editable bar to views found by id in the source, and
 * clears both on reset.
 */
package com.zenverio.smartpiano.fragment.my.history;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class HistoryKaraFragment$$ViewInjector<T extends HistoryKaraFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the quoted field.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.editable_bar, "field 'mEditableBar'");
    target.mEditableBar = finder.castView(view, R.id.editable_bar, "field 'mEditableBar'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
    target.mEditableBar = null;
  }
}
