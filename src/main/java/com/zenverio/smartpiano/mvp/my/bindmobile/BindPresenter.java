/*
 * Runs the mobile-linking requests through AccountRepository. Each method composes its repository
 * call with SchedulerHelper.ioMain() and hands the subscription to addDisposable. Success goes to
 * the matching view callback, and any error goes to showError with false. Sending a code needs two
 * chained calls: fetching an SMS token, then sending.
 */
package com.zenverio.smartpiano.mvp.my.bindmobile;

import com.zenverio.smartpiano.analytics.Analyst;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class BindPresenter extends BasePresenter<BindContract.View> implements BindContract.Presenter {
    private AccountRepository accountRepository;

    public BindPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public void bindMobileOnAccount(String mobile, String code) {
        addDisposable(accountRepository.bindMobileOnAccount(mobile, code)
                .compose(SchedulerHelper.ioMain())
                .subscribe(bindResultModel -> {
                    getView().bindSuccess(bindResultModel);
                }, throwable -> {
                    // Only a failed account bind is tracked for analytics, with the error message
                    // appended after the fixed failure prefix.
                    Analyst.track("我的-编辑个人资料-绑定手机号", "绑定状态", "失败-" + throwable.getMessage());
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void relateMobile(String mobile, String code, int type) {
        addDisposable(accountRepository.relateMobile(mobile, code, type)
                .compose(SchedulerHelper.ioMain())
                .subscribe(bindResultModel -> {
                    getView().relateMobileSuccess(bindResultModel);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void sendVerificationCode(String mobile) {
        // The SMS token is fetched first and its token field feeds the send call, so a token
        // failure skips sending and goes straight to the error handler.
        addDisposable(accountRepository.requestSmsToken()
                .flatMap(smsTokenModel -> accountRepository.sendVerificationCode(mobile, smsTokenModel.token))
                .compose(SchedulerHelper.ioMain())
                .subscribe(o -> {
                }, t -> {
                    // A successful send gives the view no callback; only failures from either step
                    // reach it.
                    getView().showError(t, false);
                }));
    }

    @Override
    public void skipRelateMobile(int type) {
        addDisposable(accountRepository.skipRelateMobile(type)
                .compose(SchedulerHelper.ioMain())
                .subscribe(result -> {
                    getView().skipMobileSuccess(result);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

}
