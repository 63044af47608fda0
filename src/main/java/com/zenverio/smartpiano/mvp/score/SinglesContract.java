/*
 * MVP contract for a singles list by category. loadSingles starts a category with a showToast flag
 * for errors, loadNextPage fetches the following page, and the view receives each batch through
 * singlesLoaded.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SinglesContract {
    interface View extends MvpView {
        void singlesLoaded(List<SinglesModel> result);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadSingles(int singlesCategory, boolean showToast);

        void loadNextPage();
    }
}
