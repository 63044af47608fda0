/*
 * Binds OrfeoFragment's guide icon, four level views, star frame and back button to their fields.
 * Each is looked up by id and type-checked, and the constructor fails if any is missing or of
 * another type. No click listeners are set here, because the fragment attaches its own in
 * onViewCreated. unbind nulls every field once and throws if called again.
 */
package com.zenverio.smartpiano.ui.orfeo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.widget.OrfeoItemView;

public class OrfeoFragment_ViewBinding implements Unbinder {
  private OrfeoFragment target;

  public OrfeoFragment_ViewBinding(OrfeoFragment target, View source) {
    this.target = target;

    target.orfeoGuide = Utils.findRequiredViewAsType(source, R.id.iv_switch_guide, "field 'orfeoGuide'", ImageView.class);
    target.orfeoLevel1 = Utils.findRequiredViewAsType(source, R.id.orfeo_level_1, "field 'orfeoLevel1'", OrfeoItemView.class);
    target.orfeoLevel2 = Utils.findRequiredViewAsType(source, R.id.orfeo_level_2, "field 'orfeoLevel2'", OrfeoItemView.class);
    target.orfeoLevel3 = Utils.findRequiredViewAsType(source, R.id.orfeo_level_3, "field 'orfeoLevel3'", OrfeoItemView.class);
    target.orfeoLevel4 = Utils.findRequiredViewAsType(source, R.id.orfeo_level_4, "field 'orfeoLevel4'", OrfeoItemView.class);
    target.flStar = Utils.findRequiredViewAsType(source, R.id.fl_star, "field 'flStar'", FrameLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'backButton'", TextView.class);
  }

  @Override
  public void unbind() {
    OrfeoFragment target = this.target;
    // The target is cleared before the fields, so a second unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orfeoGuide = null;
    target.orfeoLevel1 = null;
    target.orfeoLevel2 = null;
    target.orfeoLevel3 = null;
    target.orfeoLevel4 = null;
    target.flStar = null;
    target.backButton = null;
  }
}
