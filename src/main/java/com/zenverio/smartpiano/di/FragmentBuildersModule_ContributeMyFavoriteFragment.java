package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.favorite.MyFavoriteFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * MyFavoriteFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeMyFavoriteFragment {

  private FragmentBuildersModule_ContributeMyFavoriteFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface MyFavoriteFragmentSubcomponent extends AndroidInjector<MyFavoriteFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<MyFavoriteFragment> {}
  }
}
