/*
 * Pages through the user's favorite singles from AccountRepository, 30 per request, and hands each
 * page to the view. loadSingles resets the shared Pagination, fetches the first page and picks the
 * empty or content view from the result. loadNextPage reads the offset and has-next flag left by
 * earlier loads. Each request runs through SchedulerHelper.ioMain and is tracked with
 * addSubscription.
 */
package com.zenverio.smartpiano.mvp.my.favorite;

import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;


public class FavoriteSinglesPresenter extends BasePresenter<FavoriteSinglesContract.View>
        implements FavoriteSinglesContract.Presenter{

    private AccountRepository accountRepository;
    private Pagination pagination;

    public FavoriteSinglesPresenter(AccountRepository accountRepository, Pagination pagination) {
        this.accountRepository = accountRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadNextPage() {
        // This return comes before the view check, so when no page remains nothing is requested
        // and no error is raised.
        if (!pagination.hasNextPage()) return;
        checkViewAttached();
        addSubscription(accountRepository.getFavoriteSingles(pagination.getOffset(), 30)
                .compose(SchedulerHelper.ioMain())
                .subscribe(singlesListModel -> {
                    // updateOffset receives the count of items in this page, for example 30 for a
                    // full page, and the has-next flag comes straight from the response.
                    pagination.updateOffset(singlesListModel.dataList.size());
                    pagination.updateHasNextPage(singlesListModel.hasNext);
                    getView().singlesLoaded(singlesListModel.dataList);
                }, throwable -> getView().showError(throwable, false)));

    }

    @Override
    public void loadSingles(boolean withLoading) {
        checkViewAttached();
        getView().showLoading();
        pagination.resetOffset();
        addSubscription(accountRepository.getFavoriteSingles(pagination.getOffset(), 30)
                .compose(SchedulerHelper.ioMain())
                .subscribe(singlesListModel -> {
                    if ( singlesListModel.dataList.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        pagination.updateOffset(singlesListModel.dataList.size());
                        pagination.updateHasNextPage(singlesListModel.hasNext);
                        getView().singlesLoaded(singlesListModel.dataList);
                    }
                }, throwable -> getView().showError(throwable, withLoading)));
    }
}
