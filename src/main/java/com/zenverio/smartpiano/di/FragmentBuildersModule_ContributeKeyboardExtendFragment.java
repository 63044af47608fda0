package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.timbresettings.KeyboardExtendFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * KeyboardExtendFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeKeyboardExtendFragment {

  private FragmentBuildersModule_ContributeKeyboardExtendFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface KeyboardExtendFragmentSubcomponent extends AndroidInjector<KeyboardExtendFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<KeyboardExtendFragment> {}
  }
}
