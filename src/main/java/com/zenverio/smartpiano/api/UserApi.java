/*
 * Retrofit interface for account and user-content calls: profile, SMS and WeChat login and
 * binding, favorites, profile edits, uploads, sharing, orders, feedback and account removal. Form
 * endpoints send url-encoded fields, uploads use multipart bodies, and WeChat calls take a raw
 * RequestBody, so the caller chooses its content type. Each call emits its ApiResponse once
 * through a Single.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.AudioResource;
import com.zenverio.smartpiano.model.AvatarInfo;
import com.zenverio.smartpiano.model.CorrectionModel;
import com.zenverio.smartpiano.model.FavorFlag;
import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.PlayResult;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.account.LoginResult;
import com.zenverio.smartpiano.model.account.TokenInfo;
import com.zenverio.smartpiano.model.account.UserProfile;
import com.zenverio.smartpiano.model.score.ScoreShareModel;
import com.zenverio.smartpiano.model.feedback.FeedbackPlaceholder;
import com.zenverio.smartpiano.model.media.Song;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
  @GET("/smart-piano/v4/user/info")
  Single<ApiResponse<UserProfile>> getUserInfo();

  /**
   * Only id is a named simple part. The file and type arrive as prebuilt MultipartBody.Part
   * values, so the caller sets their form-data names and content.
   */
  @Multipart
  @POST("/smart-piano/v4/user/record/upload")
  Single<ApiResponse<AudioResource>> uploadRecord(
      @Part("id") int productId,
      @Part MultipartBody.Part recordFile,
      @Part MultipartBody.Part type
  );

  /**
   * Sends the MIDI and audio recordings together with the score id, name and per-metric results;
   * delta is the one float part, while the other metrics are ints.
   */
  @Multipart
  @POST("/smart-piano/v4/correction/upload")
  Single<ApiResponse<CorrectionModel>> uploadCorrection(
      @Part MultipartBody.Part midFile,
      @Part MultipartBody.Part audioFile,
      @Part("score_id") int scoreId,
      @Part MultipartBody.Part scoreName,
      @Part("rhythm") int rhythm,
      @Part("accurateness") int accurateness,
      @Part("beats") int beats,
      @Part("hand") int hand,
      @Part("total") int total,
      @Part("delta") float avgDelta
  );

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/mobile/bind")
  Single<ApiResponse<LoginResult>> bindMobile(
      @Field("mobile") String phoneNumber,
      @Field("code") String verifyCode
  );

  /**
   * Like bindMobile, but it also sends a product id, under the form field id.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user/mobile/relate")
  Single<ApiResponse<LoginResult>> relateMobile(
      @Field("mobile") String phoneNumber,
      @Field("code") String verifyCode,
      @Field("id") int productId
  );

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/sms_login")
  Single<ApiResponse<LoginResult>> loginBySms(
      @Field("mobile") String phoneNumber,
      @Field("code") String verifyCode
  );

  /**
   * Needs an access_token field. requestSmsToken is the only call here that returns a TokenInfo.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user/send_verification_code")
  Single<ApiResponse<Object>> sendVerificationCode(
      @Field("mobile") String phoneNumber,
      @Field("access_token") String accessToken
  );

  @POST("/smart-piano/v4/user/sms_token")
  Single<ApiResponse<TokenInfo>> requestSmsToken();

  @POST("/smart-piano/v4/user/wechat/login")
  Single<ApiResponse<LoginResult>> loginWechat(@Body RequestBody authInfo);

  /**
   * Sends only a product id under the field id, yet still returns a LoginResult like the other
   * login calls.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user/skip")
  Single<ApiResponse<LoginResult>> skipUser(@Field("id") int productId);

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/mobile/unbind")
  Single<ApiResponse<Object>> unbindMobile(
      @Field("mobile") String phoneNumber,
      @Field("code") String verifyCode
  );

  @POST("/smart-piano/v4/user/wechat/bind")
  Single<ApiResponse<Object>> bindWechat(@Body RequestBody authInfo);

  @POST("/smart-piano/v4/user/wechat/unbind")
  Single<ApiResponse<Object>> unbindWechat();

  /**
   * 获取收藏夹。
   */
  @GET("/smart-piano/v4/user/favorite?type=1")
  Single<ApiResponse<PageResult<Song>>> getFavorites(
      @Query("offset") int offset,
      @Query("limit") int limit
  );

  /**
   * Shares its path with getFavorites; the fixed type query picks albums (2) rather than songs
   * (1), and the pages are parsed as SongItem instead of Song.
   */
  @GET("/smart-piano/v4/user/favorite?type=2")
  Single<ApiResponse<PageResult<SongItem>>> getFavoriteAlbums(
      @Query("offset") int offset,
      @Query("limit") int limit
  );

  /**
   * addFavorite and removeFavorite send the same three fields, so a removal must repeat the type
   * and resource_type used when the favorite was added.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user/favor")
  Single<ApiResponse<Object>> addFavorite(
      @Field("id") int contentId,
      @Field("type") int favorType,
      @Field("resource_type") int resourceType
  );

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/favor/delete")
  Single<ApiResponse<Object>> removeFavorite(
      @Field("id") int contentId,
      @Field("type") int favorType,
      @Field("resource_type") int resourceType
  );

  /**
   * The score id goes into the path, and the resource type is a query value, so the same id can be
   * checked under different resource types.
   */
  @GET("/smart-piano/v4/score/favor-status/{score_id}")
  Single<ApiResponse<FavorFlag>> getScoreFavorStatus(
      @Path("score_id") int contentId,
      @Query("resource_type") int resourceType
  );

  /**
   * updateNickname and updateSex post to the same path, each sending a single field, so changing
   * both takes two requests.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user-info/update")
  Single<ApiResponse<Object>> updateNickname(@Field("nickname") String nickname);

  @FormUrlEncoded
  @POST("/smart-piano/v4/user-info/update")
  Single<ApiResponse<Object>> updateSex(@Field("sex") int sex);

  /**
   * The whole file part is built by the caller; the reply carries the new avatar details as
   * AvatarInfo.
   */
  @Multipart
  @POST("/smart-piano/v4/user/avatar/upload")
  Single<ApiResponse<AvatarInfo>> uploadAvatar(@Part MultipartBody.Part file);

  /**
   * Share data for albums and for scores come from separate paths but share the ScoreShareModel
   * reply type.
   */
  @GET("/smart-piano/v4/album/share")
  Single<ApiResponse<ScoreShareModel>> getAlbumShare(@Query("album_id") int collectionId);

  @GET("/smart-piano/v4/score/share")
  Single<ApiResponse<ScoreShareModel>> getScoreShare(@Query("score_id") int scoreId);

  /**
   * 获取付费订单列表。
   */
  @GET("/smart-piano/v4/user/payment-order")
  Single<ApiResponse<PageResult<Song>>> getPaymentOrders(
      @Query("offset") int offset,
      @Query("limit") int limit
  );

  /**
   * The contact value is sent under the form field name mobile.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v6/user/feedback")
  Single<ApiResponse<FeedbackPlaceholder>> submitFeedback(
      @Field("mobile") String contact,
      @Field("tag") String tag,
      @Field("content") String content);

  @POST("/smart-piano/v4/user/clean_out")
  Single<ApiResponse<Object>> clearAccount();

  /**
   * Every value besides the file is a long part, including hand and beats, which are int parts in
   * uploadCorrection.
   */
  @Multipart
  @POST("/smart-piano/v4/user/mid/upload")
  Single<ApiResponse<Object>> uploadMid(
          @Part MultipartBody.Part mid_file,
          @Part("score_id") long scoreId,
          @Part("start_time") long time,
          @Part("hand") long hand,
          @Part("beats") long beats);

  /**
   * Fetches the best stored correction result for one score as a PlayResult.
   */
  @GET("/smart-piano/v4/user/best/correction")
  Single<ApiResponse<PlayResult>> getBestCorrection(
          @Query("score_id") int scoreId);
}
