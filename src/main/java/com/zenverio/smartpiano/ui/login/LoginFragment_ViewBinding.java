/*
 * Finds LoginFragment's views by id, stores them in its fields and wires three click targets to
 * its methods through debouncing listeners. unbind reverses this, clearing the fields and the
 * listeners, and it may be called only once.
 */
package com.zenverio.smartpiano.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; null marks bindings already cleared.
   */
  private LoginFragment target;

  private View requestVerifyView;
  private View loginView;
  private View wechatLoginView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.mobileEditView = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mobileEditView'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'requestVerifyBtn' and method 'requestVerificationCode'");
    target.requestVerifyBtn = Utils.castView(view, R.id.tv_verify, "field 'requestVerifyBtn'", TextView.class);
    requestVerifyView = view;
    // DebouncingOnClickListener drops a further click that arrives before the first has been
    // handled, so a double tap cannot request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.requestVerificationCode();
      }
    });
    target.verifyCodeEditView = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'verifyCodeEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'loginTextView' and method 'login'");
    target.loginTextView = Utils.castView(view, R.id.tv_login, "field 'loginTextView'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.login();
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'checkBox'", CheckBox.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
    // The WeChat button has no field on the fragment; only this binding keeps its View, so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'wechatLogin'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.wechatLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEditView = null;
    target.requestVerifyBtn = null;
    target.verifyCodeEditView = null;
    target.loginTextView = null;
    target.checkBox = null;
    target.contentTextView = null;

    // Removing listeners breaks the path from the views back to the fragment through the anonymous
    // listeners.
    requestVerifyView.setOnClickListener(null);
    requestVerifyView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
