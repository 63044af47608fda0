/*
 * Fills SensibilityButton's three view fields from its inflated layout when the constructor calls
 * ButterKnife.bind. unbind nulls them all and may be called only once.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SensibilityButton_ViewBinding implements Unbinder {
  private SensibilityButton target;

  public SensibilityButton_ViewBinding(SensibilityButton target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. A layout change
    // surfaces when the button is constructed, not later.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SensibilityButton target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBg = null;
    target.tvText = null;
    target.ivIcon = null;
  }
}
