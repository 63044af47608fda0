/*
 * Runs the phone-number account requests against SongRepository and reports each LoginResult to
 * BindPhoneContract.BindPhoneView. Each call is independent and goes through
 * RxSchedulers.applySchedulers() and addDisposable. Failures are routed to showError with refresh
 * false. None of these methods shows or hides loading.
 */
package com.zenverio.smartpiano.mvp.mine.phone;

import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.mvp.BasePresenter;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.BindPhoneView> {

    private SongRepository repository;

    public BindPhonePresenter(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * A successful send calls nothing on the view. A failure in either the token request or the
     * send reaches the single error callback.
     */
    public void sendVerificationCode(String phone) {
        // The token field of the requestSmsToken result is passed to sendVerificationCode together with the phone.
        addDisposable(repository.requestSmsToken()
            .flatMap(tokenInfo -> repository.sendVerificationCode(phone, tokenInfo.token))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(result -> {

            }, throwable -> getView().showError(throwable, false)));
    }

    public void relateMobile(String phone, String token, int type) {
        addDisposable(repository.relateMobile(phone, token, type)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(result -> {
                getView().showRelated(result);
            }, throwable -> getView().showError(throwable, false)));
    }

    public void skipRelateMobile(int id) {
        addDisposable(repository.skipUser(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(result -> {
                getView().showSkipped(result);
            }, throwable -> getView().showError(throwable, false)));
    }

    /**
     * The analytics property value is a fixed prefix followed by the throwable's message. It is
     * recorded before the view is told.
     */
    public void bindPhone(String phone, String token) {
        addDisposable(repository.bindMobile(phone, token)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(result -> {
                getView().showBound(result);
            }, throwable -> {
                // Only bind failures are tracked; failures of relateMobile and skipRelateMobile only go to
                // the view.
                Analytics.trackEventWithProperty("我的-编辑个人资料-绑定手机号", "绑定状态", "失败-" + throwable.getMessage());
                getView().showError(throwable, false);
            }));
    }
}
