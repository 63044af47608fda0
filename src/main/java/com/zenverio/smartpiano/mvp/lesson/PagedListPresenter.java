/*
 * Loads video categories and pages of single tutorials, 30 per request, for a SongContract view.
 * loadPage remembers the page id, restarts the offset at 0 and increments a generation counter.
 * loadMore continues from PagingState's count under the stored id, and discards its reply if the
 * generation changed before the reply arrived.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class PagedListPresenter extends BasePresenter<SongContract.View> {
    private LessonRepository repository;
    private PagingState pagingState;

    private int page;
    /**
     * Changes on every loadPage; only loadMore compares against it, so replies to loadPage itself
     * are never discarded.
     */
    private int loadGeneration;

    public PagedListPresenter(LessonRepository repository, PagingState pagingState) {
        this.repository = repository;
        this.pagingState = pagingState;
    }

    /**
     * Does not check for an attached view before subscribing.
     */
    public void loadTypes() {
        addDisposable(repository.getVideoCategories()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> getView().showItems(list),
                        throwable -> getView().showError(throwable, false)));
    }

    public void loadPage(int pageId, boolean shouldRetry) {
        page = pageId;
        loadGeneration++;

        checkViewAttached();
        getView().showLoading();

        pagingState.reset();
        addDisposable(repository.getTutorialSingles(pagingState.getCount(), 30, pageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pageResult -> {
                    // On an empty result the count stays 0 and hasMore keeps its previous value.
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
            // Example: loadPage(2) sets the generation to 4 and this captures 4; if loadPage(3)
            // runs before the reply, the generation becomes 5 and the page-2 rows are dropped.
            final int requestGeneration = loadGeneration;
            addDisposable(repository.getTutorialSingles(pagingState.getCount(), 30, page)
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
