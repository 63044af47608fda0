/*
 * Requests the recommended collections once, wraps the request in the view's loading state and
 * feeds each collection to the view separately. Errors go to showError with the caller's retryable
 * flag.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


import java.util.List;

public class ItemPresenter extends BasePresenter<ItemContract.ItemView> {

    private ExerciseRepository repository;
    private SongRepository store;

    public ItemPresenter(ExerciseRepository repository, SongRepository store) {
        this.repository = repository;
        this.store = store;
    }

    public void loadItems(boolean retryable) {
        checkViewAttached();
        getView().showLoading();

        addDisposable(repository.getRecommendCollections()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(collections -> {
                    getView().hideLoading();
                    // The result is iterated as plain objects and each element is cast to
                    // SongCollection. So showItem runs once per collection in list order, and an
                    // empty list only hides loading.
                    for (Object item : collections) {
                        getView().showItem((SongCollection) item);
                    }
                }, e -> getView().showError(e, retryable)));
    }
}
