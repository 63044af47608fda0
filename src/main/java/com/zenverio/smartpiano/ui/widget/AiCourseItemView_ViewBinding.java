/*
 * Connects an AiCourseItemView to its icon, title and action views by id. unbind clears all three
 * fields, and only once.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AiCourseItemView_ViewBinding implements Unbinder {
  private AiCourseItemView target;

  public AiCourseItemView_ViewBinding(AiCourseItemView target, View source) {
    this.target = target;

    // Each lookup fails right away if its id is missing from the inflated layout or holds a
    // different view type, so a layout edit shows up as a crash while the view is being built, not
    // later.
    target.ivAiCourse = Utils.findRequiredViewAsType(source, R.id.iv_aicourse, "field 'ivAiCourse'", ImageView.class);
    target.aicourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_aicourse_title, "field 'aicourseTitle'", TextView.class);
    target.aicourseAction = Utils.findRequiredViewAsType(source, R.id.btn_course_action, "field 'aicourseAction'", TextView.class);
  }

  @Override
  public void unbind() {
    AiCourseItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a second unbind throws, not silently nulling fields on a
    // stale view.
    this.target = null;

    target.ivAiCourse = null;
    target.aicourseTitle = null;
    target.aicourseAction = null;
  }
}
