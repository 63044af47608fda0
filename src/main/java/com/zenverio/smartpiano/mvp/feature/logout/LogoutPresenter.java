/*
 * Asks the repository to clear the account and reports the outcome to LogoutContract.View:
 * showSuccess on an emitted value, and showError on failure. No loading state or view-attachment
 * check precedes the request.
 */
package com.zenverio.smartpiano.mvp.feature.logout;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class LogoutPresenter extends BasePresenter<LogoutContract.View> {

    private SongRepository repository;

    public LogoutPresenter(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * Only clearAccount is requested here; showSuccess follows its success, and a failure goes to
     * showError instead.
     */
    public void unregister() {
        addDisposable(repository.clearAccount()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    getView().showSuccess();
                }, error -> {
                    getView().showError(error, false);
                }));
    }

}
