/*
 * Builds the course video list's presenter from a repository and a Pagination, along with its
 * adapter. Every method returns a new object on each call.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseVideoPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.ui.course.video.CourseVideoAdapter;

public class CourseVideoModule {

  public static CourseVideoPresenter provideCourseVideoPresenter(CourseRepository repository,
      Pagination mPagination) {
    return new CourseVideoPresenter(repository, mPagination);
  }

  public static CourseVideoAdapter provideCourseVideoAdapter() {
    return new CourseVideoAdapter();
  }

  /**
   * Each call returns a separate Pagination, so presenters built from separate calls get their
   * own.
   */
  public static Pagination providePagination() {
    return new Pagination();
  }

}
