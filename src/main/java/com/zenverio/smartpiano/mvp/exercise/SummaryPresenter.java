/*
 * Fills the discovery screen from two independent requests. loadGroups fetches the banners with no
 * loading state and non-retryable errors. loadRecords fetches the recommended lists between
 * showLoading and hideLoading, using the caller's retryable flag.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


import java.util.List;

public class SummaryPresenter extends BasePresenter<SummaryContract.SummaryView> {

    private ExerciseRepository repository;

    public SummaryPresenter(ExerciseRepository repository) {
        this.repository = repository;
    }

    public void loadGroups() {
        checkViewAttached();

        addDisposable(repository.getDiscoveryBanners()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(groups -> getView().showGroups(groups), e -> getView().showError(e, false)));
    }

    public void loadRecords(boolean retryable) {
        checkViewAttached();
        getView().showLoading();

        addDisposable(repository.getRecommend5x5()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(records -> {
                    // Loading is hidden first, then the lists go to the view as received, with no
                    // empty-state branch.
                    getView().hideLoading();
                    getView().showRecords(records);
                }, e -> getView().showError(e, retryable)));
    }
}
