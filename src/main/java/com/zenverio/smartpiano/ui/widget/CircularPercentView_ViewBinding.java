/*
 * Connects a CircularPercentView to its progress ring and center text by id. unbind clears both
 * fields, and only once.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.zenverio.smartpiano.R;

public class CircularPercentView_ViewBinding implements Unbinder {
  private CircularPercentView target;

  public CircularPercentView_ViewBinding(CircularPercentView target, View source) {
    this.target = target;

    // The ring must be a CircularProgressBar from the circularprogressbar library; a different
    // view at pb_circular makes this cast fail while binding.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_circular, "field 'progressBar'", CircularProgressBar.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CircularPercentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind fail on the check above.
    this.target = null;

    target.progressBar = null;
    target.progressTextView = null;
  }
}
