/*
 * Declares the contract for a filterable, paged kara list: the presenter loads the filter options
 * and the list for a chosen filter id, and the view receives the filters and each page of
 * SinglesModel items.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface KaraListContract {
  interface View extends MvpView {
    void filterLoaded(List<FilterItem> filters);

    void karaListLoaded(List<SinglesModel> karas);
  }

  interface Presenter extends MvpPresenter<View> {
    void loadFilter();

    void loadKaraList(int filterId, boolean isRefresh);

    void loadNextPage();
  }
}
