/*
 * Builds the novice course list's presenter, the Pagination it is given and the list adapter.
 * Every method returns a new object on each call.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;

public class CourseNoviceModule {

  public static CourseNovicePresenter provideCourseNovicePresenter(CourseRepository repository,
      Pagination mPagination) {
    return new CourseNovicePresenter(repository, mPagination);
  }

  /**
   * Returns a distinct Pagination per call, so no paging state is shared between calls.
   */
  public static Pagination providePagination() {
    return new Pagination();
  }

  public static CourseNoviceAdapter provideCourseNoviceAdapter() {
    return new CourseNoviceAdapter();
  }

}
