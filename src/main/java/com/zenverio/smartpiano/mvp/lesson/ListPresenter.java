/*
 * Loads video categories and pages of multi-song tutorials, 30 per request, for one page id.
 * loadPage stores the page id and restarts PagingState at offset 0. loadMore reuses that id and
 * uses the accumulated count as the next offset while hasMore holds. There is no generation
 * counter here, so a loadMore reply is applied whenever it arrives.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class ListPresenter extends BasePresenter<ListContract.View> {
    private LessonRepository repository;
    private PagingState pagingState;

    private int page;

    public ListPresenter(LessonRepository repository, PagingState pagingState) {
        this.repository = repository;
        this.pagingState = pagingState;
    }

    /**
     * Unlike loadPage, this does not call checkViewAttached first.
     */
    public void loadTypes() {
        addDisposable(repository.getVideoCategories()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> getView().showItems(list),
                        throwable -> getView().showError(throwable, false)));
    }

    public void loadPage(int pageId, boolean shouldRetry) {
        page = pageId;

        checkViewAttached();
        getView().showLoading();

        pagingState.reset();
        addDisposable(repository.getMultipleTutorials(pagingState.getCount(), 30, pageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pageResult -> {
                    // An empty first page shows the empty state and leaves the count and hasMore
                    // as they were.
                    if (pageResult.isListEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().hideLoading();
                        pagingState.addCount(pageResult.list.size());
                        pagingState.setHasMore(pageResult.hasNext);
                        getView().appendItems(pageResult.list);
                    }
                }, throwable -> getView().showError(throwable, shouldRetry)));
    }

    public void loadMore() {
        if (pagingState.getHasMore()) {
            checkViewAttached();
            // Example: after a first page of 30 items the count is 30, so this asks for offset 30
            // of the stored page id.
            addDisposable(repository.getMultipleTutorials(pagingState.getCount(), 30, page)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(pageResult -> {
                        pagingState.addCount(pageResult.list.size());
                        pagingState.setHasMore(pageResult.hasNext);
                        getView().appendItems(pageResult.list);
                    }, throwable -> getView().showError(throwable, false)));
        }
    }
}
