/*
 * Single endpoint that fetches the current update info and hands it to the callback
 * asynchronously.
 */
package com.zenverio.smartpiano.api.update;

import com.zenverio.smartpiano.api.RestCallback;

import retrofit.http.GET;

public interface UpdateService {

    @GET("/constant/checkUpdate")
    void requestUpdateInfo(RestCallback<UpdateInfo> callback);
}
