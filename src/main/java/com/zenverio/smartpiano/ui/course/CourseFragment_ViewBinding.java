/*
 * Binds CourseFragment's views from its root view and undoes that binding. The constructor fills
 * the fields and hooks up the back click; unbind clears them and may run only once.
 */
package com.zenverio.smartpiano.ui.course;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenverio.smartpiano.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  private View backView;

  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    // These are required lookups: each fails with an exception naming the field if the id is
    // absent or the view has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_course, "field 'viewPager'", ViewPager.class);
    // This lookup is optional, so title stays null when the id is missing.
    target.title = Utils.findOptionalViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    View view;
    // The back view is also optional. When present, the debouncing listener ignores rapid repeat
    // clicks before calling back().
    view = source.findViewById(R.id.iv_back);
    if (view != null) {
      // Kept so that unbind can remove the listener.
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.back();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws; setting target to null first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
