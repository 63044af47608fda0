/*
 * View contract for the register screen; failures arrive through MvpView.showError.
 */
package com.zenverio.smartpiano.mvp.feature.register;

import com.zenverio.smartpiano.mvp.MvpView;

public interface RegisterContract {

    interface View extends MvpView {
        /**
         * Called only when unbindMobile succeeds.
         */
        void showSuccess();
    }

}
