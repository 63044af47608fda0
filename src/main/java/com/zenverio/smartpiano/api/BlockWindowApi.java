package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.AdInfo;

import io.reactivex.o;

import retrofit2.http.GET;

public interface BlockWindowApi {
  /**
   * Takes no parameters; response data deserializes into AdInfo.
   */
  @GET("/smart-piano/v4/block_window")
  o<ApiResponse<AdInfo>> getBlockWindow();
}
