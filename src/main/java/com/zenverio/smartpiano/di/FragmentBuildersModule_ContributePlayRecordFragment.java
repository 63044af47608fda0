package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * PlayRecordFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributePlayRecordFragment {

  private FragmentBuildersModule_ContributePlayRecordFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface PlayRecordFragmentSubcomponent extends AndroidInjector<PlayRecordFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<PlayRecordFragment> {}
  }
}
