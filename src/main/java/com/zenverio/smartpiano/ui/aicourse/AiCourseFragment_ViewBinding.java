/*
 * Wires AiCourseFragment's four card fields and click handlers to the views found under the source
 * view. Unbind clears all of it. The constructor looks up each required id, casts it into the
 * fragment field and installs a listener that calls the matching handler. The views are kept in
 * fields so that unbind can remove the listeners later. Unbind works once; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.zenverio.smartpiano.ui.aicourse;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.widget.AiCourseItemView;

public class AiCourseFragment_ViewBinding implements Unbinder {
  private AiCourseFragment target;

  /**
   * Views are kept here only so unbind can detach their listeners.
   */
  private View rushView;
  private View kidView;
  private View aiView;
  private View orfeoView;

  public AiCourseFragment_ViewBinding(final AiCourseFragment target, View source) {
    this.target = target;

    View rushView;
    // ButterKnife's findRequiredView throws when the id is absent, and the description string
    // names the field and method in that error.
    rushView = Utils.findRequiredView(source, R.id.cv_course_rush, "field 'courseRush' and method 'onClickRush'");
    target.courseRush = Utils.castView(rushView, R.id.cv_course_rush, "field 'courseRush'", AiCourseItemView.class);
    this.rushView = rushView;
    // The debouncing listener forwards each accepted click to the handler on the fragment.
    rushView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRush();
      }
    });
    View kidView;
    kidView = Utils.findRequiredView(source, R.id.cv_course_kid, "field 'courseKid' and method 'onClickKid'");
    target.courseKid = Utils.castView(kidView, R.id.cv_course_kid, "field 'courseKid'", AiCourseItemView.class);
    this.kidView = kidView;
    kidView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKid();
      }
    });
    View aiView;
    aiView = Utils.findRequiredView(source, R.id.cv_course_ai, "field 'courseAI' and method 'onClickAI'");
    target.courseAI = Utils.castView(aiView, R.id.cv_course_ai, "field 'courseAI'", AiCourseItemView.class);
    this.aiView = aiView;
    aiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAI();
      }
    });
    View orfeoView;
    orfeoView = Utils.findRequiredView(source, R.id.cv_course_orfeo, "field 'courseOrfeo' and method 'onClickOrfeo'");
    target.courseOrfeo = Utils.castView(orfeoView, R.id.cv_course_orfeo, "field 'courseOrfeo'", CardView.class);
    this.orfeoView = orfeoView;
    orfeoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOrfeo();
      }
    });
  }

  @Override
  public void unbind() {
    AiCourseFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.courseRush = null;
    target.courseKid = null;
    target.courseAI = null;
    target.courseOrfeo = null;

    // Removing the listeners drops their references to the fragment, since each anonymous listener
    // holds target.
    rushView.setOnClickListener(null);
    rushView = null;
    kidView.setOnClickListener(null);
    kidView = null;
    aiView.setOnClickListener(null);
    aiView = null;
    orfeoView.setOnClickListener(null);
    orfeoView = null;
  }
}
