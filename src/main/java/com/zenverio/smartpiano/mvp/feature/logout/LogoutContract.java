package com.zenverio.smartpiano.mvp.feature.logout;

import com.zenverio.smartpiano.mvp.MvpView;

public interface LogoutContract {

    interface View extends MvpView {
        /**
         * Called only after clearAccount completes successfully.
         */
        void showSuccess();
    }

}
