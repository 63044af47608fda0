/*
 * Loads the filter categories from the lesson repository and pages through getKaraList, keyed by a
 * page value. loadPage stores that value, resets the pager and fetches the first slice.
 * loadNextPage continues from the pager's running count only while the previous response reported
 * a next page.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;


import java.util.List;

/**
 * Same paging flow as LessonPagePresenter but through getKaraList, with 30 items per
 * request.
 */
public class RecordPagePresenter extends BasePresenter<RecordPageContract.RecordPageView> {

    /**
     * This field is set by loadPage and reused by loadNextPage, so every follow-up request stays
     * on the page chosen last.
     */
    private int page;
    private ExerciseRepository repository;
    private LessonRepository store;
    private PagingState pager;

    public RecordPagePresenter(ExerciseRepository repository, LessonRepository store, PagingState pager) {
        this.repository = repository;
        this.store = store;
        this.pager = pager;
    }

    /**
     * This load is independent of paging, and its errors are reported as non-retryable.
     */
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
        // The pager is reset before getCount is read, so a new page value starts from the pager's
        // initial offset. For example, a first reply of 30 items with hasNext true lets
        // loadNextPage request from that offset plus 30.
        pager.reset();

        addDisposable(repository.getKaraList(pager.getCount(), 30, page)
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
        // Follow-up pages skip showLoading and the empty check, and their failures are never
        // retryable.
        if (pager.getHasMore()) {
            checkViewAttached();

            addDisposable(repository.getKaraList(pager.getCount(), 30, page)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(result -> {
                        pager.addCount(result.list.size());
                        pager.setHasMore(result.hasNext);
                        getView().showItems(result.list);
                    }, e -> getView().showError(e, false)));
        }
    }
}
