/*
 * ButterKnife binding for AlbumDetailFragment. The constructor finds the header and favorite
 * views, assigns them to the fragment's fields, and connects favorite and share clicks to the
 * fragment's methods. unbind undoes all of it in reverse, then lets the base binding clear its own
 * fields.
 */
package com.zenverio.smartpiano.ui.score.album;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.LceRecyclerFragment_ViewBinding;
import com.zenverio.smartpiano.ui.common.DetailHeaderView;

public class AlbumDetailFragment_ViewBinding extends LceRecyclerFragment_ViewBinding {
  private AlbumDetailFragment target;

  private View favoriteView;

  private View shareView;

  /**
   * Keeps references to both clickable views so unbind() can detach their listeners.
   */
  public AlbumDetailFragment_ViewBinding(final AlbumDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id, and uses the quoted
    // text in the error message.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_album_detail, "field 'headerView'", DetailHeaderView.class);
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'favoriteAction' and method 'favoriteClicked'");
    target.favoriteAction = Utils.castView(view, R.id.iv_favorite, "field 'favoriteAction'", TextView.class);
    favoriteView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind() removes it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favoriteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'shareAlbumClicked'");
    shareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareAlbumClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumDetailFragment target = this.target;
    // A second unbind throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.headerView = null;
    target.favoriteAction = null;

    // Removing the listeners frees the fragment, which the listener closures capture.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // The base binding is cleared last, after this class has cleared its own fields.
    super.unbind();
  }
}
