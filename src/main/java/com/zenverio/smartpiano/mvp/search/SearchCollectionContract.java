/*
 * Pairs a view that receives pages of collection search results with a presenter that starts a
 * keyword search, repeats the last one and fetches further pages.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SearchCollectionContract {
    interface View extends MvpView {
        void collectionsLoaded(List<CollectionModel> singles);
    }

    interface Presenter extends MvpPresenter<SearchCollectionContract.View> {
        void search(String keyword, boolean showErrorView);
        void refreshSearch();
        void loadNextPage();
    }
}
