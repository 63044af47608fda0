/*
 * Loads one novice course by id. It requires an attached view and shows loading. On success it
 * hides loading and passes the detail to showItem; on failure it forwards the error with the
 * caller's shouldRetry flag.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class ItemPresenter extends BasePresenter<ItemContract.View> {
    private LessonRepository repository;

    public ItemPresenter(LessonRepository repository) {
        this.repository = repository;
    }

    public void loadItem(int detailId, boolean shouldRetry) {
        checkViewAttached();
        getView().showLoading();
        addDisposable(repository.getNewbieById(detailId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(detail -> {
                    getView().hideLoading();
                    getView().showItem(detail);
                }, throwable -> getView().showError(throwable, shouldRetry)));
    }
}
