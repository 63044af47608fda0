/*
 * Declares the view callbacks for profile edits: WeChat binding changes, avatar upload and other
 * profile updates.
 */
package com.zenverio.smartpiano.mvp.mine.profile;

import com.zenverio.smartpiano.mvp.MvpView;

public interface ProfileContract {
    interface ProfileView extends MvpView {
        void onWechatUnbound();

        void onAvatarUploaded();

        void onProfileUpdated();

        void onWechatBound();
    }
}
