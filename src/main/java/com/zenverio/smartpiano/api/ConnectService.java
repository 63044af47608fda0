/*
 * Declares one Retrofit GET that loads a ConnectModel as a Single of ApiResponse.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.ConnectModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface ConnectService {

    @GET("/smart-piano/v4/connect/piano")
    Single<ApiResponse<ConnectModel>> checkConnectMsg();
}
