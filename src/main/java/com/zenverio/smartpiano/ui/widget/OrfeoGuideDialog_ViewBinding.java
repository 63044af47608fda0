/*
 * Binds OrfeoGuideDialog's button and three text views from source by id and routes start-button
 * clicks to startOrfeo. startOrfeoView keeps the button so unbind can detach its listener after
 * the target's fields are cleared; a second unbind throws.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class OrfeoGuideDialog_ViewBinding implements Unbinder {
  private OrfeoGuideDialog target;

  /**
   * Holds the clicked view itself, so unbind can remove the listener without reading
   * target.btnStart, which it has already nulled.
   */
  private View startOrfeoView;

  public OrfeoGuideDialog_ViewBinding(final OrfeoGuideDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btnStart field and the startOrfeo click binding, and the message
    // names both for the failure case.
    view = Utils.findRequiredView(source, R.id.btn_guide_start, "field 'btnStart' and method 'startOrfeo'");
    target.btnStart = Utils.castView(view, R.id.btn_guide_start, "field 'btnStart'", Button.class);
    startOrfeoView = view;
    // The debouncing listener suppresses taps that arrive in quick succession after one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startOrfeo();
      }
    });
    target.tvGuideDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_guide_desc1, "field 'tvGuideDesc1'", TextView.class);
    target.tvGuideDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_guide_desc2, "field 'tvGuideDesc2'", TextView.class);
    target.tvGuideDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_guide_desc3, "field 'tvGuideDesc3'", TextView.class);
  }

  @Override
  public void unbind() {
    OrfeoGuideDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnStart = null;
    target.tvGuideDesc1 = null;
    target.tvGuideDesc2 = null;
    target.tvGuideDesc3 = null;

    startOrfeoView.setOnClickListener(null);
    startOrfeoView = null;
  }
}
