/*
 * Binds the row's keyword TextView and delete ImageView by id. Each fails at bind time if absent
 * or of the wrong type, and a single unbind clears both.
 */
package com.zenverio.smartpiano.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SearchHistoryItemView_ViewBinding implements Unbinder {
  private SearchHistoryItemView target;

  public SearchHistoryItemView_ViewBinding(SearchHistoryItemView target, View source) {
    this.target = target;

    target.keywordView = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'keywordView'", TextView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'deleteView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above since target is now null.
    this.target = null;

    target.keywordView = null;
    target.deleteView = null;
  }
}
