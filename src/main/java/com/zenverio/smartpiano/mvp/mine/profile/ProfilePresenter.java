/*
 * Edits profile fields through SongRepository. Only after a server call succeeds does it write the
 * change into AccountStore and then notify ProfileContract.ProfileView, so a failed request leaves
 * AccountStore untouched.
 */
package com.zenverio.smartpiano.mvp.mine.profile;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.mvp.BasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<ProfileContract.ProfileView> {

    private SongRepository repository;

    public ProfilePresenter(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * The file is sent as form field avatar, named avatar.jpg, with no media type set. doFinally
     * hides loading after either success or error, so neither callback needs to. This is the only
     * method here whose errors use showError with true.
     */
    public void uploadAvatar(File file) {
        getView().showLoading();
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", "avatar.jpg",
            RequestBody.create(null, file));
        addDisposable(repository.uploadAvatar(part)
            .compose(RxSchedulers.applySchedulers())
            .doFinally(() -> getView().hideLoading())
            .subscribe(info -> {
                // Audit status 2 is stored before the returned avatar value and the view callback.
                AccountStore.setAuditStatus(2);
                AccountStore.setAvatar(info.avatar);
                getView().onAvatarUploaded();
            }, throwable -> getView().showError(throwable, true)));
    }

    public void updateNickname(String nickname) {
        addDisposable(repository.updateNickname(nickname)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(o -> {
                AccountStore.setNickname(nickname);
                getView().onProfileUpdated();
            }, throwable -> getView().showError(throwable, false)));
    }

    public void updateGender(int sex) {
        addDisposable(repository.updateSex(sex)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(o -> {
                AccountStore.setSex(sex);
                getView().onProfileUpdated();
            }, throwable -> getView().showError(throwable, false)));
    }

    /**
     * A null profile is ignored, and errors go to the Bugly crash reporter instead of the view, so
     * a failed refresh shows nothing to the user.
     */
    public void refreshProfile() {
        addDisposable(repository.getUserInfo()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(profile -> {
                if (profile != null) {
                    AccountStore.saveUser(profile);
                    getView().onProfileUpdated();
                }
            }, CrashReport::postCatchedException));
    }

    /**
     * user is sent as a raw JSON string body. On failure, an analytics event records a fixed
     * prefix plus the error message before showError.
     */
    public void bindWechat(String user) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), user);
        addDisposable(repository.bindWechat(body)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(o -> {
                AccountStore.setBindWechat(true);
                getView().onWechatBound();
            }, throwable -> {
                Analytics.trackEventWithProperty("我的-编辑个人资料-绑定微信", "绑定状态", "失败-" + throwable.getMessage());
                getView().showError(throwable, false);
            }));
    }

    public void unbindWechat() {
        addDisposable(repository.unbindWechat()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(o -> {
                AccountStore.setBindWechat(false);
                getView().onWechatUnbound();
            }, throwable -> getView().showError(throwable, false)));
    }
}
