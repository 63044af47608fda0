/*
 * Binds ConfirmDialog's tv_title, tv_detail and btn_confirm into its fields and routes button
 * clicks to onConfirm. ButterKnife.bind in the dialog's onCreate runs it. unbind nulls those
 * fields, so the text setters must not be called after unbinding.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  private View viewConfirm;

  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // A single lookup serves both the btConfirm field and the click handler, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btConfirm' and method 'onConfirm'");
    // castView throws if btn_confirm is not a Button.
    target.btConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the dialog's fields be cleared after this.target is nulled.
    ConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setTitle, setDetail and setConfirmText would fail on null views.
    target.tvTitle = null;
    target.tvDetail = null;
    target.btConfirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
