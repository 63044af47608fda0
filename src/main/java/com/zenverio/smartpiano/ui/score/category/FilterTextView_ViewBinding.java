/*
 * Connects FilterTextView's levelView to the view with id tv_filter_level, throwing at
 * construction if it is absent. unbind clears the field and works once; calling it again throws
 * IllegalStateException.
 */
package com.zenverio.smartpiano.ui.score.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class FilterTextView_ViewBinding implements Unbinder {
  private FilterTextView target;

  public FilterTextView_ViewBinding(FilterTextView target, View source) {
    this.target = target;

    target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_filter_level, "field 'levelView'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelView = null;
  }
}
