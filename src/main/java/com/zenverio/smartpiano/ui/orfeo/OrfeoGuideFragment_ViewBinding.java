/*
 * Connects an OrfeoGuideFragment to its inflated view tree. The constructor looks up three text
 * views and the start button by id, stores them in the fragment's fields and routes button taps to
 * startOrfeo; unbind reverses all of it. The constructor must run before the fragment reads those
 * fields, and unbind may be called only once.
 */
package com.zenverio.smartpiano.ui.orfeo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class OrfeoGuideFragment_ViewBinding implements Unbinder {
  private OrfeoGuideFragment target;

  private View viewGuideStart;

  public OrfeoGuideFragment_ViewBinding(final OrfeoGuideFragment target, View source) {
    this.target = target;

    View view;
    target.tvGuideDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_guide_desc1, "field 'tvGuideDesc1'", TextView.class);
    target.tvGuideDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_guide_desc2, "field 'tvGuideDesc2'", TextView.class);
    target.tvGuideDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_guide_desc3, "field 'tvGuideDesc3'", TextView.class);
    // One lookup serves both the Button field and the click listener, and the description names
    // both so that a missing view yields an error naming each.
    view = Utils.findRequiredView(source, R.id.btn_guide_start, "field 'btnStartOrfeo' and method 'startOrfeo'");
    target.btnStartOrfeo = Utils.castView(view, R.id.btn_guide_start, "field 'btnStartOrfeo'", Button.class);
    // Kept so that unbind can still detach the listener after the fragment's own field has been
    // nulled.
    viewGuideStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startOrfeo();
      }
    });
  }

  @Override
  public void unbind() {
    OrfeoGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuideDesc1 = null;
    target.tvGuideDesc2 = null;
    target.tvGuideDesc3 = null;
    target.btnStartOrfeo = null;

    viewGuideStart.setOnClickListener(null);
    viewGuideStart = null;
  }
}
