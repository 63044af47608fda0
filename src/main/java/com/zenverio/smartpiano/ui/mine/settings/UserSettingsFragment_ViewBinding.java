/*
 * Links UserSettingsFragment to its inflated views. The constructor looks up the push checkbox and
 * the unregister row, failing if either is missing, and routes row clicks to goToUnregister.
 * unbind reverses this once, and calling it a second time throws.
 */
package com.zenverio.smartpiano.ui.mine.settings;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class UserSettingsFragment_ViewBinding implements Unbinder {
  private UserSettingsFragment target;

  private View viewUnregister;

  public UserSettingsFragment_ViewBinding(final UserSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.pushStatusView = Utils.findRequiredViewAsType(source, R.id.cb_push, "field 'pushStatusView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.view_unregister, "method 'goToUnregister'");
    viewUnregister = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap runs goToUnregister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToUnregister();
      }
    });
  }

  @Override
  public void unbind() {
    UserSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushStatusView = null;

    viewUnregister.setOnClickListener(null);
    viewUnregister = null;
  }
}
