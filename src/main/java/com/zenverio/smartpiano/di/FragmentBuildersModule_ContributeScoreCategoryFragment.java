package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.category.ScoreCategoryFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * ScoreCategoryFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeScoreCategoryFragment {

  private FragmentBuildersModule_ContributeScoreCategoryFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface ScoreCategoryFragmentSubcomponent extends AndroidInjector<ScoreCategoryFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<ScoreCategoryFragment> {}
  }
}
