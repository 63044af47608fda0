package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.shop.ShopFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * ShopFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ConstributeShopFragment {

  private FragmentBuildersModule_ConstributeShopFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface ShopFragmentSubcomponent extends AndroidInjector<ShopFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<ShopFragment> {}
  }
}
