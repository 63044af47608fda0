/*
 * Static factories for the purchase-record screen; each call returns a new object, and nothing is
 * cached between calls.
 */
package com.zenverio.smartpiano.di.my;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.my.payment.PurchaseRecordPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.ui.mine.payment.MyPurchaseAdapter;

public class PurchaseModule {
  public static Pagination providePagination() {
    return new Pagination();
  }

  /**
   * The presenter uses whatever repository and pagination the caller passes, for example one made
   * by providePagination.
   */
  public static PurchaseRecordPresenter providePurchaseRecordPresenter(AccountRepository accountRepository, Pagination pagination) {
    return new PurchaseRecordPresenter(accountRepository, pagination);
  }

  public static MyPurchaseAdapter providePurchaseAdapter() {
    return new MyPurchaseAdapter();
  }
}
