/*
 * Declares the Retrofit endpoints for the user's purchases; each call returns at once and the
 * parsed page arrives later through the RestCallback passed last.
 */
package com.zenverio.smartpiano.api.purchase;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.purchase.model.PurchasedVideoModel;
import com.zenverio.smartpiano.api.song.model.SongListModel;

import retrofit.http.GET;
import retrofit.http.Query;

public interface PurchaseService {

    /**
     * Pages with a string cursor plus a count, and reuses the song catalogue's list model rather
     * than the rush one.
     */
    @GET("/purchase/song/list/user")
    void userPurchasedSongList(@Query("cursor") String cursor, @Query("count") int count,
                               RestCallback<SongListModel> callback);

    /**
     * Same cursor paging; type narrows the list, and the body parses into the videoCollections
     * wrapper.
     */
    @GET("/purchase/video/list")
    void userPurchasedVideoList(@Query("cursor") String cursor, @Query("count") int count,
                            @Query("type") int type, RestCallback<? extends PurchasedVideoModel.Collections> callback);
}
