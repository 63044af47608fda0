/*
 * Fills GridRecyclerView's recyclerView field from source by id, and unbind nulls it again; the
 * target reference doubles as a used-once flag, so a second unbind throws.
 */
package com.zenverio.smartpiano.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class GridRecyclerView_ViewBinding implements Unbinder {
  private GridRecyclerView target;

  public GridRecyclerView_ViewBinding(GridRecyclerView target, View source) {
    this.target = target;

    // Fails with an exception if source has no view with this id or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GridRecyclerView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
