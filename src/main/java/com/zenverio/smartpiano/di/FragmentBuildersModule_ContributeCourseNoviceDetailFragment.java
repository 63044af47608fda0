package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.novice.CourseNoviceDetailFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CourseNoviceDetailFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCourseNoviceDetailFragment {

  private FragmentBuildersModule_ContributeCourseNoviceDetailFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CourseNoviceDetailFragmentSubcomponent extends AndroidInjector<CourseNoviceDetailFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CourseNoviceDetailFragment> {}
  }
}
