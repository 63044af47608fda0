package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.AudioResource;
import com.zenverio.smartpiano.model.AvatarInfo;
import com.zenverio.smartpiano.model.CorrectionResult;
import com.zenverio.smartpiano.model.FavorFlag;
import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.PlayResult;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.account.LoginResult;
import com.zenverio.smartpiano.model.account.TokenInfo;
import com.zenverio.smartpiano.model.account.UserProfile;
import com.zenverio.smartpiano.model.discovery.ShareInfo;
import com.zenverio.smartpiano.model.feedback.FeedbackPlaceholder;
import com.zenverio.smartpiano.model.media.Song;

import io.reactivex.o;

import okhttp3.v;
import okhttp3.z;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every call wraps its payload in ApiResponse; paths start with a slash, so they resolve from the
 * host root.
 */
public interface UserApi {
  @GET("/smart-piano/v4/user/info")
  o<ApiResponse<UserProfile>> getUserInfo();

  @Multipart
  @POST("/smart-piano/v4/user/record/upload")
  o<ApiResponse<AudioResource>> uploadRecord(
      @Part("id") int productId,
      @Part v.b recordFile,
      @Part v.b cover
  );

  /**
   * Arguments are positional, and the Java names do not match the wire names: precision is sent as
   * accurateness and accuracy as beats.
   */
  @Multipart
  @POST("/smart-piano/v4/correction/upload")
  o<ApiResponse<CorrectionResult>> uploadCorrection(
      @Part v.b midFile,
      @Part v.b audioFile,
      @Part("score_id") int scoreId,
      @Part v.b video,
      @Part("rhythm") int rhythm,
      @Part("accurateness") int precision,
      @Part("beats") int accuracy,
      @Part("hand") int hand,
      @Part("total") int total,
      @Part("delta") float avgDelta
  );

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/mobile/bind")
  o<ApiResponse<LoginResult>> bindMobile(
      @Field("mobile") String phoneNumber,
      @Field("code") String verifyCode
  );

  /**
   * Same as bindMobile, but also sends the product id as id.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user/mobile/relate")
  o<ApiResponse<LoginResult>> relateMobile(
      @Field("mobile") String phoneNumber,
      @Field("code") String verifyCode,
      @Field("id") int productId
  );

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/sms_login")
  o<ApiResponse<LoginResult>> loginBySms(
      @Field("mobile") String phoneNumber,
      @Field("code") String verifyCode
  );

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/send_verification_code")
  o<ApiResponse<Object>> sendVerificationCode(
      @Field("mobile") String phoneNumber,
      @Field("access_token") String accessToken
  );

  @POST("/smart-piano/v4/user/sms_token")
  o<ApiResponse<TokenInfo>> requestSmsToken();

  @POST("/smart-piano/v4/user/wechat/login")
  o<ApiResponse<LoginResult>> loginWechat(@Body z authInfo);

  /**
   * Returns a LoginResult like the login calls, keyed only by the product id.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user/skip")
  o<ApiResponse<LoginResult>> skipUser(@Field("id") int productId);

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/mobile/unbind")
  o<ApiResponse<Object>> unbindMobile(
      @Field("mobile") String phoneNumber,
      @Field("code") String verifyCode
  );

  /**
   * WeChat auth info is sent as the raw request body, not as form fields.
   */
  @POST("/smart-piano/v4/user/wechat/bind")
  o<ApiResponse<Object>> bindWechat(@Body z authInfo);

  @POST("/smart-piano/v4/user/wechat/unbind")
  o<ApiResponse<Object>> unbindWechat();

  /**
   * 获取收藏夹。
   */
  @GET("/smart-piano/v4/user/favorite?type=1")
  o<ApiResponse<PageResult<Song>>> getFavorites(
      @Query("offset") int offset,
      @Query("limit") int limit
  );

  /**
   * The fixed query type 2 selects albums, paged like getFavorites, which fixes type 1.
   */
  @GET("/smart-piano/v4/user/favorite?type=2")
  o<ApiResponse<PageResult<SongItem>>> getFavoriteAlbums(
      @Query("offset") int offset,
      @Query("limit") int limit
  );

  /**
   * Add and remove send the same three fields, so id, type and resource type together identify a
   * favourite.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user/favor")
  o<ApiResponse<Object>> addFavorite(
      @Field("id") int contentId,
      @Field("type") int favorType,
      @Field("resource_type") int resourceType
  );

  @FormUrlEncoded
  @POST("/smart-piano/v4/user/favor/delete")
  o<ApiResponse<Object>> removeFavorite(
      @Field("id") int contentId,
      @Field("type") int favorType,
      @Field("resource_type") int resourceType
  );

  /**
   * The id goes in the path, while resource type is a query parameter.
   */
  @GET("/smart-piano/v4/score/favor-status/{score_id}")
  o<ApiResponse<FavorFlag>> getScoreFavorStatus(
      @Path("score_id") int contentId,
      @Query("resource_type") int resourceType
  );

  /**
   * Nickname and sex share one update endpoint, and each call sends only its own field.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v4/user-info/update")
  o<ApiResponse<Object>> updateNickname(@Field("nickname") String nickname);

  @FormUrlEncoded
  @POST("/smart-piano/v4/user-info/update")
  o<ApiResponse<Object>> updateSex(@Field("sex") int sex);

  @Multipart
  @POST("/smart-piano/v4/user/avatar/upload")
  o<ApiResponse<AvatarInfo>> uploadAvatar(@Part v.b file);

  @GET("/smart-piano/v4/album/share")
  o<ApiResponse<ShareInfo>> getAlbumShare(@Query("album_id") int collectionId);

  @GET("/smart-piano/v4/score/share")
  o<ApiResponse<ShareInfo>> getScoreShare(@Query("score_id") int scoreId);

  /**
   * 获取付费订单列表。
   */
  @GET("/smart-piano/v4/user/payment-order")
  o<ApiResponse<PageResult<Song>>> getPaymentOrders(
      @Query("offset") int offset,
      @Query("limit") int limit
  );

  /**
   * This call uses v6, and the contact value is sent under the mobile field.
   */
  @FormUrlEncoded
  @POST("/smart-piano/v6/user/feedback")
  o<ApiResponse<FeedbackPlaceholder>> submitFeedback(
      @Field("mobile") String contact,
      @Field("tag") String tag,
      @Field("content") String content);

  @POST("/smart-piano/v4/user/clean_out")
  o<ApiResponse<Object>> clearAccount();

  /**
   * Numeric parts here are long, unlike the int parts of uploadCorrection.
   */
  @Multipart
  @POST("/smart-piano/v4/user/mid/upload")
  o<ApiResponse<Object>> uploadMid(
          @Part v.b mid_file,
          @Part("score_id") long scoreId,
          @Part("start_time") long time,
          @Part("hand") long hand,
          @Part("beats") long beats);

  @GET("/smart-piano/v4/user/best/correction")
  o<ApiResponse<PlayResult>> getBestCorrection(
          @Query("score_id") int scoreId);
}
