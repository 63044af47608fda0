/*
 * Fills DivideTimbreFragment's keyboard and two layer views by resource id and clears them on
 * unbind.
 */
package com.zenverio.smartpiano.timbresettings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.widget.DivisibleKeyboard;
import com.zenverio.smartpiano.timbresettings.widget.TimbreLayerView;

public class DivideTimbreFragment_ViewBinding implements Unbinder {
  private DivideTimbreFragment target;

  /**
   * A missing or wrongly typed view throws with the quoted field description.
   */
  public DivideTimbreFragment_ViewBinding(DivideTimbreFragment target, View source) {
    this.target = target;

    target.divisibleKeyboard = Utils.findRequiredViewAsType(source, R.id.divisible_keyboard, "field 'divisibleKeyboard'", DivisibleKeyboard.class);
    target.majorToneLayerView = Utils.findRequiredViewAsType(source, R.id.major_tone_layer_view, "field 'majorToneLayerView'", TimbreLayerView.class);
    target.minorToneLayerView = Utils.findRequiredViewAsType(source, R.id.minor_tone_layer_view, "field 'minorToneLayerView'", TimbreLayerView.class);
  }

  /**
   * Runs once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DivideTimbreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divisibleKeyboard = null;
    target.majorToneLayerView = null;
    target.minorToneLayerView = null;
  }
}
