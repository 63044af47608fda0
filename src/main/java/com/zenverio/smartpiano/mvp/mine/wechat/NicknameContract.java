package com.zenverio.smartpiano.mvp.mine.wechat;

import com.zenverio.smartpiano.mvp.MvpView;

public interface NicknameContract {
    interface NicknameView extends MvpView {
        /**
         * Called only after the request in bindWechat succeeds.
         */
        void onWechatBound();
    }
}
