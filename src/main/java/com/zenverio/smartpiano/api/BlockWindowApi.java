/*
 * Retrofit endpoint fetching one AdModel for the block-window path, emitted once as an RxJava
 * Single.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.AdModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface BlockWindowApi {
  @GET("/smart-piano/v4/block_window")
  Single<ApiResponse<AdModel>> getBlockWindow();
}
