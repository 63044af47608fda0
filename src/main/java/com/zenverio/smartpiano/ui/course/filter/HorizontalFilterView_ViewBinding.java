/*
 * Binds HorizontalFilterView's name label and item list, both required, and clears them on unbind.
 */
package com.zenverio.smartpiano.ui.course.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class HorizontalFilterView_ViewBinding implements Unbinder {
  private HorizontalFilterView target;

  public HorizontalFilterView_ViewBinding(HorizontalFilterView target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id, so initView inflates the layout before
    // binding.
    target.filterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'filterName'", TextView.class);
    target.filterItemsView = Utils.findRequiredViewAsType(source, R.id.rv_filter_items, "field 'filterItemsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HorizontalFilterView target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterName = null;
    target.filterItemsView = null;
  }
}
