/*
 * Ties BindMobileTabletFragment's four view fields to the layout and routes taps on the code and
 * bind buttons to requestVerificationCode and bindMobile. The two clickable views are kept so
 * unbind can remove their listeners and null every field, after which the binding cannot be used
 * again.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class BindMobileTabletFragment_ViewBinding implements Unbinder {
  private BindMobileTabletFragment target;

  private View tvVerifyView;

  private View tvBindView;

  public BindMobileTabletFragment_ViewBinding(final BindMobileTabletFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, naming the field in the error.
    target.mobileEditView = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mobileEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'requestVerifyBtn' and method 'requestVerificationCode'");
    target.requestVerifyBtn = Utils.castView(view, R.id.tv_verify, "field 'requestVerifyBtn'", TextView.class);
    tvVerifyView = view;
    // The debouncing listener ignores further taps until its posted reset runs, so a double tap
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestVerificationCode();
      }
    });
    target.verifyCodeEditView = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'verifyCodeEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'bindTextView' and method 'bindMobile'");
    target.bindTextView = Utils.castView(view, R.id.tv_bind, "field 'bindTextView'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindMobile();
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileTabletFragment target = this.target;
    // Guards against a second unbind, since target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEditView = null;
    target.requestVerifyBtn = null;
    target.verifyCodeEditView = null;
    target.bindTextView = null;

    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
