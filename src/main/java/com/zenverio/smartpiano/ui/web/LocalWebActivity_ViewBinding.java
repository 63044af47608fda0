/*
 * Connects a LocalWebActivity to its layout: it fills the web container, the android.webkit
 * WebView and the toolbar title, and routes taps on the back icon to back(). unbind clears the
 * fields and detaches the click handler.
 */
package com.zenverio.smartpiano.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class LocalWebActivity_ViewBinding implements Unbinder {
  private LocalWebActivity target;

  private View backView;

  public LocalWebActivity_ViewBinding(final LocalWebActivity target, View source) {
    this.target = target;

    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_webview, "field 'webView'", WebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'titleView'", TextView.class);
    // The back icon is kept only as a local View because it is used for its click and never stored
    // on the activity.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    this.backView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers back() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LocalWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above instead of nulling
    // fields twice.
    this.target = null;

    target.webContainer = null;
    target.webView = null;
    target.titleView = null;

    // Removing the listener drops its captured reference to the activity, so the view no longer
    // keeps it alive.
    backView.setOnClickListener(null);
    backView = null;
  }
}
