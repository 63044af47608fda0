/*
 * Fills DivideCascadingTimbreFragment's split keyboard and three layer views by resource id and
 * clears them on unbind.
 */
package com.zenverio.smartpiano.timbresettings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.widget.TimbreLayerView;
import com.zenverio.smartpiano.timbresettings.widget.TwoDivisibleKeyboard;

public class DivideCascadingTimbreFragment_ViewBinding implements Unbinder {
  private DivideCascadingTimbreFragment target;

  /**
   * A missing or wrongly typed view throws with the quoted field description, so the layout needs
   * all four ids.
   */
  public DivideCascadingTimbreFragment_ViewBinding(DivideCascadingTimbreFragment target,
      View source) {
    this.target = target;

    target.divisibleKeyboard = Utils.findRequiredViewAsType(source, R.id.divisible_keyboard, "field 'divisibleKeyboard'", TwoDivisibleKeyboard.class);
    target.majorToneLayerView = Utils.findRequiredViewAsType(source, R.id.major_tone_layer_view, "field 'majorToneLayerView'", TimbreLayerView.class);
    target.cascadingToneLayerView = Utils.findRequiredViewAsType(source, R.id.cascading_tone_layer_view, "field 'cascadingToneLayerView'", TimbreLayerView.class);
    target.minorToneLayerView = Utils.findRequiredViewAsType(source, R.id.minor_tone_layer_view, "field 'minorToneLayerView'", TimbreLayerView.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    DivideCascadingTimbreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divisibleKeyboard = null;
    target.majorToneLayerView = null;
    target.cascadingToneLayerView = null;
    target.minorToneLayerView = null;
  }
}
