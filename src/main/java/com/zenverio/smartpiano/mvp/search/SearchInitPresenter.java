/*
 * Drives the search start screen. Each method asks ScoreRepository for one operation, registers
 * the subscription with addDisposable and forwards the result or the error to the view. Only the
 * hot-keyword load switches between loading and content states. The history load, clear and delete
 * leave those states alone and always pass false to showError.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.db.search.SearchHistory;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;


import java.util.List;

public class SearchInitPresenter extends BasePresenter<SearchInitContract.View>
        implements SearchInitContract.Presenter {
    private ScoreRepository scoreRepository;

    public SearchInitPresenter(ScoreRepository scoreRepository) {
        this.scoreRepository = scoreRepository;
    }

    @Override
    public void loadHotSearch(final boolean showErrorView) {
        checkViewAttached();
        getView().showLoading();
        // This is the only load here that passes the caller's showErrorView flag on to showError.
        addDisposable(scoreRepository.getHotSearch()
                .compose(SchedulerHelper.<List<String>>ioMain())
                .subscribe(strings -> {
                    getView().showContentView();
                    getView().keywordsLoaded(strings);
                }, throwable -> getView().showError(throwable, showErrorView))
        );
    }

    @Override
    public void loadSearchHistory() {
        checkViewAttached();

        addDisposable(scoreRepository.loadAllSearchHistory()
                .compose(SchedulerHelper.<List<SearchHistory>>ioMain())
                .subscribe(searchHistories -> {
                    getView().searchHistoryLoaded(searchHistories);
                }, throwable -> getView().showError(throwable, false))
        );
    }

    @Override
    public void clearAllHistory(List<SearchHistory> histories) {
        checkViewAttached();
        // Clears exactly the entries the view passes in. The Integer result is ignored and only
        // the fact of success is reported.
        addDisposable(scoreRepository.clearAllHistory(histories)
                .compose(SchedulerHelper.<Integer>ioMain())
                .subscribe(integer -> {
                    getView().clearAllSuccess();
                }, throwable -> getView().showError(throwable, false))
        );
    }

    @Override
    public void deleteKeyword(String keyword) {
        checkViewAttached();
        // The history entry is built from the keyword with a timestamp of 0. Success triggers no
        // view callback; only a failure reaches the view.
        addDisposable(scoreRepository.deleteSearchHistory(new SearchHistory(keyword, 0))
                .compose(SchedulerHelper.<Integer>ioMain())
                .subscribe(integer -> {
                }, throwable -> getView().showError(throwable, false))
        );
    }
}
