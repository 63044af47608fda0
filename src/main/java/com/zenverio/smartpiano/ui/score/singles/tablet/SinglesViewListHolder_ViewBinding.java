/*
 * Looks up the nested list view by id and stores it in the holder; unbind later drops both the
 * holder reference and that field.
 */
package com.zenverio.smartpiano.ui.score.singles.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SinglesViewListHolder_ViewBinding implements Unbinder {
  private SinglesViewListHolder target;

  public SinglesViewListHolder_ViewBinding(SinglesViewListHolder target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_singles_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SinglesViewListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is nulled here, any later unbind throws at the check above instead of clearing
    // twice.
    this.target = null;

    target.recyclerView = null;
  }
}
