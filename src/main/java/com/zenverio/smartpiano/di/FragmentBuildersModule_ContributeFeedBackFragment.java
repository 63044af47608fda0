package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.feedback.FeedBackFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * FeedBackFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeFeedBackFragment {

  private FragmentBuildersModule_ContributeFeedBackFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface FeedBackFragmentSubcomponent extends AndroidInjector<FeedBackFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<FeedBackFragment> {}
  }
}
