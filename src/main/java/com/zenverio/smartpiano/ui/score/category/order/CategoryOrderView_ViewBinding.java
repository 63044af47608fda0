/*
 * Binds CategoryOrderView's required rgOrder field from its layout and clears it in unbind; a
 * second unbind throws.
 */
package com.zenverio.smartpiano.ui.score.category.order;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class CategoryOrderView_ViewBinding implements Unbinder {
  private CategoryOrderView target;

  public CategoryOrderView_ViewBinding(CategoryOrderView target, View source) {
    this.target = target;

    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rgOrder'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CategoryOrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgOrder = null;
  }
}
