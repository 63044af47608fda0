/*
 * Fills LoginFragment.presenter from a provider. injectMembers must run before the fragment
 * attaches, because onAttach uses the presenter, and it rejects a null fragment.
 */
package com.zenverio.smartpiano.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenverio.smartpiano.mvp.feature.account.AccountPresenter;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AccountPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the instance is new or shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
