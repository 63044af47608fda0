/*
 * Builds the course singles list's presenter, the Pagination it is given and the list adapter.
 * Each method creates a new object per call.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseSinglesPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

public class CourseSinglesModule {

  public static CourseSinglesPresenter provideCourseSinglesPresenter(CourseRepository repository,
      Pagination mPagination) {
    return new CourseSinglesPresenter(repository, mPagination);
  }

  public static Pagination providePagination() {
    return new Pagination();
  }

  /**
   * CourseIntegratedDetailModule also builds this adapter type, and each module produces a
   * separate instance.
   */
  public static CourseSinglesAdapter provideCourseSinglesAdapter() {
    return new CourseSinglesAdapter();
  }

}
