/*
 * Connects the two buttons of AdjustInterruptDialog's inflated layout to its click handlers.
 * ButterKnife.bind in the dialog's onCreate builds this object with that view. unbind undoes the
 * wiring and may be called only once.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AdjustInterruptDialog_ViewBinding implements Unbinder {
  private AdjustInterruptDialog target;

  private View viewConfirm;

  private View viewCancel;

  public AdjustInterruptDialog_ViewBinding(final AdjustInterruptDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_confirm. The description string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    viewConfirm = view;
    // DebouncingOnClickListener ignores clicks on any bound view until its posted reset runs, so a
    // quick double tap calls onConfirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the dialog.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
