/*
 * Drives verification-code sending and mobile unbinding through the repository. Each runs as one
 * Rx chain on the schedulers from RxSchedulers, and each disposable is handed to addDisposable.
 * sendVerificationCode needs an SMS token first, so the code request starts only after
 * requestSmsToken emits.
 */
package com.zenverio.smartpiano.mvp.feature.register;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.model.account.TokenInfo;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.rx.RxSchedulers;


public class RegisterPresenter extends BasePresenter<RegisterContract.View> {

    private SongRepository repository;

    public RegisterPresenter(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * Same chain as AccountPresenter.sendVerificationCode: SMS token, then the code request;
     * success is discarded.
     */
    public void sendVerificationCode(String mobile) {
        addDisposable(repository.requestSmsToken()
                .flatMap(tokenInfo -> repository.sendVerificationCode(mobile, tokenInfo.token))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(loginResult -> {}, error -> {
                    // Errors from either step land here, with false as the second argument.
                    getView().showError(error, false);
                }));
    }

    /**
     * Passes mobile and code to unbindMobile unchanged; no loading state is shown.
     */
    public void unbindMobile(String mobile, String verifyCode) {
        addDisposable(repository.unbindMobile(mobile, verifyCode)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    getView().showSuccess();
                }, error -> {
                    getView().showError(error, false);
                }));
    }

}
