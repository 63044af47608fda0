/*
 * Binds a WeChat account from a JSON string for NicknameContract.NicknameView. The request has the
 * same shape as ProfilePresenter.bindWechat but handles failure differently.
 */
package com.zenverio.smartpiano.mvp.mine.wechat;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.mvp.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NicknamePresenter extends BasePresenter<NicknameContract.NicknameView> {

    private SongRepository repository;

    public NicknamePresenter(SongRepository repository) {
        this.repository = repository;
    }

    public void bindWechat(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        addDisposable(repository.bindWechat(body)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(o -> {
                AccountStore.setBindWechat(true);
                getView().onWechatBound();
            }, throwable -> {
                // A failed bind sets AccountStore's NeedBindWechat flag to false instead of
                // tracking analytics, then reports the error.
                AccountStore.setNeedBindWechat(false);
                getView().showError(throwable, false);
            }));
    }
}
