/*
 * Binding that fills RefreshRecyclerView's two view fields from the source view by id, failing if
 * a view is missing or of the wrong type, and clears them in unbind().
 */
package com.zenverio.smartpiano.ui.widget.refreshview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class RefreshRecyclerView_ViewBinding implements Unbinder {
  private RefreshRecyclerView target;

  public RefreshRecyclerView_ViewBinding(RefreshRecyclerView target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.rv_data_set, "field 'dataView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefreshRecyclerView target = this.target;
    // A second unbind() throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.dataView = null;
  }
}
