/*
 * Requests the ranking lists through the exercise repository and passes the whole list to
 * showCharts after hiding the loading state. Failures go to showError with the caller's retryable
 * flag.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


import java.util.List;

/**
 * Loads the pop charts (ranking lists) in one request with no paging.
 */
public class HistoryPresenter extends BasePresenter<HistoryContract.HistoryView> {

    private ExerciseRepository repository;

    public HistoryPresenter(ExerciseRepository repository) {
        this.repository = repository;
    }

    public void loadCharts(boolean retryable) {
        checkViewAttached();
        getView().showLoading();

        addDisposable(repository.getRecommendRankingList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(histories -> {
                    // There is no empty-state branch here; loading is hidden before the charts are
                    // shown.
                    getView().hideLoading();
                    getView().showCharts(histories);
                }, e -> getView().showError(e, retryable)));
    }
}
