/*
 * Connects a ConnectDialog to its title, content, QR code and subtitle views, and routes taps on
 * tv_close to closeDialog through a debouncing listener. unbind clears the fields and detaches the
 * listener.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class ConnectDialog_ViewBinding implements Unbinder {
  private ConnectDialog target;

  private View closeView;

  public ConnectDialog_ViewBinding(final ConnectDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // The close control is kept only as a local view for its click and is never stored on the
    // dialog.
    View view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeDialog'");
    this.closeView = view;
    // Debouncing keeps a quick double tap from logging the close event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.ivQrcode = null;
    target.tvSubtitle = null;

    // The listener is detached because it captures the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
