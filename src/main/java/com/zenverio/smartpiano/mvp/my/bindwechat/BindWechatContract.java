/*
 * Defines the contract for linking a WeChat account; the view has a single success callback that
 * carries no data.
 */
package com.zenverio.smartpiano.mvp.my.bindwechat;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface BindWechatContract {
    interface View extends MvpView {
        void bindSuccess();
    }

    interface Presenter extends MvpPresenter<View> {

        void bindWechat(String wechatInfo);
    }
}
