/*
 * Connects AlbumsActivity's search icon to switchToSearch. unbind removes that listener and clears
 * the reference before the toolbar binding unbinds.
 */
package com.zenverio.smartpiano.ui.score.album;

import android.view.View;

import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity_ViewBinding;

public class AlbumsActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private AlbumsActivity target;

  private View searchView;

  public AlbumsActivity_ViewBinding(final AlbumsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'switchToSearch'");
    searchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToSearch();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
