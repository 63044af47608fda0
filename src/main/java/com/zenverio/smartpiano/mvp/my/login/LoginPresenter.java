/*
 * Runs the account login flows against AccountRepository and reports the results to the view.
 * Phone login and wechatLogin both end in loginSuccess with a LoginResultModel, while sending a
 * verification code chains two repository calls. Every request goes through SchedulerHelper.ioMain
 * and is tracked with addSubscription. Errors reach showError with the flag false.
 */
package com.zenverio.smartpiano.mvp.my.login;

import com.zenverio.smartpiano.model.login.LoginResultModel;
import com.zenverio.smartpiano.model.login.SmsTokenModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private AccountRepository accountRepository;

    public LoginPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public void login(String phoneNumber, String smsToken) {
        getView().showLoading();
        addSubscription(accountRepository.login(phoneNumber, smsToken)
                .compose(SchedulerHelper.ioMain())
                .doFinally(() -> getView().showContentView()).subscribe(loginResultModel -> {
                    getView().loginSuccess(loginResultModel);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void sendVerificationCode(String mobile) {
        // Two requests run in sequence: a fresh sms token is fetched first, then sent with the
        // number. The outcome is
        // ignored and no loading is shown, so only errors reach the view.
        addSubscription(accountRepository.requestSmsToken()
                .flatMap(smsTokenModel ->
                        accountRepository.sendVerificationCode(mobile, smsTokenModel.token))
                .compose(SchedulerHelper.ioMain())
                .subscribe(ignored -> {
                }, throwable -> getView().showError(throwable, false)));
    }

    @Override
    public void wechatLogin(String message) {
        checkViewAttached();
        // The message is sent unchanged as the request body, labeled application/json. No loading
        // is shown here, yet doFinally still shows the content view when the call ends.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), message);
        addSubscription(accountRepository.wechatLogin(requestBody)
            .compose(SchedulerHelper.ioMain()).doFinally(() -> getView().showContentView()).subscribe(resultModel -> getView().loginSuccess(resultModel),
                throwable -> getView().showError(throwable, false)));
    }
}
