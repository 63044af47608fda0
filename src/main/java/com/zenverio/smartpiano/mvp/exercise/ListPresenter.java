/*
 * Fetches the whole list from getRushList in one request with constant arguments and no
 * PagingState. It shows either the empty state or the songs, and errors pass the caller's
 * retryable flag to showError.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


public class ListPresenter extends BasePresenter<ListContract.ListView> {

    private ExerciseRepository repository;

    public ListPresenter(ExerciseRepository repository) {
        this.repository = repository;
    }

    public void loadItems(boolean retryable) {
        checkViewAttached();
        getView().showLoading();

        // The arguments are constants, so repeated calls ask for the same data. Nothing here loads
        // a next page.
        addDisposable(repository.getRushList(0, -1, -1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    if (result.isListEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().hideLoading();
                        getView().showItems(result.list);
                    }
                }, e -> getView().showError(e, retryable)));
    }
}
