/*
 * Declares the account-editing contract: profile updates, avatar upload and WeChat bind and
 * unbind, each reported back through its own success callback.
 */
package com.zenverio.smartpiano.mvp.my.account;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.io.File;

public interface AccountContract {
    interface View extends MvpView {
        /**
         * Shared by nickname, sex and user-info updates in the presenter.
         */
        void updateSuccess();

        void uploadSuccess();

        void bindSuccess();

        void unbindSuccess();
    }

    interface Presenter extends MvpPresenter<View> {
        void updateNickname(String nickname);

        void updateUserInfo();

        void updateSex(int sex);

        void uploadAvatar(File avatar);

        void bindWechat(String wechatCode);

        void unbindWechat();
    }
}
