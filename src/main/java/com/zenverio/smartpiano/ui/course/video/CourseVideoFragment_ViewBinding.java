/*
 * Binds the fragment's category TabLayout from the inflated view, on top of the base list bindings
 * set by the superclass, and clears it again on unbind.
 */
package com.zenverio.smartpiano.ui.course.video;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.LceRecyclerFragment_ViewBinding;

public class CourseVideoFragment_ViewBinding extends LceRecyclerFragment_ViewBinding {
  private CourseVideoFragment target;

  public CourseVideoFragment_ViewBinding(CourseVideoFragment target, View source) {
    // The superclass binds the shared list views first, and only then is this fragment's own tab
    // view looked up.
    super(target, source);

    this.target = target;

    // Throws if R.id.tab_category is missing from the layout or is not a TabLayout, so a layout
    // change shows up at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CourseVideoFragment target = this.target;
    // unbind works only once; a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;

    // The subclass field is cleared before the superclass clears its own bindings, which is the
    // reverse of the order used when binding.
    super.unbind();
  }
}
