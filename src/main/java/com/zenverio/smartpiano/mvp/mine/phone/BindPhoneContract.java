/*
 * Declares the view callbacks for the phone step: skipping it, binding a phone and relating a
 * mobile, each receiving a LoginResult.
 */
package com.zenverio.smartpiano.mvp.mine.phone;

import com.zenverio.smartpiano.model.account.LoginResult;
import com.zenverio.smartpiano.mvp.MvpView;

public interface BindPhoneContract {
    interface BindPhoneView extends MvpView {
        void showSkipped(LoginResult result);

        void showBound(LoginResult result);

        /**
         * Receives the result of relateMobile in BindPhonePresenter.
         */
        void showRelated(LoginResult result);
    }
}
