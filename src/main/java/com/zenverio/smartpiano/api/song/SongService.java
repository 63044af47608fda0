/*
 * Song catalogue and purchase endpoints: fetch one song, browse by sub category or collection with
 * a level filter, get preview images, read a song's payable detail and report a completed payment.
 */
package com.zenverio.smartpiano.api.song;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.song.model.SongListModel;
import com.zenverio.smartpiano.api.song.model.SongModel;
import com.zenverio.smartpiano.api.song.model.SongPreviewModel;
import com.zenverio.smartpiano.model.PayableModel;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface SongService {

    @GET("/song")
    void requestSong(@Query("song") String songId, RestCallback<SongModel> callback);

    /**
     * Cursor paging like the purchase lists; sub and level are passed through as strings.
     */
    @GET("/song/bySubCategory")
    void requestSongsByCategory(@Query("cursor") String cursor, @Query("count") int count,
                                @Query("sub") String sub, @Query("level") String level,
                                RestCallback<SongListModel> callback);

    @GET("/category/collection/song")
    void collectionSongs(@Query("collection") String collection, @Query("level") String level,
                         RestCallback<SongListModel> callback);

    /**
     * Answers with the preview images of the song.
     */
    @GET("/song/preview")
    void songPreview(@Query("song") String songId, RestCallback<SongPreviewModel> callback);

    @GET("/purchase/song/detail")
    void payableSongDetail(@Query("id") String songId, RestCallback<PayableModel> callback);

    /**
     * Form POST reporting the receipt id for a bought song; the response body is read as a plain
     * Object.
     */
    @FormUrlEncoded
    @POST("/purchase/song/user")
    void confirmSongPaid(@Field("id") String songId, @Field("receipt") String receiptId,
                         RestCallback<Object> callback);

}
