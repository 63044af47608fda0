package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.recommend.ScoreRecommendFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * ScoreRecommendFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeScoreRecommendFragment {

  private FragmentBuildersModule_ContributeScoreRecommendFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface ScoreRecommendFragmentSubcomponent extends AndroidInjector<ScoreRecommendFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<ScoreRecommendFragment> {}
  }
}
