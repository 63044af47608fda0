package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.unregister.UnregisterFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * UnregisterFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeUnregisterFragment {

  private FragmentBuildersModule_ContributeUnregisterFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface UnregisterFragmentSubcomponent extends AndroidInjector<UnregisterFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<UnregisterFragment> {}
  }
}
