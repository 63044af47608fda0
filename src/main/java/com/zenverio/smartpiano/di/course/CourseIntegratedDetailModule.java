/*
 * Builds the integrated course detail screen's presenter, which needs both the course and account
 * repositories, and the singles adapter that screen lists. Each method returns a new object on
 * every call.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.course.CourseIntegratedDetailPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

public class CourseIntegratedDetailModule {

  public static CourseIntegratedDetailPresenter provideCourseIntegratedDetailPresenter(
      CourseRepository repository, AccountRepository accountRepository) {
    return new CourseIntegratedDetailPresenter(repository, accountRepository);
  }

  /**
   * CourseSinglesModule builds the same adapter type, and each module creates its own instance.
   */
  public static CourseSinglesAdapter provideCourseSinglesAdapter() {
    return new CourseSinglesAdapter();
  }

}
