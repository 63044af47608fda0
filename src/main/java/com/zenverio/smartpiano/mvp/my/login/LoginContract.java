/*
 * Pairs a view that receives a LoginResultModel with a presenter offering phone and sms-token
 * login, verification code sending, and wechatLogin from a message string.
 */
package com.zenverio.smartpiano.mvp.my.login;

import com.zenverio.smartpiano.model.login.LoginResultModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface LoginContract {
    interface View extends MvpView {
        void loginSuccess(LoginResultModel resultModel);
    }

    interface Presenter extends MvpPresenter<View> {
        void login(String phoneNumber, String smsToken);

        void sendVerificationCode(String phoneNumber);

        void wechatLogin(String message);
    }
}
