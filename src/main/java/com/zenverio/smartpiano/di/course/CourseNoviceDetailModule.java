/*
 * Builds the novice course detail screen's presenter from a course repository, and its list
 * adapter. Both methods create a new object per call.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.course.CourseNoviceDetailPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceDetailAdapter;

public class CourseNoviceDetailModule {

  public static CourseNoviceDetailPresenter provideCourseNoviceDetailPresenter(
      CourseRepository repository) {
    return new CourseNoviceDetailPresenter(repository);
  }

  /**
   * Needs no arguments, unlike the presenter method above.
   */
  public static CourseNoviceDetailAdapter provideCourseNoviceDetailAdapter() {
    return new CourseNoviceDetailAdapter();
  }

}
