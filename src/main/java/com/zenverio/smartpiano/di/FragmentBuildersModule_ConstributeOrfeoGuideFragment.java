package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.orfeo.OrfeoGuideFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * OrfeoGuideFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ConstributeOrfeoGuideFragment {

  private FragmentBuildersModule_ConstributeOrfeoGuideFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface OrfeoGuideFragmentSubcomponent extends AndroidInjector<OrfeoGuideFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<OrfeoGuideFragment> {}
  }
}
