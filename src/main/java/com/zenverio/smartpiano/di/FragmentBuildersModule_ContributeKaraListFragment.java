package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.kara.KaraFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * KaraFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeKaraListFragment {

  private FragmentBuildersModule_ContributeKaraListFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface KaraFragmentSubcomponent extends AndroidInjector<KaraFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<KaraFragment> {}
  }
}
