/*
 * Wires UnbindMobileFragment to its layout: it finds the verify button, code input and complete
 * button in the root view, sets the fragment fields, and routes clicks through
 * DebouncingOnClickListener to the fragment's two handlers. The clickable views are kept so
 * unbind() can remove their listeners.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class UnbindMobileFragment_ViewBinding implements Unbinder {
  private UnbindMobileFragment target;

  private View requestVerifyView;

  private View completeView;

  public UnbindMobileFragment_ViewBinding(final UnbindMobileFragment target, View source) {
    this.target = target;

    View view;
    // One findRequiredView lookup both fills view for the listener below and is cast to TextView
    // for the field.
    target.requestVerifyBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_verify, "field 'requestVerifyBtn' and method 'requestVerificationCode'"), R.id.tv_verify, "field 'requestVerifyBtn'", TextView.class);
    requestVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestVerificationCode();
      }
    });
    target.verifyCodeEditView = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'verifyCodeEditView'", EditText.class);
    (completeView = Utils.findRequiredView(source, R.id.tv_complete, "method 'completeUnbind'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeUnbind();
      }
    });
  }

  @Override
  public void unbind() {
    UnbindMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestVerifyBtn = null;
    target.verifyCodeEditView = null;

    // Removing the listeners stops these views from calling into the released fragment.
    requestVerifyView.setOnClickListener(null);
    requestVerifyView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
