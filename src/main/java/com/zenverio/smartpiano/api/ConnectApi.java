/*
 * Retrofit endpoint fetching the piano connection data as a ConnectModel, delivered once through
 * an RxJava Single.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.ConnectModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface ConnectApi {
  @GET("/smart-piano/v4/connect/piano")
  Single<ApiResponse<ConnectModel>> getPianoConnection();
}
