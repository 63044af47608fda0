/*
 * Declares one Retrofit GET that fetches an AdModel wrapped in ApiResponse, returned as a Single.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.AdModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface AdService {

    @GET("/smart-piano/v4/block_window")
    Single<ApiResponse<AdModel>> checkAd();
}
