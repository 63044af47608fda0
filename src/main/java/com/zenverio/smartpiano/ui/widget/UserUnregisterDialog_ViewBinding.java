/*
 * Binds UserUnregisterDialog's phone-number and message text views and sends clicks on btn_closed
 * to closeUnregisterDialog through a debounced listener. unbind nulls the fields, detaches the
 * listener from the stored closeView, and throws if the bindings are already cleared.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class UserUnregisterDialog_ViewBinding implements Unbinder {
  private UserUnregisterDialog target;

  private View closeView;

  public UserUnregisterDialog_ViewBinding(final UserUnregisterDialog target, View source) {
    this.target = target;

    View view;
    target.phoneNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'phoneNumTextView'", TextView.class);
    target.msgTextView = Utils.findRequiredViewAsType(source, R.id.tv_unregister_msg, "field 'msgTextView'", TextView.class);
    // Only the click is bound here; the dialog has no field for this button, so closeView is the
    // only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.btn_closed, "method 'closeUnregisterDialog'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeUnregisterDialog();
      }
    });
  }

  @Override
  public void unbind() {
    UserUnregisterDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.phoneNumTextView = null;
    target.msgTextView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
