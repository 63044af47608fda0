/*
 * Connects BindMobileFragment's annotated fields and click methods to views in the inflated
 * layout. The constructor looks up each id and casts the view to the field's type. For the four
 * clickable views it also installs a listener that calls the matching fragment method, and it
 * keeps those views so unbind can remove the listeners later. unbind undoes all of this exactly
 * once.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class BindMobileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private BindMobileFragment target;

  private View tvVerifyView;

  private View tvBindView;

  private View ivBackView;

  private View tvUnbindView;

  public BindMobileFragment_ViewBinding(final BindMobileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, and the quoted text names
    // the field and method in that error.
    target.mobileEditView = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mobileEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'requestVerifyBtn' and method 'requestVerificationCode'");
    target.requestVerifyBtn = Utils.castView(view, R.id.tv_verify, "field 'requestVerifyBtn'", TextView.class);
    tvVerifyView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset it posts has run, so
    // a quick double tap on any of these views calls the fragment method once.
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
    target.bindLogo = Utils.findRequiredViewAsType(source, R.id.tv_bind_logo, "field 'bindLogo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'unbindMobile'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    tvUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unbindMobile();
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileFragment target = this.target;
    // A second call throws instead of silently repeating the work on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEditView = null;
    target.requestVerifyBtn = null;
    target.verifyCodeEditView = null;
    target.bindTextView = null;
    target.bindLogo = null;
    target.ivBack = null;
    target.tvUnbind = null;

    // Clearing the listeners drops the references these views hold to the fragment through the
    // click callbacks.
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
  }
}
