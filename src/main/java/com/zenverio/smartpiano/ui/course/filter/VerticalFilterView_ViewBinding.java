/*
 * Binds VerticalFilterView's drop-down menu from its inflated layout and releases it on unbind.
 */
package com.zenverio.smartpiano.ui.course.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.yyydjk.library.SingleDropDownMenu;

public class VerticalFilterView_ViewBinding implements Unbinder {
  private VerticalFilterView target;

  public VerticalFilterView_ViewBinding(VerticalFilterView target, View source) {
    this.target = target;

    // This is a required lookup: it throws with the field name if the layout lacks the id.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.ddmenu, "field 'dropDownMenu'", SingleDropDownMenu.class);
  }

  @Override
  public void unbind() {
    VerticalFilterView target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
  }
}
