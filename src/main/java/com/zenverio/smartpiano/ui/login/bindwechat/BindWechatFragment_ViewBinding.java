/*
 * Wires clicks on the tv_bind_wechat view to BindWechatFragment.bindWechat and undoes that wiring
 * in unbind.
 */
package com.zenverio.smartpiano.ui.login.bindwechat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenverio.smartpiano.R;

public class BindWechatFragment_ViewBinding implements Unbinder {
  private BindWechatFragment target;

  private View bindWechatView;

  public BindWechatFragment_ViewBinding(BindWechatFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_bind_wechat; the quoted text names the bound method in that
    // error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_bind_wechat, "method 'bindWechat'");
    bindWechatView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap triggers bindWechat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindWechat();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bindWechatView.setOnClickListener(null);
    bindWechatView = null;
  }
}
