package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * MyBluetoothFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeMyBluetoothFragment {

  private FragmentBuildersModule_ContributeMyBluetoothFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface MyBluetoothFragmentSubcomponent extends AndroidInjector<MyBluetoothFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<MyBluetoothFragment> {}
  }
}
