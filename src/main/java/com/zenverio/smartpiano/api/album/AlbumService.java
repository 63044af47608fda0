/*
 * Declares the Retrofit GET endpoints for album categories; each call runs asynchronously and
 * delivers the parsed model to its callback.
 */
package com.zenverio.smartpiano.api.album;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.album.model.AlbumCategory;
import com.zenverio.smartpiano.api.album.model.AlbumModel;
import com.zenverio.smartpiano.api.album.model.CollectionModel;
import com.zenverio.smartpiano.api.album.model.SubAlbumsModel;
import com.zenverio.smartpiano.model.WrapperModel;

import java.util.HashMap;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * 描述: 专辑相关业务接口
 */
public interface AlbumService {
    @GET("/category/byId")
    void requestAlbumByCategoryId(@Query("id") String id, RestCallback<AlbumModel> callback);

    /**
     * Takes the same category slug and level queries as requestAlbums but calls a different path
     * and parses into CollectionModel.
     */
    @GET("/category/collection")
    void collections(@Query("category") String slug, @Query("level") String levels,
                     RestCallback<CollectionModel> callback);

    @GET("/category/sub")
    void requestAlbums(@Query("category") String slug, @Query("level") String levels,
                       RestCallback<SubAlbumsModel> callback);

    /**
     * The reply is parsed into a map keyed by integer, and each value wraps an AlbumCategory.
     */
    @GET("/category")
    void requestAllCategories(RestCallback<HashMap<Integer, WrapperModel<AlbumCategory>>> callback);

}
