package com.zenverio.smartpiano.mvp.feature.account;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.model.account.TokenInfo;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.rx.RxSchedulers;

import io.reactivex.functions.Action;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<AccountContract.View> {

    private SongRepository repository;

    public AccountPresenter(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * Requests an SMS token, then sends the verification code to mobile with it; a successful
     * result is discarded and only failure reaches the view.
     */
    public void sendVerificationCode(String mobile) {
        addDisposable(repository.requestSmsToken()
                .flatMap(tokenInfo -> repository.sendVerificationCode(mobile, tokenInfo.token))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(loginResult -> {}, error -> {
                    getView().showError(error, false);
                }));
    }

    /**
     * Loading is shown before the request; hideLoading sits in the Action passed to doFinally, apart from
     * the success and error handlers.
     */
    public void login(String mobile, String verifyCode) {
        getView().showLoading();
        addDisposable(repository.loginBySms(mobile, verifyCode)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> {
                    getView().hideLoading();
                })
                .subscribe(loginResult -> {
                    getView().showAccount(loginResult);
                }, error -> {
                    getView().showError(error, false);
                }));
    }

    /**
     * Sends the JSON text unparsed as the request body, typed application/json.
     */
    public void wechatLogin(String json) {
        checkViewAttached();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        addDisposable(repository.loginWechat(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> {
                    getView().hideLoading();
                })
                .subscribe(loginResult -> {
                    getView().showAccount(loginResult);
                }, error -> {
                    getView().showError(error, false);
                }));
    }

}
