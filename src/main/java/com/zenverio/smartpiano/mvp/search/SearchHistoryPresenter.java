/*
 * Presenter for the search-history screen. It reads hot keywords and stored history from
 * ExerciseRepository, and deletes entries one at a time or as a whole list. Each public method
 * first calls checkViewAttached, then subscribes through RxSchedulers.applySchedulers and hands
 * results or errors to HistoryContract.View2.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.db.searchhistory.SearchHistory;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

import java.util.List;

public class SearchHistoryPresenter extends BasePresenter<HistoryContract.View2> {
    private ExerciseRepository repository;

    public SearchHistoryPresenter(ExerciseRepository repository) {
        this.repository = repository;
    }

    /**
     * This is the only load here that shows and hides a loading indicator. Its refresh flag is
     * passed on to showError; the other methods in this class pass false.
     */
    public void loadHotSearch(boolean refresh) {
        checkViewAttached();
        getView().showLoading();

        addDisposable(repository.getHotSearch()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(tags -> {
                    getView().hideLoading();

                    getView().showKeywords(tags);
                }, e -> getView().showError(e, refresh)));
    }

    /**
     * Records from getSearchHistory are shown without a loading indicator.
     */
    public void loadRecords() {
        checkViewAttached();
        addDisposable(repository.getSearchHistory()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(histories -> {
                    getView().showRecords(histories);
                }, e -> getView().showError(e, false)));
    }

    public void deleteKeyword(String keyword) {
        checkViewAttached();
        // The entry to delete is a new SearchHistory built from the keyword with a zero time.
        // Success triggers no view callback; only a failure reaches showError.
        addDisposable(repository.deleteSearchHistory(new SearchHistory(keyword, 0L))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(id -> {

                }, e -> getView().showError(e, false)));
    }

    /**
     * onHistoryCleared is called only on success, after deleteAllSearchHistory has run for the given list.
     * A failure goes to showError instead.
     */
    public void clearRecords(List<SearchHistory> histories) {
        checkViewAttached();
        addDisposable(repository.deleteAllSearchHistory(histories)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aLong -> {
                    getView().onHistoryCleared();
                }, e -> getView().showError(e, false)));
    }
}
