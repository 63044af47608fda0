/*
 * Connects CategoryFilterViewHolder's tabLayout field to the view with id tab_filter inside the
 * given row, failing at construction if that view is missing. unbind nulls the field and may run
 * only once; a second call throws IllegalStateException.
 */
package com.zenverio.smartpiano.ui.score.category;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class CategoryFilterViewHolder_ViewBinding implements Unbinder {
  private CategoryFilterViewHolder target;

  public CategoryFilterViewHolder_ViewBinding(CategoryFilterViewHolder target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_filter, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CategoryFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
