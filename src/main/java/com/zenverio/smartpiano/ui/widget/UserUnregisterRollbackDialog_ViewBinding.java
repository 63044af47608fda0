/*
 * Wires UserUnregisterRollbackDialog's annotated fields and click handler to views under a root
 * view. The constructor finds the two text views and the close button, throwing if any is missing.
 * It attaches a debounced click listener that calls closeUnregisterDialog. unbind undoes this
 * once; a second call throws.
 */
package com.zenverio.smartpiano.ui.widget;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class UserUnregisterRollbackDialog_ViewBinding implements Unbinder {
  private UserUnregisterRollbackDialog target;

  private View closeButton;

  public UserUnregisterRollbackDialog_ViewBinding(UserUnregisterRollbackDialog target) {
    // Looks the views up from the whole window's decor view rather than a specific layout root.
    this(target, target.getWindow().getDecorView());
  }

  public UserUnregisterRollbackDialog_ViewBinding(final UserUnregisterRollbackDialog target,
      View source) {
    this.target = target;

    target.phoneNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'phoneNumTextView'", TextView.class);
    target.msgTextView = Utils.findRequiredViewAsType(source, R.id.tv_unregister_msg, "field 'msgTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_closed, "method 'closeUnregisterDialog'");
    closeButton = view;
    // The debouncing listener ignores repeat taps that arrive before the current click has been
    // handled, so dismiss is not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeUnregisterDialog();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserUnregisterRollbackDialog target = this.target;
    // target is nulled first, so a repeated unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumTextView = null;
    target.msgTextView = null;

    // Detaching the listener drops the button's reference to the dialog.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
