/*
 * Binds CategoryOrderSwitchView's three fields from its layout and clears them in unbind, which
 * throws if called a second time.
 */
package com.zenverio.smartpiano.ui.score.category.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class CategoryOrderSwitchView_ViewBinding implements Unbinder {
  private CategoryOrderSwitchView target;

  public CategoryOrderSwitchView_ViewBinding(CategoryOrderSwitchView target, View source) {
    this.target = target;

    target.rgCategorySwitch = Utils.findRequiredViewAsType(source, R.id.rg_category_switch, "field 'rgCategorySwitch'", RadioGroup.class);
    target.categoryOrderView = Utils.findRequiredViewAsType(source, R.id.view_category_order, "field 'categoryOrderView'", CategoryOrderView.class);
    // The blank overlay is optional: if its id is missing, the field is left null instead of
    // failing, and the view's null checks depend on that.
    target.frameLayoutBlank = Utils.findOptionalViewAsType(source, R.id.frame_layout_blank, "field 'frameLayoutBlank'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CategoryOrderSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCategorySwitch = null;
    target.categoryOrderView = null;
    target.frameLayoutBlank = null;
  }
}
