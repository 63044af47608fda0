/*
 * Searches singles through ScoreRepository and passes each page to the view. The last keyword and
 * one Pagination are kept across calls. search records the keyword in history, resets paging and
 * fetches the first page. refreshSearch and loadNextPage depend on the keyword and paging that
 * search stored, so they only make sense after it.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.db.search.SearchHistory;
import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;


public class SearchSinglesPresenter extends BasePresenter<SearchSinglesContract.View>
        implements SearchSinglesContract.Presenter {
    private ScoreRepository scoreRepository;
    /**
     * Written by search and reused by refreshSearch and loadNextPage.
     */
    private String keyword;
    private Pagination pagination;

    public SearchSinglesPresenter(ScoreRepository scoreRepository, Pagination pagination) {
        this.scoreRepository = scoreRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadNextPage() {
        // Skips the request when the flag last set from a response's hasNext reports no further
        // page.
        if(!pagination.hasNextPage()) return;

        checkViewAttached();
        addDisposable(scoreRepository.searchSingles(keyword, pagination.getOffset(), 30)
                .compose(SchedulerHelper.<ListModel<SinglesModel>>ioMain())
                .subscribe(listModel -> {
                    // Advances by the count actually received, for example 30 for a full page or 7
                    // for a last page of 7, instead of by the fixed 30.
                    pagination.updateOffset(listModel.dataList.size());
                    pagination.updateHasNextPage(listModel.hasNext);
                    getView().singlesLoaded(listModel.dataList);
                }, throwable -> getView().showError(throwable, false))
        );
    }

    @Override
    public void refreshSearch() {
        // Repeats the stored search, which also inserts a fresh history entry. It always passes
        // false for showErrorView.
        search(keyword, false);
    }

    @Override
    public void search(String keyword, final boolean showErrorView) {
        this.keyword = keyword;
        checkViewAttached();
        getView().showLoading();
        pagination.resetOffset();

        // Searching only begins after the history insert emits. A failed insert skips the search
        // and goes straight to showError.
        addDisposable(scoreRepository.insertSearchHistory(new SearchHistory(keyword, System.currentTimeMillis()))
                .flatMap(aLong ->
                        scoreRepository.searchSingles(keyword, pagination.getOffset(), 30))
                .compose(SchedulerHelper.<ListModel<SinglesModel>>ioMain())
                .subscribe(listModel -> {
                    // An empty result does not update the offset or hasNext flag beyond the reset
                    // above.
                    if(listModel.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        pagination.updateOffset(listModel.dataList.size());
                        pagination.updateHasNextPage(listModel.hasNext);
                        getView().singlesLoaded(listModel.dataList);
                    }
                }, throwable -> getView().showError(throwable, showErrorView))
        );
    }

}
