/*
 * Builds four account presenters, each from an AccountRepository argument, and creates a new
 * object on every call.
 */
package com.zenverio.smartpiano.di.my;

import com.zenverio.smartpiano.mvp.my.account.AccountPresenter;
import com.zenverio.smartpiano.mvp.my.bindmobile.BindPresenter;
import com.zenverio.smartpiano.mvp.my.bindwechat.BindWechatPresenter;
import com.zenverio.smartpiano.mvp.my.unbindmobile.UnbindPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

public class AccountInfoModule {
  public static AccountPresenter provideAccountPresenter(AccountRepository accountRepository) {
    return new AccountPresenter(accountRepository);
  }

  /**
   * The body matches LoginModule.provideBindPresenter, so a BindPresenter made here and one made
   * there differ only in the repository instance each receives.
   */
  public static BindPresenter provideBindPresenter(AccountRepository accountRepository) {
    return new BindPresenter(accountRepository);
  }

  public static BindWechatPresenter provideBindWechatPresenter(AccountRepository accountRepository) {
    return new BindWechatPresenter(accountRepository);
  }

  public static UnbindPresenter provideUnbindPresenter(AccountRepository accountRepository) {
    return new UnbindPresenter(accountRepository);
  }
}
