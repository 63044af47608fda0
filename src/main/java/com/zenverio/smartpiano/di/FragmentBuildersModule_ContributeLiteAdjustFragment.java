package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.litesetting.LiteAdjustFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * LiteAdjustFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeLiteAdjustFragment {

  private FragmentBuildersModule_ContributeLiteAdjustFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface LiteAdjustFragmentSubcomponent extends AndroidInjector<LiteAdjustFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<LiteAdjustFragment> {}
  }
}
