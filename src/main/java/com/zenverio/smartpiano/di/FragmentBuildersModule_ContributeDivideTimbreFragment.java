package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.timbresettings.DivideTimbreFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * DivideTimbreFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeDivideTimbreFragment {

  private FragmentBuildersModule_ContributeDivideTimbreFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface DivideTimbreFragmentSubcomponent extends AndroidInjector<DivideTimbreFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<DivideTimbreFragment> {}
  }
}
