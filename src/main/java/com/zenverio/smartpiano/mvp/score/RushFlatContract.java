/*
 * MVP contract for a flat rush list screen: the presenter loads the list with one request, and the
 * view receives the items through rushListLoaded.
 */
package com.zenverio.smartpiano.mvp.score;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface RushFlatContract {
    interface View extends MvpView {
        void rushListLoaded(List<SinglesModel> rushModels);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadRushList(boolean showToast);
    }
}
