/*
 * Connects AlbumHorizontalViewHolder's header text and list fields to views found by id in the
 * source view, and unbind clears both fields.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AlbumHorizontalViewHolder_ViewBinding implements Unbinder {
  private AlbumHorizontalViewHolder target;

  public AlbumHorizontalViewHolder_ViewBinding(AlbumHorizontalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_header, "field 'headerTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_singles_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumHorizontalViewHolder target = this.target;
    // Unbinding twice throws, and the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.recyclerView = null;
  }
}
