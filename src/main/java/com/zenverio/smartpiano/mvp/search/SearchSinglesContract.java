/*
 * Pairs a view that receives pages of single-score search results with a presenter that searches
 * by keyword, repeats the last search and loads further pages.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SearchSinglesContract {
    interface View extends MvpView {
        void singlesLoaded(List<SinglesModel> singles);
    }

    interface Presenter extends MvpPresenter<View> {
        void search(String keyword, boolean showErrorView);

        void refreshSearch();

        void loadNextPage();
    }

}
