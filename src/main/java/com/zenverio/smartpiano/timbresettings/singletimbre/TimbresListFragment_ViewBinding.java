/*
 * Connects TimbresListFragment's category and instrument RecyclerViews to their views in the
 * fragment layout and releases them on unbind.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zenverio.smartpiano.R;

public class TimbresListFragment_ViewBinding implements Unbinder {
  private TimbresListFragment target;

  @UiThread
  public TimbresListFragment_ViewBinding(TimbresListFragment target, View source) {
    this.target = target;

    // Both lookups throw if an id is missing or the view is not a RecyclerView, and the message
    // names the field.
    target.timbreCategoryView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_timbre_category, "field 'timbreCategoryView'", RecyclerView.class);
    target.instrumentsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_instruments, "field 'instrumentsView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimbresListFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timbreCategoryView = null;
    target.instrumentsView = null;
  }
}
