/*
 * Assigns LiteAdjustStateView's ivBg and tvAdjustState from the inflated layout when the widget
 * binds itself. unbind releases both. The widget's setAdjusted depends on these fields being set.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class LiteAdjustStateView_ViewBinding implements Unbinder {
  private LiteAdjustStateView target;

  public LiteAdjustStateView_ViewBinding(LiteAdjustStateView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if iv_bg is missing or is not an ImageView. The same applies
    // to tv_adjust_state below.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvAdjustState = Utils.findRequiredViewAsType(source, R.id.tv_adjust_state, "field 'tvAdjustState'", TextView.class);
  }

  @Override
  public void unbind() {
    LiteAdjustStateView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvAdjustState = null;
  }
}
