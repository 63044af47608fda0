package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.featured.FeaturedFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * FeaturedFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ConstributeFeaturedFragment {

  private FragmentBuildersModule_ConstributeFeaturedFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface FeaturedFragmentSubcomponent extends AndroidInjector<FeaturedFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<FeaturedFragment> {}
  }
}
