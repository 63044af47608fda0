/*
 * Defines the purchase-record screen's contract: the view receives lists of purchased singles, and
 * the presenter either loads the first page or appends the next one.
 */
package com.zenverio.smartpiano.mvp.my.payment;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface PurchaseRecordContract {
  interface View extends MvpView {
    void recordLoaded(List<SinglesModel> list);
  }

  interface Presenter extends MvpPresenter<View> {
    void loadRecord(boolean isRefresh);

    void loadNextPage();
  }
}
