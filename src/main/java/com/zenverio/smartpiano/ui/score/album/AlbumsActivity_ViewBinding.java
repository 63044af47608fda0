package com.zenverio.smartpiano.ui.score.album;

import android.view.View;

import butterknife.a.c;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity_ViewBinding;

public class AlbumsActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private AlbumsActivity target;

  private View searchView;

  public AlbumsActivity_ViewBinding(final AlbumsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only the search click is bound here, and the base binding handles the toolbar views.
    view = c.a(source, R.id.iv_search, "method 'switchToSearch'");
    searchView = view;
    view.setOnClickListener(new butterknife.a.a() {
      @Override
      public void a(View p0) {
        target.switchToSearch();
      }
    });
  }

  @Override
  public void a() {
    AlbumsActivity target = this.target;
    // Clearing twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Removing the listener drops the captured activity reference.
    searchView.setOnClickListener(null);
    searchView = null;

    super.a();
  }
}
