package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.search.SearchCollectionFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * SearchCollectionFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeSearchCollectionFragment {

  private FragmentBuildersModule_ContributeSearchCollectionFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface SearchCollectionFragmentSubcomponent extends AndroidInjector<SearchCollectionFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<SearchCollectionFragment> {}
  }
}
