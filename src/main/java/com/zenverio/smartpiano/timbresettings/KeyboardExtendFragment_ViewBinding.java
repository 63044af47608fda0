/*
 * Binds KeyboardExtendFragment's switch by resource id and clears it on unbind.
 */
package com.zenverio.smartpiano.timbresettings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class KeyboardExtendFragment_ViewBinding implements Unbinder {
  private KeyboardExtendFragment target;

  public KeyboardExtendFragment_ViewBinding(KeyboardExtendFragment target, View source) {
    this.target = target;

    // Throws with the quoted field description if the view is missing or is not a SwitchCompat.
    target.keyboardSwitch = Utils.findRequiredViewAsType(source, R.id.keyboard_check_box, "field 'keyboardSwitch'", SwitchCompat.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    KeyboardExtendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardSwitch = null;
  }
}
