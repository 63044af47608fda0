/*
 * Unregisters the current user through the account repository. It calls unregisterSuccess on the
 * view when the request emits a result, or showError with false when it fails.
 */
package com.zenverio.smartpiano.mvp.my.unregister;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class UnregisterUserPresenter extends BasePresenter<UnregisterUserContract.View>
    implements UnregisterUserContract.Presenter {

  private AccountRepository accountRepository;

  public UnregisterUserPresenter(AccountRepository accountRepository) {
    this.accountRepository = accountRepository;
  }

  @Override
  public void startToUnregister() {
    addDisposable(accountRepository.unregisterUser()
        .compose(SchedulerHelper.ioMain())
        .subscribe(o-> getView().unregisterSuccess(), e -> getView().showError(e,false)));
  }
}
