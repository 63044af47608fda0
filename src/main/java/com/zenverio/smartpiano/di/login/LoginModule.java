/*
 * Creates a new BindPresenter or LoginPresenter around the AccountRepository passed in on every
 * call, so both presenters share one repository whenever the caller gives them the same instance.
 */
package com.zenverio.smartpiano.di.login;

import com.zenverio.smartpiano.mvp.my.bindmobile.BindPresenter;
import com.zenverio.smartpiano.mvp.my.login.LoginPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

public class LoginModule {
  public static BindPresenter provideBindPresenter(AccountRepository accountRepository) {
    return new BindPresenter(accountRepository);
  }

  public static LoginPresenter provideLoginPresenter(AccountRepository accountRepository) {
    return new LoginPresenter(accountRepository);
  }
}
