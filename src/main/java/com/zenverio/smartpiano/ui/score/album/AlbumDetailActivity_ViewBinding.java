/*
 * Binds AlbumDetailActivity's favorite and share icons on top of the superclass toolbar bindings:
 * favorite is stored in favoriteAction and calls favoriteClicked, while share is only given a
 * click handler calling shareAlbum.
 */
package com.zenverio.smartpiano.ui.score.album;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity_ViewBinding;

public class AlbumDetailActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private AlbumDetailActivity target;

  private View favoriteView;

  private View shareView;

  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // castView fails if the found view is not an ImageView.
    target.favoriteAction = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'favoriteAction' and method 'favoriteClicked'"), R.id.iv_favorite, "field 'favoriteAction'", ImageView.class);
    favoriteView = view;
    favoriteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteClicked();
      }
    });
    // No field of the target receives this view, so shareView is the only reference unbind has for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'shareAlbum'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareAlbum();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // Calling unbind twice throws here; the listeners are detached before super.unbind releases
    // the toolbar bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteAction = null;

    favoriteView.setOnClickListener(null);
    favoriteView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    super.unbind();
  }
}
