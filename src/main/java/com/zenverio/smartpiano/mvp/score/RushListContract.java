/*
 * MVP contract for a paged rush list with a filter. loadRushList starts a category from its first
 * page, loadNextPage fetches further pages of that same category, and loadFilter supplies filter
 * items to the view separately.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface RushListContract {
    interface View extends MvpView {
        void rushListLoaded(List<SinglesModel> result);

        void filterLoaded(List<FilterItem> result);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadRushList(int rushCategory, boolean showToast);

        void loadFilter();

        void loadNextPage();
    }
}
