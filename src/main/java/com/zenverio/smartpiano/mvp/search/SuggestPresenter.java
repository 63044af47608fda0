/*
 * Runs paged score searches for a suggestion view. search saves the keyword to history and then
 * loads the first page; loadMore continues from the pager's offset with the stored keyword.
 * Results and errors go to SuggestContract.View2.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.db.searchhistory.SearchHistory;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

/**
 * Same paging as the song search, but backed by searchScores. Pages hold 30 items and the pager
 * tracks offset and hasMore.
 */
public class SuggestPresenter extends BasePresenter<SuggestContract.View2> {
    private ExerciseRepository repository;
    private PagingState pager;
    /**
     * The last searched keyword. refresh and loadMore reuse it, so search must run before either
     * of them.
     */
    private String keyword;

    public SuggestPresenter(ExerciseRepository repository, PagingState pager) {
        this.repository = repository;
        this.pager = pager;
    }

    public void search(String keyword, boolean refresh) {
        // 使用最新搜索的关键词更新 keyword
        this.keyword = keyword;

        checkViewAttached();
        getView().showLoading();

        // 一存一取
        pager.reset();
        // flatMap makes the fetch wait for the history insert. Because the pager was reset just
        // before, the first page starts at the reset offset.
        addDisposable(repository.insertSearchHistory(new SearchHistory(keyword, System.currentTimeMillis()))
                .flatMap(x -> repository.searchScores(keyword, pager.getCount(), 30))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pageResult -> {
                    // An empty first page shows the empty state and skips the pager update.
                    if (pageResult.isListEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().hideLoading();

                        // The items received, not the page size, advance the offset, so a short
                        // page of 12 moves it forward by 12.
                        pager.addCount(pageResult.list.size());
                        pager.setHasMore(pageResult.hasNext);

                        getView().showRecommendations(pageResult.list);
                    }
                }, e -> getView().showError(e, refresh)));
    }

    public void refresh() {
        search(keyword, false);
    }

    public void loadMore() {
        // Stops once a page has reported that there are no further results.
        if (!pager.getHasMore()) {
            return;
        }

        checkViewAttached();
        addDisposable(repository.searchScores(keyword, pager.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pageResult -> {
                    pager.addCount(pageResult.list.size());
                    pager.setHasMore(pageResult.hasNext);

                    getView().showRecommendations(pageResult.list);
                }, e -> getView().showError(e, false)));
    }
}
