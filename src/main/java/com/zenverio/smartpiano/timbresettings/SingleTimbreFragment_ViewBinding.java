/*
 * Binds SingleTimbreFragment's keyboard and layer view by resource id and clears both on unbind.
 */
package com.zenverio.smartpiano.timbresettings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.widget.Keyboard;
import com.zenverio.smartpiano.timbresettings.widget.TimbreLayerView;

public class SingleTimbreFragment_ViewBinding implements Unbinder {
  private SingleTimbreFragment target;

  /**
   * Either lookup throws with the quoted field description if its view is missing or of another
   * type.
   */
  public SingleTimbreFragment_ViewBinding(SingleTimbreFragment target, View source) {
    this.target = target;

    target.majorKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard_layer_major, "field 'majorKeyboard'", Keyboard.class);
    target.majorToneLayerView = Utils.findRequiredViewAsType(source, R.id.major_tone_layer_view, "field 'majorToneLayerView'", TimbreLayerView.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    SingleTimbreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorKeyboard = null;
    target.majorToneLayerView = null;
  }
}
