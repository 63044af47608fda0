/*
 * Pages through the getRushList results 30 at a time, keyed by a page value, and loads the video
 * categories for the filter from the lesson repository. loadPage stores the page, resets the pager
 * and shows the first slice. loadNextPage repeats the stored page with the pager's running offset
 * while the last response reported more.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


import java.util.List;

public class LessonPagePresenter extends BasePresenter<LessonPageContract.LessonPageView> {

    /**
     * This field is kept from loadPage so that loadNextPage asks for the same list. Choosing
     * another page needs a new loadPage, which also resets the offset.
     */
    private int page;
    private ExerciseRepository repository;
    private LessonRepository store;
    private PagingState pager;

    public LessonPagePresenter(ExerciseRepository repository, LessonRepository store, PagingState pager) {
        this.repository = repository;
        this.store = store;
        this.pager = pager;
    }

    public void loadFilters() {
        addDisposable(store.getVideoCategories()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(records -> getView().showRecords(records),
                        e -> getView().showError(e, false)));
    }

    public void loadPage(int page, boolean retryable) {
        this.page = page;
        checkViewAttached();
        getView().showLoading();
        // The pager is reset before getCount is read, so the first request uses a fresh offset. A
        // non-empty reply then adds its size; for example, 30 items move the next offset up by 30.
        pager.reset();

        addDisposable(repository.getRushList(pager.getCount(), 30, page)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    if (result.isListEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().hideLoading();
                        pager.addCount(result.list.size());
                        pager.setHasMore(result.hasNext);
                        getView().showItems(result.list);
                    }
                }, e -> getView().showError(e, retryable)));
    }

    public void loadNextPage() {
        // No request is sent once hasNext was false. Follow-up pages skip the empty check and
        // report errors as non-retryable.
        if (pager.getHasMore()) {
            checkViewAttached();

            addDisposable(repository.getRushList(pager.getCount(), 30, page)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(result -> {
                        pager.addCount(result.list.size());
                        pager.setHasMore(result.hasNext);
                        getView().showItems(result.list);
                    }, e -> getView().showError(e, false)));
        }
    }
}
