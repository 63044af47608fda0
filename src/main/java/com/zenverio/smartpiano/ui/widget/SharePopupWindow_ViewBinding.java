/*
 * Attaches debounced click listeners for SharePopupWindow's three share methods to views found by
 * id in source. The target has no bound fields, so the binding keeps only the three views in order
 * to detach their listeners on unbind, which may run once.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SharePopupWindow_ViewBinding implements Unbinder {
  private SharePopupWindow target;

  private View wechatView;

  private View wechatMomentsView;

  private View sinaView;

  /**
   * Each listener captures the final target parameter rather than the field, so clearing the field
   * in unbind does not stop clicks; only removing the listeners does.
   */
  public SharePopupWindow_ViewBinding(final SharePopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'shareToWechat'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wechatmoments, "method 'shareToWechatmoments'");
    wechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToWechatmoments();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_sina, "method 'shareToSina'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToSina();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run; the field is cleared first so that a second call
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatMomentsView.setOnClickListener(null);
    wechatMomentsView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
  }
}
