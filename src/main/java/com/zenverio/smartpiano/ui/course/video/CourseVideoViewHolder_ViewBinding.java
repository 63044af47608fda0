/*
 * Looks up the four views of a course-video row by id and assigns them to the holder's fields,
 * then clears those fields on unbind. It has no superclass bindings, so unbinding stops with this
 * class.
 */
package com.zenverio.smartpiano.ui.course.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class CourseVideoViewHolder_ViewBinding implements Unbinder {
  private CourseVideoViewHolder target;

  public CourseVideoViewHolder_ViewBinding(CourseVideoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a bad row layout
    // fails when the holder is created.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivCover'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseVideoViewHolder target = this.target;
    // A second unbind throws; setting target to null on the next line is what marks the bindings
    // as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvVideoName = null;
    target.tvScore = null;
    target.tvTag = null;
  }
}
