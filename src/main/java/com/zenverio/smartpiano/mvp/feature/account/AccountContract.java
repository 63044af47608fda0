package com.zenverio.smartpiano.mvp.feature.account;

import com.zenverio.smartpiano.model.account.LoginResult;
import com.zenverio.smartpiano.mvp.MvpView;

public interface AccountContract {

    interface View extends MvpView {
        /**
         * Receives the result of either loginBySms or loginWechat.
         */
        void showAccount(LoginResult loginResult);
    }

}
