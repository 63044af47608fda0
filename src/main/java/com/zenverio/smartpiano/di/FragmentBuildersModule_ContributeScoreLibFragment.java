package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.ScoreLibFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * ScoreLibFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeScoreLibFragment {

  private FragmentBuildersModule_ContributeScoreLibFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface ScoreLibFragmentSubcomponent extends AndroidInjector<ScoreLibFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<ScoreLibFragment> {}
  }
}
