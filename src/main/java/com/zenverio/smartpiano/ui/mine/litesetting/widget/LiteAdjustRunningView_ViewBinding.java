/*
 * Assigns LiteAdjustRunningView's ring view when the widget calls ButterKnife.bind(this). unbind
 * nulls the field and may be called only once.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class LiteAdjustRunningView_ViewBinding implements Unbinder {
  private LiteAdjustRunningView target;

  public LiteAdjustRunningView_ViewBinding(LiteAdjustRunningView target, View source) {
    this.target = target;

    // Throws if the inflated layout has no view with id ring.
    target.ivRing = Utils.findRequiredView(source, R.id.ring, "field 'ivRing'");
  }

  @Override
  public void unbind() {
    LiteAdjustRunningView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRing = null;
  }
}
