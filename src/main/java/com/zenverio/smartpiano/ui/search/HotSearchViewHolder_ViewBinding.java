/*
 * Looks up the FlexboxLayout by fl_keywords for the holder; a single unbind drops both the holder
 * reference and that field.
 */
package com.zenverio.smartpiano.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zenverio.smartpiano.R;

public class HotSearchViewHolder_ViewBinding implements Unbinder {
  private HotSearchViewHolder target;

  public HotSearchViewHolder_ViewBinding(HotSearchViewHolder target, View source) {
    this.target = target;

    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.fl_keywords, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    HotSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a repeat unbind throws at the check above instead of clearing twice.
    this.target = null;

    target.flexboxLayout = null;
  }
}
