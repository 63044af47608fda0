/*
 * Retrofit endpoint fetching the latest app version details as a VersionInfo, emitted once through
 * a Single.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.VersionInfo;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface VersionApi {
  @GET("/smart-piano/v4/version/latest")
  Single<ApiResponse<VersionInfo>> getLatestVersion();
}
