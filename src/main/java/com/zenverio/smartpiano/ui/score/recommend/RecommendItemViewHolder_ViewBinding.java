/*
 * Binds RecommendItemViewHolder's cover image, name text and level text to views by id, and unbind
 * nulls all three fields after dropping the target.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class RecommendItemViewHolder_ViewBinding implements Unbinder {
  private RecommendItemViewHolder target;

  public RecommendItemViewHolder_ViewBinding(RecommendItemViewHolder target, View source) {
    this.target = target;

    // Each view is required and type-checked, so the item layout must hold an ImageView and two
    // TextViews with these ids.
    target.collectionCover = Utils.findRequiredViewAsType(source, R.id.iv_collection_cover, "field 'collectionCover'", ImageView.class);
    target.collectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'collectionName'", TextView.class);
    target.collectionLevelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'collectionLevelView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendItemViewHolder target = this.target;
    // Calling unbind a second time throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionCover = null;
    target.collectionName = null;
    target.collectionLevelView = null;
  }
}
