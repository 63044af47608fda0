/*
 * Wraps title, body and contact into a Feedback and sends it through the repository on the
 * schedulers from RxSchedulers. It reports success or error to the attached view.
 */
package com.zenverio.smartpiano.mvp.feature.feedback;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.model.feedback.Feedback;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class SubmitPresenter extends BasePresenter<SubmitContract.View> {
    private SongRepository repository;

    public SubmitPresenter(SongRepository repository) {
        this.repository = repository;
    }

    public void submit(String title, String body, String contact) {
        // Checks for an attached view before getView is dereferenced for showLoading.
        checkViewAttached();
        getView().showLoading();
        addDisposable(repository.submitFeedback(new Feedback(title, body, contact))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(placeholder -> {
                    getView().showSuccess();
                }, error -> {
                    getView().showError(error, false);
                }));
    }
}
