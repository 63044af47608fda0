package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.recording.MyRecordingFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * MyRecordingFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeMyRecordingFragment {

  private FragmentBuildersModule_ContributeMyRecordingFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface MyRecordingFragmentSubcomponent extends AndroidInjector<MyRecordingFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<MyRecordingFragment> {}
  }
}
