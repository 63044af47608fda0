/*
 * Connects LabActivity's annotated fields and click handlers to views found under the source root.
 * The reload button gets a field and a debounced click listener that calls reloadBtnClicked. The
 * back button gets only a debounced listener that calls backLabBtnClicked. unbind nulls every
 * bound field, removes both listeners and can run only once.
 */
package com.zenverio.smartpiano.ui.mine.lab;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.zenverio.smartpiano.R;

public class LabActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LabActivity target;

  private View reloadView;

  private View backView;

  public LabActivity_ViewBinding(final LabActivity target, View source) {
    this.target = target;

    View view;
    target.labContainer = Utils.findRequiredViewAsType(source, R.id.lab_container, "field 'labContainer'", FrameLayout.class);
    // The field's type is the X5 WebView, so the layout must use that class, or the required-view
    // lookup throws.
    target.webview = Utils.findRequiredViewAsType(source, R.id.lab_webview, "field 'webview'", WebView.class);
    target.labLoadingView = Utils.findRequiredViewAsType(source, R.id.lab_mask_view, "field 'labLoadingView'", RelativeLayout.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.lab_progress, "field 'loadingProgressBar'", ProgressBar.class);
    target.loadingStatusTextView = Utils.findRequiredViewAsType(source, R.id.lab_loading_status, "field 'loadingStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lab_reload_btn, "field 'labReloadBtn' and method 'reloadBtnClicked'");
    target.labReloadBtn = Utils.castView(view, R.id.lab_reload_btn, "field 'labReloadBtn'", Button.class);
    // reloadView and backView are kept so that unbind can remove their listeners.
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadBtnClicked();
      }
    });
    // The back button has no field in the activity, so the view stored here is the only reference
    // unbind has to it.
    view = Utils.findRequiredView(source, R.id.lab_back_btn, "method 'backLabBtnClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLabBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LabActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labContainer = null;
    // LabActivity.onDestroy has already destroyed and nulled the WebView before it calls unbind,
    // so this assignment finds the field already null.
    target.webview = null;
    target.labLoadingView = null;
    target.loadingProgressBar = null;
    target.loadingStatusTextView = null;
    target.labReloadBtn = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
