/*
 * Unbinds a mobile number through the account repository in two steps the caller triggers
 * separately: first send a verification code, then submit the number with that code. Failures in
 * either step go to the view's showError with false as the second argument.
 */
package com.zenverio.smartpiano.mvp.my.unbindmobile;

import com.zenverio.smartpiano.model.login.SmsTokenModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;


public class UnbindPresenter extends BasePresenter<UnbindContract.View> implements UnbindContract.Presenter {
  private AccountRepository accountRepository;

  public UnbindPresenter(AccountRepository accountRepository) {
    this.accountRepository = accountRepository;
  }

  @Override
  public void sendVerificationCode(String mobile) {
    // An SMS token is requested first, and flatMap sends the code only with that token, so no code
    // is sent if the token request fails.
    addDisposable(accountRepository.requestSmsToken()
        .flatMap(smsTokenModel ->
            accountRepository.sendVerificationCode(mobile, smsTokenModel.token))
        .compose(SchedulerHelper.ioMain())
        .subscribe(o -> {
        }, e -> getView().showError(e, false)));
  }

  @Override
  public void unbindMobile(String mobile, String verificationCode) {
    addDisposable(accountRepository.unbindMobile(mobile, verificationCode)
        .compose(SchedulerHelper.ioMain())
        .subscribe(o -> getView().unbindSuccess(), e -> getView().showError(e, false)));
  }
}
