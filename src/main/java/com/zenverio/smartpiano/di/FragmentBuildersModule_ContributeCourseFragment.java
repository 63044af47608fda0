package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.CourseFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CourseFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCourseFragment {

  private FragmentBuildersModule_ContributeCourseFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CourseFragment> {}
  }
}
