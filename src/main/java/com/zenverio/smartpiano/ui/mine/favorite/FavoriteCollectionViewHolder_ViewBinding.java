/*
 * Finds the cover, name and level views of a FavoriteCollectionViewHolder row by id and assigns
 * them to its fields, then clears them again on unbind.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenverio.smartpiano.R;

public class FavoriteCollectionViewHolder_ViewBinding implements Unbinder {
  private FavoriteCollectionViewHolder target;

  public FavoriteCollectionViewHolder_ViewBinding(FavoriteCollectionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another class, so a layout change fails at bind time.
    target.coverImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_collection_cover, "field 'coverImg'", ImageView.class);
    target.nameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.levelView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteCollectionViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImg = null;
    target.nameTextView = null;
    target.levelView = null;
  }
}
