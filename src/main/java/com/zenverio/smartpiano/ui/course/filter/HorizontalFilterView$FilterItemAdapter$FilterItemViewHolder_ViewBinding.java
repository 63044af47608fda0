/*
 * Binds the level text view of a horizontal filter row's holder and releases it on unbind.
 */
package com.zenverio.smartpiano.ui.course.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class HorizontalFilterView$FilterItemAdapter$FilterItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalFilterView.FilterItemAdapter.FilterItemViewHolder target;

  public HorizontalFilterView$FilterItemAdapter$FilterItemViewHolder_ViewBinding(HorizontalFilterView.FilterItemAdapter.FilterItemViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup: it fails with an exception naming the field when the row layout
    // lacks the id.
    target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_filter_level, "field 'levelView'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalFilterView.FilterItemAdapter.FilterItemViewHolder target = this.target;
    // Setting target to null before clearing the field lets a second unbind be detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelView = null;
  }
}
