package com.zenverio.smartpiano.mvp.feature.register;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.model.account.TokenInfo;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.rx.RxSchedulers;

import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> {

    private SongRepository repository;

    public RegisterPresenter(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * Same chain as AccountPresenter.updateWithToken: SMS token, then the verification code;
     * success is discarded.
     */
    public void verify(String oldToken) {
        addDisposable(repository.requestSmsToken()
                .flatMap((Function<TokenInfo, SingleSource<Object>>) tokenInfo -> repository.sendVerificationCode(oldToken, tokenInfo.token))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(loginResult -> {}, error -> {
                    getView().showError(error, false);
                }));
    }

    /**
     * Passes the credentials to unbindMobile unchanged; no loading state is shown.
     */
    public void register(String username, String password) {
        addDisposable(repository.unbindMobile(username, password)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    getView().showSuccess();
                }, error -> {
                    getView().showError(error, false);
                }));
    }

}
