/*
 * Binds the featured fragment's detail header view from the inflated layout, on top of the base
 * list bindings, and releases it on unbind.
 */
package com.zenverio.smartpiano.ui.featured;

import android.view.View;

import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.LceRecyclerFragment_ViewBinding;
import com.zenverio.smartpiano.ui.common.DetailHeaderView;

public class FeaturedFragment_ViewBinding extends LceRecyclerFragment_ViewBinding {
  private FeaturedFragment target;

  public FeaturedFragment_ViewBinding(FeaturedFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.header_album_detail is absent or is not a DetailHeaderView.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_album_detail, "field 'headerView'", DetailHeaderView.class);
  }

  @Override
  public void unbind() {
    FeaturedFragment target = this.target;
    // Guards against a second unbind; clearing target on the next line is what marks the bindings
    // as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;

    // The superclass then clears the shared list bindings that it created in its constructor.
    super.unbind();
  }
}
