/*
 * Assigns TwoPianosFragment's keyboard and check box from the inflated layout, throwing an
 * exception naming the field if either id is missing or has another type; unbind clears both
 * fields.
 */
package com.zenverio.smartpiano.timbresettings;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.widget.DivisibleKeyboard;

public class TwoPianosFragment_ViewBinding implements Unbinder {
  private TwoPianosFragment target;

  public TwoPianosFragment_ViewBinding(TwoPianosFragment target, View source) {
    this.target = target;

    target.divisibleKeyboard = Utils.findRequiredViewAsType(source, R.id.divisible_keyboard, "field 'divisibleKeyboard'", DivisibleKeyboard.class);
    target.twoPianosCheckBox = Utils.findRequiredViewAsType(source, R.id.two_pianos_check_box, "field 'twoPianosCheckBox'", CompoundButton.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again.
    TwoPianosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divisibleKeyboard = null;
    target.twoPianosCheckBox = null;
  }
}
