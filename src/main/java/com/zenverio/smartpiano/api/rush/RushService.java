/*
 * Wraps the rush practice endpoints: list songs, fetch one song's info and its resource per type,
 * report progress, and fetch the global strategy. Every call carries the device id devId and hands
 * its result to the callback asynchronously.
 */
package com.zenverio.smartpiano.api.rush;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.rush.model.GlobalStrategy;
import com.zenverio.smartpiano.api.rush.model.SongInfo;
import com.zenverio.smartpiano.api.rush.model.SongListModel;
import com.zenverio.smartpiano.api.rush.model.SongResource;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface RushService {

    /**
     * Unlike the purchase lists, the cursor here is an int and the page size is called limit.
     */
    @GET("/rush/songList")
    void requestSongs(@Query("devId") String devId,
                      @Query("limit") int limit, @Query("cursor") int cursor,
                      RestCallback<SongListModel> callback);

    @GET("/rush/songinfo")
    void requestSongInfo(@Query("devId") String devId, @Query("id") int id,
                         RestCallback<SongInfo> callback);

    /**
     * The same song id can give a different resource for each type.
     */
    @GET("/rush/songResource")
    void requestSongResource(@Query("devId") String devId, @Query("id") int id,
                             @Query("type") int type,
                             RestCallback<SongResource> callback);

    /**
     * Sent as a form body with the song id, rush type and reached section; the response is read as
     * a plain Object.
     */
    @FormUrlEncoded
    @POST("/rush/uploadProcess")
    void updateLearningProcess(@Field("devId") String devId, @Field("id") int songId,
                               @Field("type") int rushType, @Field("section") int section,
                               RestCallback<Object> callback);

    /**
     * The answer says where to fetch the strategy and its hash.
     */
    @GET("/rush/updateStrategy")
    void requestGlobalStrategy(@Query("devId") String devId, RestCallback<GlobalStrategy> callback);
}
