/*
 * Binds OrfeoItemView's icon, title, subtitle, progress bar and progress label by id from source,
 * failing if any is missing or of another type. unbind nulls all five and throws if called again.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class OrfeoItemView_ViewBinding implements Unbinder {
  private OrfeoItemView target;

  public OrfeoItemView_ViewBinding(OrfeoItemView target, View source) {
    this.target = target;

    // Each lookup both finds the view and casts it to the field's type.
    target.ivOrfeo = Utils.findRequiredViewAsType(source, R.id.iv_orfeo, "field 'ivOrfeo'", ImageView.class);
    target.orfeoTitle = Utils.findRequiredViewAsType(source, R.id.tv_orfeo_title, "field 'orfeoTitle'", TextView.class);
    target.orfeoSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_orfeo_subtitle, "field 'orfeoSubtitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_orfeo, "field 'progressBar'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrfeoItemView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first marks the binding as used, which is what the null check above relies
    // on.
    this.target = null;

    target.ivOrfeo = null;
    target.orfeoTitle = null;
    target.orfeoSubtitle = null;
    target.progressBar = null;
    target.progressText = null;
  }
}
