package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.ConnectInfo;

import io.reactivex.o;

import retrofit2.http.GET;

public interface ConnectApi {
  /**
   * Takes no parameters; the payload deserializes into ConnectInfo.
   */
  @GET("/smart-piano/v4/connect/piano")
  o<ApiResponse<ConnectInfo>> getPianoConnection();
}
