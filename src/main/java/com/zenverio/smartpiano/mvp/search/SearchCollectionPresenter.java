/*
 * Runs collection searches through ScoreRepository and hands each page of results to the view. The
 * last keyword and one Pagination are shared between calls. search saves the keyword to search
 * history, resets paging and loads the first page. loadNextPage and refreshSearch reuse the
 * keyword and paging state that search left behind, so search has to run first.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.db.search.SearchHistory;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;


public class SearchCollectionPresenter extends BasePresenter<SearchCollectionContract.View>
        implements SearchCollectionContract.Presenter {
    private ScoreRepository scoreRepository;
    /**
     * Set by search and read again by refreshSearch and loadNextPage.
     */
    private String keyword;
    private Pagination pagination;

    public SearchCollectionPresenter(ScoreRepository scoreRepository, Pagination pagination) {
        this.scoreRepository = scoreRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadNextPage() {
        // Makes no request once the flag last fed from a response's hasNext says there is nothing
        // more to fetch.
        if(!pagination.hasNextPage()) return;

        checkViewAttached();
        addDisposable(scoreRepository.searchCollections(keyword, pagination.getOffset(), 30)
                .compose(SchedulerHelper.<ListModel<CollectionModel>>ioMain())
                .subscribe(listModel -> {
                    // The offset moves by the number of items actually returned: 30 for a full
                    // page, or 12 for a short final page of 12, not always the requested 30.
                    pagination.updateOffset(listModel.dataList.size());
                    pagination.updateHasNextPage(listModel.hasNext);
                    getView().collectionsLoaded(listModel.dataList);
                }, throwable -> getView().showError(throwable, false))
        );
    }

    @Override
    public void refreshSearch() {
        // Re-runs the full search with the stored keyword, which also writes a new history entry.
        // It passes false so a failure does not switch to the error view.
        search(keyword, false);
    }

    @Override
    public void search(String keyword, final boolean showErrorView) {
        this.keyword = keyword;
        checkViewAttached();
        getView().showLoading();
        pagination.resetOffset();

        // The history insert runs first and the search only starts from its result. If the insert
        // fails, no search is made and the error handler runs.
        addDisposable(scoreRepository.insertSearchHistory(new SearchHistory(keyword, System.currentTimeMillis()))
                .flatMap(aLong ->
                        scoreRepository.searchCollections(keyword, pagination.getOffset(), 30))
                .compose(SchedulerHelper.<ListModel<CollectionModel>>ioMain())
                .subscribe(listModel -> {
                    // On an empty result the offset and hasNext flag are left as the reset above
                    // set them.
                    if(listModel.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        pagination.updateOffset(listModel.dataList.size());
                        pagination.updateHasNextPage(listModel.hasNext);
                        getView().collectionsLoaded(listModel.dataList);
                    }
                }, throwable -> getView().showError(throwable, showErrorView))
        );
    }

}
