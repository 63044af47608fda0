/*
 * Binds UserPrivacyDialog's content text view and routes the confirm and refuse buttons to
 * closePrivacyDialog and refuseUserPrivacy through debounced listeners. unbind nulls the field,
 * detaches both listeners, and throws if run a second time.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class UserPrivacyDialog_ViewBinding implements Unbinder {
  private UserPrivacyDialog target;

  /**
   * Kept so unbind can remove the listener, since the dialog holds no field for either button.
   */
  private View confirmView;

  private View refuseView;

  public UserPrivacyDialog_ViewBinding(final UserPrivacyDialog target, View source) {
    this.target = target;

    View view;
    target.moreInfoTextView = Utils.findRequiredViewAsType(source, R.id.dia_tv_content, "field 'moreInfoTextView'", TextView.class);
    // The message names the handler method, so a layout missing dia_btn_confirm fails with that
    // name in the exception.
    view = Utils.findRequiredView(source, R.id.dia_btn_confirm, "method 'closePrivacyDialog'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePrivacyDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.dia_btn_refused, "method 'refuseUserPrivacy'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refuseUserPrivacy();
      }
    });
  }

  @Override
  public void unbind() {
    UserPrivacyDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.moreInfoTextView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
