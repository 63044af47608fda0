package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.novice.tablet.CourseNoviceTabletFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * CourseNoviceTabletFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeCourseNoviceTabletFragment {

  private FragmentBuildersModule_ContributeCourseNoviceTabletFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface CourseNoviceTabletFragmentSubcomponent extends AndroidInjector<CourseNoviceTabletFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<CourseNoviceTabletFragment> {}
  }
}
