/*
 * ButterKnife injector for AbstractShowHistoryView: inject binds the list, content frame, delete
 * bar and mode label into fields, and wires click listeners for changeMode, selectAll and delete;
 * reset nulls the four view fields.
 */
package com.zenverio.smartpiano.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class AbstractShowHistoryView$$ViewInjector<T extends AbstractShowHistoryView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'");
    target.mContentFrame = finder.castView(view, R.id.content_frame, "field 'mContentFrame'");
    view = finder.findRequiredView(source, R.id.delete_bar, "field 'mDeleteBar'");
    target.mDeleteBar = finder.castView(view, R.id.delete_bar, "field 'mDeleteBar'");
    // The change_mode view serves twice, as the mEditView field and as the changeMode click
    // target, so one lookup feeds both.
    view = finder.findRequiredView(source, R.id.change_mode, "field 'mEditView' and method 'changeMode'");
    target.mEditView = finder.castView(view, R.id.change_mode, "field 'mEditView'");
    view.setOnClickListener(new ChangeModeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.select_all, "method 'selectAll'");
    view.setOnClickListener(new SelectAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delete, "method 'delete'");
    view.setOnClickListener(new DeleteClickListener(this, target));
  }

  /**
   * Click listeners stay on the views after reset; only the field references are cleared.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mContentFrame = null;
    target.mDeleteBar = null;
    target.mEditView = null;
  }
}
