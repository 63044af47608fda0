package com.zenverio.smartpiano.api;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Many API has not returned data, class for this.
 */
public abstract class SimpleRestCallback implements SimpleCallback, Callback<Object> {

    @Override
    public void success(Object o, Response response) {
        // Any successful HTTP response counts here. Neither the body nor its meta code is checked.
        onSuccess();
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Every transport error becomes RequestFail, and no toast is shown here.
        onFailure(MetaCode.RequestFail);
    }
}
