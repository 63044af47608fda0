/*
 * Builds the AI course presenter from a course repository, creating a new presenter on every call.
 */
package com.zenverio.smartpiano.di.aicourse;

import com.zenverio.smartpiano.mvp.aicourse.AiCoursePresenter;
import com.zenverio.smartpiano.repository.CourseRepository;

public class AiCourseModule {

  public static AiCoursePresenter provideAiCoursePresenter(CourseRepository repository) {
    return new AiCoursePresenter(repository);
  }

}
