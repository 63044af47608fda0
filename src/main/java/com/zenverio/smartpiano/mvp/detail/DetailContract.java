package com.zenverio.smartpiano.mvp.detail;

import com.zenverio.smartpiano.model.orfeo.OrfeoDetail;
import com.zenverio.smartpiano.mvp.MvpView;

/**
 * View contract for the detail screen that DetailPresenter drives.
 */
public interface DetailContract {

    interface DetailView extends MvpView {

        /**
         * Called with the Detail that getOrfeoDashboard yields.
         */
        void showDetail(OrfeoDetail detail);
    }
}
