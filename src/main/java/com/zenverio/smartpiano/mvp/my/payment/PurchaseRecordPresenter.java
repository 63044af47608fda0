/*
 * Fetches the user's purchase record from the account repository in pages of 30 and hands each
 * page to the view. loadRecord resets the shared Pagination and shows the loading state.
 * loadNextPage continues from the stored offset, so it belongs after a loadRecord. Both success
 * handlers advance the offset by the received item count and store the response's hasNext flag.
 */
package com.zenverio.smartpiano.mvp.my.payment;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class PurchaseRecordPresenter extends BasePresenter<PurchaseRecordContract.View>
    implements PurchaseRecordContract.Presenter {

  private AccountRepository accountRepository;
  private Pagination pagination;

  public PurchaseRecordPresenter(AccountRepository accountRepository, Pagination pagination) {
    this.accountRepository = accountRepository;
    this.pagination = pagination;
  }

  @Override
  public void loadNextPage() {
    // Returns without a request once the last response reported no further page.
    if (!pagination.hasNextPage()) return;

    checkViewAttached();

    addDisposable(accountRepository.getPurchaseRecord(pagination.getOffset(), 30)
        .compose(SchedulerHelper.ioMain())
        .subscribe(model -> {
          // Receives the number of items actually returned, not the requested 30, so a short final
          // page of 12 items passes 12.
          pagination.updateOffset(model.dataList.size());
          pagination.updateHasNextPage(model.hasNext);
          getView().recordLoaded(model.dataList);
        }, e -> getView().showError(e, false)));
  }

  @Override
  public void loadRecord(boolean isRefresh) {
    checkViewAttached();
    getView().showLoading();

    // Resetting before the request makes a refresh start again from the first page instead of the
    // current offset.
    pagination.resetOffset();
    addDisposable(accountRepository.getPurchaseRecord(pagination.getOffset(), 30)
        .compose(SchedulerHelper.ioMain())
        .subscribe(model -> {
              getView().showContentView();
              pagination.updateOffset(model.dataList.size());
              pagination.updateHasNextPage(model.hasNext);
              getView().recordLoaded(model.dataList);
            }, e -> getView().showError(e, isRefresh)
        ));
  }
}
