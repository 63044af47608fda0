/*
 * Pairs a view that receives lists of favorite singles with a presenter that loads the first page,
 * or the next page of those singles.
 */
package com.zenverio.smartpiano.mvp.my.favorite;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface FavoriteSinglesContract {
    interface View extends MvpView{
        void singlesLoaded(List<SinglesModel> singles);
    }

    interface Presenter extends MvpPresenter<FavoriteSinglesContract.View> {
        /**
         * load next page of the singles which the user collects
         */
        void loadNextPage();

        void loadSingles(boolean withLoading);

    }
}
