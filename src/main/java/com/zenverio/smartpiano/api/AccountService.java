/*
 * Declares the account endpoints as a Retrofit interface: SMS and WeChat login and binding,
 * profile edits, favorites, purchase history, sharing links, and multipart uploads of MIDI,
 * recordings and correction scores. Every method returns an RxJava Single wrapping ApiResponse, so
 * nothing is sent until the Single is subscribed, and each subscription sends its own request.
 * Paths start with a slash, so Retrofit resolves them against the host root of the base URL and
 * drops any path the base URL carries.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.AvatarModel;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.CorrectionBestModel;
import com.zenverio.smartpiano.model.CorrectionModel;
import com.zenverio.smartpiano.model.FavorStatusModel;
import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.model.RecordModel;
import com.zenverio.smartpiano.model.feedback.FeedBackModel;
import com.zenverio.smartpiano.model.login.LoginResultModel;
import com.zenverio.smartpiano.model.login.SmsTokenModel;
import com.zenverio.smartpiano.model.login.UserModel;
import com.zenverio.smartpiano.model.score.ScoreShareModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;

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

public interface AccountService {

    /**
     * Exchanges a mobile number and the SMS code for a login result, both sent as form fields.
     */
    @POST("/smart-piano/v4/user/sms_login")
    @FormUrlEncoded
    Single<ApiResponse<LoginResultModel>> login(
            @Field("mobile") String mobile,
            @Field("code") String code);

    @POST("/smart-piano/v4/user/mobile/bind")
    @FormUrlEncoded
    Single<ApiResponse<LoginResultModel>> bindMobileOnAccount(
            @Field("mobile") String mobile,
            @Field("code") String code);

    /**
     * Links a mobile number to the account given by id, confirmed by the SMS code, and returns a
     * LoginResultModel like login does.
     */
    @POST("/smart-piano/v4/user/mobile/relate")
    @FormUrlEncoded
    Single<ApiResponse<LoginResultModel>> relateMobile(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("id") int id);

    /**
     * Asks the server to send a code to mobile, with the access_token field placed in the same
     * form body.
     */
    @POST("/smart-piano/v4/user/send_verification_code")
    @FormUrlEncoded
    Single<ApiResponse<Object>> sendVerificationCode(
            @Field("mobile") String mobile,
            @Field("access_token") String accessToken);

    @POST("/smart-piano/v4/user/mobile/unbind")
    @FormUrlEncoded
    Single<ApiResponse<Object>> unbindMobile(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Sends only the account id and gets a LoginResultModel back without any mobile number.
     */
    @POST("/smart-piano/v4/user/skip")
    @FormUrlEncoded
    Single<ApiResponse<LoginResultModel>> skipRelateMobile(@Field("id") int id);

    @POST("/smart-piano/v4/user/clean_out")
    Single<ApiResponse<Object>> unregisterUser();

    @POST("/smart-piano/v4/user/sms_token")
    Single<ApiResponse<SmsTokenModel>> requestSmsToken();

    /**
     * The RequestBody goes out unchanged, so the caller sets both its content and its media type;
     * wechatLogin below works the same way.
     */
    @POST("/smart-piano/v4/user/wechat/bind")
    Single<ApiResponse<Object>> bindWechat(
            @Body RequestBody json);

    @POST("/smart-piano/v4/user/wechat/unbind")
    Single<ApiResponse<Object>> unbindWechat();

    @POST("/smart-piano/v4/user/wechat/login")
    Single<ApiResponse<LoginResultModel>> wechatLogin(
            @Body RequestBody json);

    /**
     * Despite its name this is a GET that only reads the current profile into a UserModel.
     */
    @GET("/smart-piano/v4/user/info")
    Single<ApiResponse<UserModel>> updateUserInfo();

    /**
     * The next three methods post to the same update endpoint with one form field each, so one
     * call changes one profile field.
     */
    @POST("/smart-piano/v4/user-info/update")
    @FormUrlEncoded
    Single<ApiResponse<Object>> updateAvatar(@Field("avatar") String avatar);

    @POST("/smart-piano/v4/user-info/update")
    @FormUrlEncoded
    Single<ApiResponse<Object>> updateNickname(@Field("nickname") String nickname);

    @POST("/smart-piano/v4/user-info/update")
    @FormUrlEncoded
    Single<ApiResponse<Object>> updateSex(@Field("sex") int sex);

    @GET("/smart-piano/v4/album/share")
    Single<ApiResponse<ScoreShareModel>> shareAlbum(@Query("album_id") int id);

    @GET("/smart-piano/v4/score/share")
    Single<ApiResponse<ScoreShareModel>> shareScore(@Query("score_id") int id);

    /**
     * Feedback is the only endpoint here under v6; mobile, tag and content go as form fields.
     */
    @POST("/smart-piano/v6/user/feedback")
    @FormUrlEncoded
    Single<ApiResponse<FeedBackModel>> toFeedBack(@Field("mobile") String mobile, @Field("tag") String tag,
                                             @Field("content") String content);

    /**
     * cancelFavorite below takes the same three form fields and sends them to the delete endpoint
     * instead.
     */
    @POST("/smart-piano/v4/user/favor")
    @FormUrlEncoded
    Single<ApiResponse<Object>> favorite(@Field("id") int id, @Field("type") int type,
                                    @Field("resource_type") int resourceType);

    @POST("/smart-piano/v4/user/favor/delete")
    @FormUrlEncoded
    Single<ApiResponse<Object>> cancelFavorite(@Field("id") int id, @Field("type") int type,
                                          @Field("resource_type") int resourceType);

    /**
     * The type query is fixed in the path string and Retrofit appends offset and limit after it,
     * so this and the next method differ only in type and in the list model they parse.
     */
    @GET("/smart-piano/v4/user/favorite?type=1")
    Single<ApiResponse<ListModel<SinglesModel>>> getFavoriteSingles(@Query("offset") int offset,
                                                               @Query("limit") int limit);

    @GET("/smart-piano/v4/user/favorite?type=2")
    Single<ApiResponse<ListModel<CollectionModel>>> getFavoriteCollections(@Query("offset") int offset,
                                                                      @Query("limit") int limit);

    /**
     * The score id fills the path segment while resource_type goes in the query string.
     */
    @GET("/smart-piano/v4/score/favor-status/{score_id}")
    Single<ApiResponse<FavorStatusModel>> getFavorStatus(@Path("score_id") int scoreId,
                                                    @Query("resource_type") int resourceType);

    @GET("/smart-piano/v4/user/best/correction")
    Single<ApiResponse<CorrectionBestModel>> bestCorrection(@Query("score_id") int scoreId);

    @GET("/smart-piano/v4/user/payment-order")
    Single<ApiResponse<ListModel<SinglesModel>>> getPurchaseRecord(@Query("offset") int offset,
                                                              @Query("limit") int limit);

    /**
     * The part carries its own name and filename in its headers, since a MultipartBody.Part
     * parameter takes no name in the annotation.
     */
    @Multipart
    @POST("/smart-piano/v4/user/avatar/upload")
    Single<ApiResponse<AvatarModel>> uploadAvatar(@Part MultipartBody.Part avatar);

    @Multipart
    @POST("/smart-piano/v4/user/mid/upload")
    Single<ApiResponse<Object>> midUpload(@Part MultipartBody.Part mid, @Part("score_id") long scoreId,
                                     @Part("start_time") long startTime, @Part("hand") long hand,
                                     @Part("beats") long beats);

    @Multipart
    @POST("/smart-piano/v4/user/record/upload")
    Single<ApiResponse<RecordModel>> recordingUpload(@Part("id") int scoreId,
                                                @Part MultipartBody.Part recording,
                                                @Part MultipartBody.Part image);

    /**
     * Java names differ from the part names sent: rhythmPoint goes as rhythm, accuratePoint as
     * accurateness, hitTimes as beats, hopPoint as hand, totalPoint as total and averageDelta as
     * delta.
     */
    @Multipart
    @POST("/smart-piano/v4/correction/upload")
    Single<ApiResponse<CorrectionModel>> uploadCorrection(@Part MultipartBody.Part mid, @Part MultipartBody.Part audio,
                                                     @Part("score_id") int scoreId,
                                                     @Part MultipartBody.Part image,
                                                     @Part("rhythm") int rhythmPoint,
                                                     @Part("accurateness") int accuratePoint, @Part("beats") int hitTimes,
                                                     @Part("hand") int hopPoint, @Part("total") int totalPoint,
                                                     @Part("delta") float averageDelta);
}
