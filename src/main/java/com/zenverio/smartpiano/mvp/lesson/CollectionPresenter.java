/*
 * Loads the video tag list and pages of videos, 30 per request, for a chosen page id. loadPage
 * restarts at offset 0 and bumps a generation counter. loadMore asks for the next offset from
 * PagingState and drops its result if a newer loadPage started in the meantime.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class CollectionPresenter extends BasePresenter<CollectionContract.View> {
    private LessonRepository repository;
    private PagingState pagingState;

    private int page;
    /**
     * Incremented by every loadPage; loadMore captures it and ignores replies that arrive after it
     * has changed.
     */
    private int loadGeneration;

    public CollectionPresenter(LessonRepository repository, PagingState pagingState) {
        this.repository = repository;
        this.pagingState = pagingState;
    }

    public void loadCategories() {
        checkViewAttached();

        addDisposable(repository.getVideoTags()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> getView().showItems(list),
                        throwable -> getView().showError(throwable, false)));
    }

    public void loadPage(int pageId, boolean shouldRetry) {
        page = pageId;
        loadGeneration++;

        checkViewAttached();

        // The offset restarts at 0; hasMore keeps its old value until a non-empty reply sets it.
        pagingState.reset();
        getView().showLoading();
        addDisposable(repository.getVideos(pagingState.getCount(), 30, pageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pageResult -> {
                    // An empty first page shows the empty state and leaves the count and hasMore
                    // unchanged.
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

            // Example: loadPage(5) makes the generation 1 and a loadMore captures 1; loadPage(7)
            // then makes it 2, so the older page for 5 is dropped when it arrives.
            final int requestGeneration = loadGeneration;
            addDisposable(repository.getVideos(pagingState.getCount(), 30, page)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(pageResult -> {
                        if (requestGeneration != loadGeneration) {
                            return;
                        }
                        pagingState.addCount(pageResult.list.size());
                        pagingState.setHasMore(pageResult.hasNext);
                        getView().appendItems(pageResult.list);
                    }, throwable -> getView().showError(throwable, false)));
        }
    }
}
