/*
 * Fills CascadingTimbreFragment's four view fields by resource id and clears them on unbind.
 */
package com.zenverio.smartpiano.timbresettings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.widget.Keyboard;
import com.zenverio.smartpiano.timbresettings.widget.TimbreLayerView;

public class CascadingTimbreFragment_ViewBinding implements Unbinder {
  private CascadingTimbreFragment target;

  /**
   * Each lookup throws with the quoted field description if the view is missing or of another
   * type, so the layout must contain all four ids.
   */
  public CascadingTimbreFragment_ViewBinding(CascadingTimbreFragment target, View source) {
    this.target = target;

    target.majorKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard_layer_major, "field 'majorKeyboard'", Keyboard.class);
    target.cascadingKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard_layer_cascading, "field 'cascadingKeyboard'", Keyboard.class);
    target.majorToneLayerView = Utils.findRequiredViewAsType(source, R.id.major_tone_layer_view, "field 'majorToneLayerView'", TimbreLayerView.class);
    target.cascadingToneLayerView = Utils.findRequiredViewAsType(source, R.id.cascading_tone_layer_view, "field 'cascadingToneLayerView'", TimbreLayerView.class);
  }

  /**
   * Works once: a second call throws because target is already null. Clearing the fields releases
   * the fragment's view references.
   */
  @Override
  public void unbind() {
    CascadingTimbreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorKeyboard = null;
    target.cascadingKeyboard = null;
    target.majorToneLayerView = null;
    target.cascadingToneLayerView = null;
  }
}
