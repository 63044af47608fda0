package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.timbresettings.singletimbre.TimbresListFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * TimbresListFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeTimbresListFragment {

  private FragmentBuildersModule_ContributeTimbresListFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface TimbresListFragmentSubcomponent extends AndroidInjector<TimbresListFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<TimbresListFragment> {}
  }
}
