/*
 * Binds the history container LinearLayout and the clear-all TextView by id into the holder,
 * failing at bind time if either is missing, and nulls both on unbind.
 */
package com.zenverio.smartpiano.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SearchHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryViewHolder target;

  public SearchHistoryViewHolder_ViewBinding(SearchHistoryViewHolder target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'linearLayout'", LinearLayout.class);
    target.clearAll = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'clearAll'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind may run once; after this, target is null and a repeat call throws.
    this.target = null;

    target.linearLayout = null;
    target.clearAll = null;
  }
}
