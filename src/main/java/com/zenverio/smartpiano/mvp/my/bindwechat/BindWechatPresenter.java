/*
 * Posts the caller's WeChat info to bindWechat and records the outcome in AccountPreference before
 * notifying the view.
 */
package com.zenverio.smartpiano.mvp.my.bindwechat;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;
import com.zenverio.smartpiano.ui.mine.AccountPreference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindWechatPresenter extends BasePresenter<BindWechatContract.View> implements BindWechatContract.Presenter {
    private AccountRepository accountRepository;

    public BindWechatPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public void bindWechat(String wechatInfo) {
        // wechatInfo is sent unchanged under a JSON media type, so the caller must already supply
        // a JSON string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), wechatInfo);
        addDisposable(accountRepository.bindWechat(body)
                .compose(SchedulerHelper.ioMain())
                .subscribe(o -> {
                    AccountPreference.updateBindWechat(true);
                    getView().bindSuccess();
                }, t -> {
                    // On failure the status is stored through updateBindWechatStatus with false,
                    // and then the error is reported.
                    AccountPreference.updateBindWechatStatus(false);
                    getView().showError(t, false);
                }));
    }
}
