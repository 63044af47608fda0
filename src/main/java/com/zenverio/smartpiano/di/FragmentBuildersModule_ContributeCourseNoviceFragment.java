package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.novice.CourseNoviceFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CourseNoviceFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCourseNoviceFragment {

  private FragmentBuildersModule_ContributeCourseNoviceFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CourseNoviceFragmentSubcomponent extends AndroidInjector<CourseNoviceFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CourseNoviceFragment> {}
  }
}
