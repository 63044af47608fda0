/*
 * Runs paged song searches. search stores the keyword in history, then fetches the first page of
 * 30 through searchCollections; loadMore fetches later pages from the offset that PagingState has
 * counted. The keyword field keeps the last search so that refresh and loadMore reuse it.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.db.searchhistory.SearchHistory;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class SongSearchPresenter extends BasePresenter<SearchContract.View2> {
    private ExerciseRepository repository;
    private PagingState pager;
    private String keyword;

    public SongSearchPresenter(ExerciseRepository repository, PagingState pager) {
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
        addDisposable(repository.insertSearchHistory(new SearchHistory(keyword, System.currentTimeMillis()))
                .flatMap(x -> repository.searchCollections(keyword, pager.getCount(), 30))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pageResult -> {
                    // An empty first page shows the empty state and leaves the pager untouched.
                    if (pageResult.isListEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().hideLoading();

                        // The offset grows by the number of items actually received: pages of 30
                        // and then 12 move it forward by 42 in total.
                        pager.addCount(pageResult.list.size());
                        pager.setHasMore(pageResult.hasNext);

                        getView().showSongs(pageResult.list);
                    }
                }, e -> getView().showError(e, refresh)));
    }

    public void refresh() {
        search(keyword, false);
    }

    public void loadMore() {
        // No request is made once the last page has reported hasNext as false.
        if (!pager.getHasMore()) {
            return;
        }

        checkViewAttached();
        addDisposable(repository.searchCollections(keyword, pager.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pageResult -> {
                    pager.addCount(pageResult.list.size());
                    pager.setHasMore(pageResult.hasNext);

                    getView().showSongs(pageResult.list);
                }, e -> getView().showError(e, false)));
    }
}
