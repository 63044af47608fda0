/*
 * Pairs an empty view with a presenter that queries the sensibility mode, sets it to one of three
 * levels, and reads it back.
 */
package com.zenverio.smartpiano.mvp.my.litesetting;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface LiteSensibilityContract {
    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter<View> {
        void querySensibilityMode();
    
        void setSensibilityHigh();
    
        void setSensibilityNormal();

        void setSensibilityLow();

        int getSensibilityMode();
    }
}
