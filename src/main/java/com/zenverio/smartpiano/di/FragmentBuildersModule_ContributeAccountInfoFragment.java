package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * AccountInfoFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeAccountInfoFragment {

  private FragmentBuildersModule_ContributeAccountInfoFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface AccountInfoFragmentSubcomponent extends AndroidInjector<AccountInfoFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<AccountInfoFragment> {}
  }
}
