/*
 * Adapts Retrofit's callback for MetaModel-wrapped responses. It calls onSuccess with the
 * unwrapped data, or onFailure with a MetaCode after first showing a toast for any code that has a
 * message. Both success and failure return early once cancel has been called. Every response that
 * carries a meta also updates AppConfig.oversea.
 */
package com.zenverio.smartpiano.api;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.model.MetaModel;
import com.zenverio.smartpiano.util.AppConfig;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class RestCallback<T> implements Callback<MetaModel<T>> {
    /**
     * Only checked when a response arrives; it does not stop the request itself.
     */
    private boolean mCanceled = false;

    @Override
    public void success(MetaModel<T> metaModel, Response response) {
        if (mCanceled) {
            return;
        }

        if (metaModel == null) {
            failWithToast(MetaCode.JsonNull);
            return;
        }
        MetaModel.Meta meta = metaModel.meta;
        if (meta == null) {
            failWithToast(MetaCode.MetaNull);
            return;
        }
        // Set before the code is checked, so error responses update the oversea flag too.
        AppConfig.oversea = meta.oversea;

        if (meta.code == MetaCode.Success) {
            T t = metaModel.data;
            if (t == null) {
                failWithToast(meta.code);
            } else {
                onSuccess(t);
            }
        } else if (meta.code == MetaCode.Unauthorized) {
            // An Unauthorized reply clears the local login before the failure is reported to the
            // subclass.
            AccountManager.logoutLocally();
            failWithToast(meta.code);
        } else if (meta.code == MetaCode.PurchaseVerifyFail) {
            // 内购验证错误
            failWithToast(meta.code);
        } else {
            failWithToast(meta.code);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        if (mCanceled) {
            return;
        }

        retrofitError.printStackTrace();
        failWithToast(MetaCode.RequestFail);
    }

    public abstract void onFailure(final int errCode);

    public abstract void onSuccess(final T data);

    /* show toast */
    private void failWithToast(final int errCode) {
        final String msg = MetaCode.metaCode2Msg(errCode);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
        }
        // The toast is shown before onFailure runs, so subclasses only need to react to the code.
        onFailure(errCode);
    }

    public final void cancel() {
        mCanceled = true;
    }
}
