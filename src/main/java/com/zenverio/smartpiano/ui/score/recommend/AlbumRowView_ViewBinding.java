/*
 * Collects the three AlbumItemView children of an AlbumRowView into albumItemViewList, indexed 0
 * to 2 in first, second, third order, and unbind clears the list.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.score.AlbumItemView;

public class AlbumRowView_ViewBinding implements Unbinder {
  private AlbumRowView target;

  public AlbumRowView_ViewBinding(AlbumRowView target, View source) {
    this.target = target;

    // Unlike the pad variant, only three ids are looked up, so this view's layout needs just these
    // three cells, each of them required.
    target.albumItemViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.first_item, "field 'albumItemViewList'", AlbumItemView.class),
        Utils.findRequiredViewAsType(source, R.id.second_item, "field 'albumItemViewList'", AlbumItemView.class),
        Utils.findRequiredViewAsType(source, R.id.third_item, "field 'albumItemViewList'", AlbumItemView.class));
  }

  @Override
  public void unbind() {
    AlbumRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumItemViewList = null;
  }
}
