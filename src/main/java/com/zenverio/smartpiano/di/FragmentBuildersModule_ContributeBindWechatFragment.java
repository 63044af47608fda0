package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatFragment;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation and outside subclassing; this class only holds the
 * BindWechatFragment injector subcomponent.
 */
public abstract class FragmentBuildersModule_ContributeBindWechatFragment {

  private FragmentBuildersModule_ContributeBindWechatFragment() {}

  /** Subcomponent that to inject the dependencies of the given type. */
  public interface BindWechatFragmentSubcomponent extends AndroidInjector<BindWechatFragment> {
    /** A subcomponent builder to build an instance of the given component type. */
    public abstract class Builder extends AndroidInjector.Builder<BindWechatFragment> {}
  }
}
