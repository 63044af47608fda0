/*
 * Declares one Retrofit GET that fetches the latest version as an UpdateModel in a Single of
 * ApiResponse.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.UpdateModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface UpdateService {

    @GET("/smart-piano/v4/version/latest")
    Single<ApiResponse<UpdateModel>> checkUpdate();
}
