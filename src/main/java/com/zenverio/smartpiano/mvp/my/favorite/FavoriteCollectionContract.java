package com.zenverio.smartpiano.mvp.my.favorite;

import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

/**
 * Contract for the user's favorite collections, loaded page by page through the presenter.
 */
public interface FavoriteCollectionContract {
    interface View extends MvpView {
        /**
         * Called once per loaded page: first after loadCollection, then after each loadNextPage.
         */
        void collectionLoaded(List<CollectionModel> collections);
    }

    interface Presenter extends MvpPresenter<View> {
        /**
         * load the collections which the user collects
         */
        void loadCollection(boolean withLoading);

        /**
         * load next page of the collections
         */
        void loadNextPage();
    }
}
