/*
 * Builds the integrated course list's presenter, its adapter and the Pagination the presenter is
 * given. Each method returns a new object per call.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseIntegratedPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedAdapter;

public class CourseIntegratedModule {

  public static CourseIntegratedPresenter provideCourseIntegratedPresenter(
      CourseRepository repository, Pagination mPagination) {
    return new CourseIntegratedPresenter(repository, mPagination);
  }

  public static CourseIntegratedAdapter provideCourseIntegratedAdapter() {
    return new CourseIntegratedAdapter();
  }

  /**
   * Each call returns a separate Pagination, so presenters built from separate calls do not share
   * one.
   */
  public static Pagination providePagination() {
    return new Pagination();
  }

}
