package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.payment.MyPurchaseFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * MyPurchaseFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeMyPurchaseFragment {

  private FragmentBuildersModule_ContributeMyPurchaseFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface MyPurchaseFragmentSubcomponent extends AndroidInjector<MyPurchaseFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<MyPurchaseFragment> {}
  }
}
