/*
 * Pages through the newbie starter songs 30 at a time for a ChartContract view. refresh resets the
 * offset to 0 and shows the first page. loadMore requests from the current count while the last
 * reply reported more. Both give the view only the newly fetched page, through showChart.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class HistoryPresenter extends BasePresenter<ChartContract.View> {
    private LessonRepository repository;
    private PagingState pagingState;

    public HistoryPresenter(LessonRepository repository, PagingState pagingState) {
        this.repository = repository;
        this.pagingState = pagingState;
    }

    public void refresh(boolean shouldRetry) {
        checkViewAttached();
        getView().showLoading();

        pagingState.reset();
        // There is no empty check here: an empty page still hides the loading state and reaches
        // showChart.
        addDisposable(repository.getNewbieBegin(pagingState.getCount(), 30)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pageResult -> {
                    getView().hideLoading();

                    pagingState.addCount(pageResult.list.size());
                    pagingState.setHasMore(pageResult.hasNext);

                    getView().showChart(pageResult.list);
                }, throwable -> getView().showError(throwable, shouldRetry)));
    }

    public void loadMore() {
        if (pagingState.getHasMore()) {
            checkViewAttached();

            // Example: after refresh returns 30 items the count is 30, so this asks for offset 30;
            // a reply of 12 items with hasNext false stops further loads.
            addDisposable(repository.getNewbieBegin(pagingState.getCount(), 30)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(pageResult -> {
                        pagingState.addCount(pageResult.list.size());
                        pagingState.setHasMore(pageResult.hasNext);
                        getView().showChart(pageResult.list);
                    }, throwable -> getView().showError(throwable, false)));
        }
    }
}
