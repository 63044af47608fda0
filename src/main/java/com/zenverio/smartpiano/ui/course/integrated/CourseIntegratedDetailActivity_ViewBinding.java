/*
 * Binds CourseIntegratedDetailActivity's favorite icon on top of the toolbar bindings done by the
 * superclass: the view is stored in favoriteAction and its clicks call favoriteClicked, and unbind
 * undoes this before delegating to the superclass.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity_ViewBinding;

public class CourseIntegratedDetailActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private CourseIntegratedDetailActivity target;

  private View favoriteView;

  public CourseIntegratedDetailActivity_ViewBinding(final CourseIntegratedDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.favoriteAction = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'favoriteAction' and method 'favoriteClicked'"), R.id.iv_favorite, "field 'favoriteAction'", ImageView.class);
    // Kept in this object so unbind can remove the click listener even after the target's field is
    // cleared.
    favoriteView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has handled.
    favoriteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseIntegratedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteAction = null;

    favoriteView.setOnClickListener(null);
    favoriteView = null;

    super.unbind();
  }
}
