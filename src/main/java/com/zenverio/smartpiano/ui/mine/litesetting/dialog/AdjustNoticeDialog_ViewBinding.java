/*
 * Connects AdjustNoticeDialog's two buttons to onToAdjust and onJump once ButterKnife.bind runs in
 * the dialog's onCreate. Both views are kept so that unbind can remove their listeners. unbind may
 * be called only once.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AdjustNoticeDialog_ViewBinding implements Unbinder {
  private AdjustNoticeDialog target;

  private View viewToAdjust;

  private View viewJump;

  public AdjustNoticeDialog_ViewBinding(final AdjustNoticeDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks btn_to_adjust. The string names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_to_adjust, "method 'onToAdjust'");
    viewToAdjust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToAdjust();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jump, "method 'onJump'");
    viewJump = view;
    // The debouncing listener stops a fast tap on the other button from firing both callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJump();
      }
    });
  }

  @Override
  public void unbind() {
    // A cleared target marks the binding as already undone, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewToAdjust.setOnClickListener(null);
    viewToAdjust = null;
    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
