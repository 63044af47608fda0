/*
 * Defines the MVP contract for linking a mobile number. The presenter takes bind, relate, skip and
 * code-request calls. The view gets one success callback for each of bind, relate and skip,
 * carrying the account result.
 */
package com.zenverio.smartpiano.mvp.my.bindmobile;

import com.zenverio.smartpiano.model.login.LoginResultModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface BindContract {
    interface View extends MvpView {
        void bindSuccess(LoginResultModel bindResultModel);

        void relateMobileSuccess(LoginResultModel bindResultModel);

        void skipMobileSuccess(LoginResultModel bindResultModel);
    }

    interface Presenter extends MvpPresenter<View> {

        void bindMobileOnAccount(String mobile, String code);

        void relateMobile(String mobile, String code, int type);

        void sendVerificationCode(String mobile);

        void skipRelateMobile(int type);
    }
}
