/*
 * Edits the user's account through AccountRepository and mirrors each successful change into
 * AccountPreference before notifying the view. The local preference is written only in success
 * callbacks, so a failed request leaves stored values unchanged. Most failures go to the view's
 * showError. updateUserInfo instead reports its errors to crash reporting, and a failed WeChat
 * bind is also recorded with Analyst.track.
 */
package com.zenverio.smartpiano.mvp.my.account;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.analytics.Analyst;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;
import com.zenverio.smartpiano.ui.mine.AccountPreference;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<AccountContract.View>
        implements AccountContract.Presenter {
    private AccountRepository accountRepository;

    public AccountPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public void bindWechat(String wechatCode) {
        // The code string is sent as the whole request body under a JSON media type, without being
        // wrapped.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json"), wechatCode);
        addDisposable(accountRepository.bindWechat(requestBody)
                .compose(SchedulerHelper.ioMain())
                .subscribe(result -> {
                    AccountPreference.updateBindWechat(true);
                    getView().bindSuccess();
                }, throwable -> {
                    // Records an analytics event carrying the exception message before the error
                    // is shown.
                    Analyst.track("我的-编辑个人资料-绑定微信", "绑定状态", "失败-" + throwable.getMessage());
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void unbindWechat() {
        addDisposable(accountRepository.unbindWechat()
                .compose(SchedulerHelper.ioMain())
                .subscribe(result -> {
                    AccountPreference.updateBindWechat(false);
                    getView().unbindSuccess();
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void updateNickname(String nickname) {
        addDisposable(accountRepository.updateNickname(nickname)
                .compose(SchedulerHelper.ioMain())
                .subscribe(result -> {
                    // Stores the nickname argument itself, not a value from the server response.
                    AccountPreference.updateNickname(nickname);
                    getView().updateSuccess();
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void updateSex(int sex) {
        addDisposable(accountRepository.updateSex(sex)
                .compose(SchedulerHelper.ioMain())
                .subscribe(result -> {
                    AccountPreference.updateSex(sex);
                    getView().updateSuccess();
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void updateUserInfo() {
        // Errors go to CrashReport.postCatchedException, so the view is not told about a failed
        // refresh.
        addDisposable(accountRepository.updateUserInfo()
                .compose(SchedulerHelper.ioMain())
                .subscribe(userModel -> {
                    // A null model updates nothing and does not call updateSuccess.
                    if (userModel != null) {
                        AccountPreference.updateUser(userModel);
                        getView().updateSuccess();
                    }
                }, CrashReport::postCatchedException));
    }

    @Override
    public void uploadAvatar(File avatar) {
        getView().showLoading();
        MultipartBody.Part avatarPart = MultipartBody.Part
                .createFormData("avatar", "avatar.jpg", RequestBody
                        .create(null, avatar));
        // doFinally calls showContentView after either success or error, ending the loading state
        // shown above; errors here call showError with true.
        addDisposable(accountRepository.uploadAvatar(avatarPart)
                .compose(SchedulerHelper.ioMain())
                .doFinally(() -> getView().showContentView())
                .subscribe(avatarModel -> {
                    // Sets the legal state to 2 together with the returned avatar value before
                    // notifying the view.
                    AccountPreference.updateLegal(2);
                    AccountPreference.updateAvatar(avatarModel.avatar);
                    getView().uploadSuccess();
                }, throwable -> getView().showError(throwable, true)));
    }
}
