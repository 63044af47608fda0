package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.orfeo.OrfeoFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * OrfeoFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ConstributeOrfeoFragment {

  private FragmentBuildersModule_ConstributeOrfeoFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface OrfeoFragmentSubcomponent extends AndroidInjector<OrfeoFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<OrfeoFragment> {}
  }
}
