package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.favorite.FavoriteSinglesFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * FavoriteSinglesFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeFavoriteSinglesFragmen {

  private FragmentBuildersModule_ContributeFavoriteSinglesFragmen() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface FavoriteSinglesFragmentSubcomponent extends AndroidInjector<FavoriteSinglesFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<FavoriteSinglesFragment> {}
  }
}
