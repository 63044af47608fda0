package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * FavoriteCollectionFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeFavoriteCollectionFragmen {

  private FragmentBuildersModule_ContributeFavoriteCollectionFragmen() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface FavoriteCollectionFragmentSubcomponent extends AndroidInjector<FavoriteCollectionFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<FavoriteCollectionFragment> {}
  }
}
