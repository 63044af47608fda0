package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.accountinfo.UnbindMobileFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * UnbindMobileFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeUnbindMobileFragment {

  private FragmentBuildersModule_ContributeUnbindMobileFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface UnbindMobileFragmentSubcomponent extends AndroidInjector<UnbindMobileFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<UnbindMobileFragment> {}
  }
}
