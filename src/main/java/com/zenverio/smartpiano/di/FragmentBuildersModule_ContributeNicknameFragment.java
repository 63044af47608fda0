package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.accountinfo.NicknameFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * NicknameFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeNicknameFragment {

  private FragmentBuildersModule_ContributeNicknameFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface NicknameFragmentSubcomponent extends AndroidInjector<NicknameFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<NicknameFragment> {}
  }
}
