/*
 * Connects SingleTimbreFragment to its layout: the constructor assigns the two RecyclerView fields
 * from views found by id in source, and unbind clears them again.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SingleTimbreFragment_ViewBinding implements Unbinder {
  private SingleTimbreFragment target;

  public SingleTimbreFragment_ViewBinding(SingleTimbreFragment target, View source) {
    this.target = target;

    // Fails when the view is absent or is not a RecyclerView.
    target.timbreCategoryView = Utils.findRequiredViewAsType(source, R.id.rv_timbre_category, "field 'timbreCategoryView'", RecyclerView.class);
    target.instrumentsView = Utils.findRequiredViewAsType(source, R.id.rv_instruments, "field 'instrumentsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleTimbreFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timbreCategoryView = null;
    target.instrumentsView = null;
  }
}
