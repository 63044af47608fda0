/*
 * Connects a WebActivity to its layout in the same way as the local web screen. Here the web view
 * field is the com.tencent.smtt.sdk WebView type, so the layout's web_webview must be that class.
 * Taps on the back icon go to back() through a debouncing listener, and unbind clears all of it.
 */
package com.zenverio.smartpiano.ui.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.zenverio.smartpiano.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View backView;

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
    // The cast fails here if the view at this id is a plain android.webkit WebView and not the
    // smtt one.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_webview, "field 'webView'", WebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'titleView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    this.backView = view;
    // Rapid repeat taps are dropped, so back() runs once for each burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.webContainer = null;
    target.webView = null;
    target.titleView = null;

    // The listener is detached because its inner class holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
