/*
 * Loads the user's favorite collections from AccountRepository in pages of 30 and hands each page
 * to the view. loadCollection resets the shared Pagination and fetches the first page.
 * loadNextPage continues from the offset and has-next flag that earlier loads left in Pagination.
 * Both requests go through SchedulerHelper.ioMain and are registered with addSubscription. On a
 * non-empty result, the offset and has-next flag are updated before the view gets the list.
 */
package com.zenverio.smartpiano.mvp.my.favorite;

import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;


public class FavoriteCollectionPresenter extends BasePresenter<FavoriteCollectionContract.View>
    implements FavoriteCollectionContract.Presenter {
    private AccountRepository accountRepository;
    private Pagination pagination;

    public FavoriteCollectionPresenter(AccountRepository accountRepository, Pagination pagination) {
        this.accountRepository = accountRepository;
        this.pagination = pagination;
    }

    @Override
    public void loadCollection(boolean withLoading) {
        checkViewAttached();
        getView().showLoading();
        // Resetting first makes the request start from the reset offset even after earlier paging.
        // On an empty first page only the empty view is shown, and neither the offset nor the
        // has-next flag is updated.
        pagination.resetOffset();
        addSubscription(accountRepository.getFavoriteCollections(pagination.getOffset(), 30)
            .compose(SchedulerHelper.ioMain())
            .subscribe(singlesListModel -> {
                if (singlesListModel.isEmpty()) {
                    getView().showEmptyView();
                } else {
                    getView().showContentView();
                    pagination.updateOffset(singlesListModel.dataList.size());
                    pagination.updateHasNextPage(singlesListModel.hasNext);
                    getView().collectionLoaded(singlesListModel.dataList);
                }
            }, throwable -> getView().showError(throwable, withLoading)));
    }

    @Override
    public void loadNextPage() {
        if (!pagination.hasNextPage()) return;
        checkViewAttached();
        addSubscription(accountRepository.getFavoriteCollections(pagination.getOffset(), 30)
            .compose(SchedulerHelper.ioMain())
            .subscribe(singlesListModel -> {
                pagination.updateOffset(singlesListModel.dataList.size());
                pagination.updateHasNextPage(singlesListModel.hasNext);
                getView().collectionLoaded(singlesListModel.dataList);
            }, throwable -> getView().showError(throwable, false)));
    }
}
