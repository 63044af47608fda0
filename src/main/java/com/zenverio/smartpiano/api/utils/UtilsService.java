/*
 * Declares the Retrofit endpoints for device statistics, collections, feedback, avatar and file
 * uploads, app constants and the live page. @Query values go into the URL, @Field values into a
 * form-encoded body, and @Body files are sent as the raw request body. Every method except track
 * returns void and ends in a callback, so it runs asynchronously and hands the parsed JSON model
 * to that callback.
 */
package com.zenverio.smartpiano.api.utils;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.SimpleRestCallback;
import com.zenverio.smartpiano.api.account.model.LoginInfo;
import com.zenverio.smartpiano.api.album.model.SubAlbumsModel;
import com.zenverio.smartpiano.api.course.model.CourseListModel;
import com.zenverio.smartpiano.api.kara.model.KaraListModel;
import com.zenverio.smartpiano.api.song.model.SongListModel;
import com.zenverio.smartpiano.api.utils.model.ConstantModel;
import com.zenverio.smartpiano.api.utils.model.LiveModel;
import com.zenverio.smartpiano.api.utils.model.UploadAvatarModel;
import com.zenverio.smartpiano.api.utils.model.UploadForUrlModel;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface UtilsService {
    @FormUrlEncoded
    @POST("/stat/android")
    void uploadDeviceInfo(@Field("raw") String deviceInfo, Callback<Object> restCallback);

    /**
     * With no callback and a return value, Retrofit runs this call synchronously: it blocks the
     * calling thread until the reply is parsed and throws on network or HTTP errors, so it cannot
     * be made on Android's main thread.
     */
    @GET("/stat")
    Object track(@Query("devId") String deviceId,
                 @Query("pDevId") String pDevId,
                 @Query("content") String content,
                 @Query("type") int type);

    @GET("/constant")
    void requestConstantInfo(@Query("devId") String deviceId,
                             RestCallback<ConstantModel> restCallback);

    /**
     * The type is fixed in the path and the arguments are appended, e.g. cursor abc and count 20
     * give /collect/me?type=1&cursor=abc&count=20; the next three methods differ only in type and
     * in the model parsed.
     */
    @GET("/collect/me?type=1")
    void requestSongCollections(@Query("cursor") String cursor,
                                @Query("count") int count,
                                RestCallback<SongListModel> songListCallback);

    @GET("/collect/me?type=2")
    void requestCourseCollections(@Query("cursor") String cursor,
                                  @Query("count") int count,
                                  RestCallback<CourseListModel> courseListCallback);

    @GET("/collect/me?type=3")
    void requestKaraCollections(@Query("cursor") String cursor,
                                @Query("count") int count,
                                RestCallback<KaraListModel> karaListCallback);

    @GET("/collect/me?type=4")
    void requestAlbumCollections(@Query("cursor") String cursor,
                                 @Query("count") int count,
                                 RestCallback<SubAlbumsModel> albumListCallback);

    /**
     * Same endpoint with the type chosen by the caller, answered as an untyped Object instead of a
     * list model.
     */
    @GET("/collect/me")
    void requestCollections(@Query("type") int type,
                            @Query("cursor") String cursor,
                            @Query("count") int count,
                            RestCallback<Object> songListCallback);

    @FormUrlEncoded
    @POST("/collect/undo")
    void requestUnCollect(@Field("type") int type,
                          @Field("id") String id,
                          RestCallback<Object> callback);

    @GET("/feedback")
    void feedback(@Query("feedback") String feedback,
                  @Query("email") String email,
                  SimpleRestCallback callback);

    @FormUrlEncoded
    @POST("/collect")
    void requestCollect(@Field("type") int type,
                        @Field("id") String id,
                        RestCallback<Object> callback);

    @FormUrlEncoded
    @POST("/user/updateAvatar")
    void updateAvatar(@Field("avatar") String avatar,
                      RestCallback<LoginInfo> callback);

    /**
     * Both overloads hit the image upload endpoint; this one fixes ext=png and reads the reply's
     * image key, while the other takes ext as an int query and reads its url key.
     */
    @POST("/upload/image?ext=png")
    void uploadImageForUrl(@Body TypedFile data,
                           RestCallback<UploadAvatarModel> callback);

    @POST("/upload/image")
    void uploadImageForUrl(@Query("ext") int ext,
                           @Body TypedFile data,
                           RestCallback<UploadForUrlModel> callback);


    @POST("/upload/media")
    void uploadFileForUrl(@Query("type") int type, @Body TypedFile data, RestCallback<UploadForUrlModel> callback);

    @GET("/video/livePage")
    void requestLiveShow(RestCallback<LiveModel> callback);
}
