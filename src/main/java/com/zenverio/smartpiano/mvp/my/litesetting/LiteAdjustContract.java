/*
 * Pairs an empty view with a presenter that reads the adjustment state and starts, cancels or
 * resets an adjustment.
 */
package com.zenverio.smartpiano.mvp.my.litesetting;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface LiteAdjustContract {
    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter<View> {
        boolean getAdjustState();

        void startAdjust();

        void cancelAdjust();

        void resetAdjust();
    }
}
