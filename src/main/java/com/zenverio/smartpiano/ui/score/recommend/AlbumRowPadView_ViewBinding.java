/*
 * Collects the five AlbumItemView children of an AlbumRowPadView into its albumItemViewList, in
 * first to five order, and unbind drops both that list and the target.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.score.AlbumItemView;

public class AlbumRowPadView_ViewBinding implements Unbinder {
  private AlbumRowPadView target;

  public AlbumRowPadView_ViewBinding(AlbumRowPadView target, View source) {
    this.target = target;

    // List order follows argument order, so index 0 is first_item and index 4 is five_item. Each
    // lookup throws if its id is absent or the view is not an AlbumItemView, so the layout needs
    // all five.
    target.albumItemViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.first_item, "field 'albumItemViewList'", AlbumItemView.class),
        Utils.findRequiredViewAsType(source, R.id.second_item, "field 'albumItemViewList'", AlbumItemView.class),
        Utils.findRequiredViewAsType(source, R.id.third_item, "field 'albumItemViewList'", AlbumItemView.class),
        Utils.findRequiredViewAsType(source, R.id.four_item, "field 'albumItemViewList'", AlbumItemView.class),
        Utils.findRequiredViewAsType(source, R.id.five_item, "field 'albumItemViewList'", AlbumItemView.class));
  }

  @Override
  public void unbind() {
    AlbumRowPadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumItemViewList = null;
  }
}
