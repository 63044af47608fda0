/*
 * Looks up RushItemViewHolder's cover, name and level views by id in the item view and fails on a
 * missing or mistyped view. unbind nulls the fields again.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class RushItemViewHolder_ViewBinding implements Unbinder {
  private RushItemViewHolder target;

  public RushItemViewHolder_ViewBinding(RushItemViewHolder target, View source) {
    this.target = target;

    target.singlesCover = Utils.findRequiredViewAsType(source, R.id.iv_collection_cover, "field 'singlesCover'", ImageView.class);
    target.singlesName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'singlesName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
  }

  @Override
  public void unbind() {
    RushItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.singlesCover = null;
    target.singlesName = null;
    target.levelView = null;
  }
}
