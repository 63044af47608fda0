package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.search.SearchResultFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * SearchResultFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeSearchResultFragment {

  private FragmentBuildersModule_ContributeSearchResultFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {}
  }
}
