/*
 * Serves account, favorites, upload, sharing and feedback requests through UserApi, and local play
 * and recording history through PlayRecordDao and RecordingDao. Each remote call is passed through
 * a fresh ApiResultMapper, local reads return the DAO's Single unchanged, and local writes are
 * deferred with Single.fromCallable so that they run once per subscription. Favorites go through
 * two generic endpoints keyed by a pair of int arguments. Each add, remove and status method fixes
 * that pair for one kind of content.
 */
package com.zenverio.smartpiano.repository;

import com.zenverio.smartpiano.api.UserApi;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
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
import com.zenverio.smartpiano.model.feedback.Feedback;
import com.zenverio.smartpiano.model.feedback.FeedbackPlaceholder;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.score.ScoreShareModel;
import com.zenverio.smartpiano.rx.ApiResultMapper;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SongRepository {

  private UserApi apiService;
  private PlayRecordDao playRecordDao;
  private RecordingDao recordingDao;

  public SongRepository(UserApi apiService,
                        PlayRecordDao playRecordDao,
                        RecordingDao recordingDao) {
    this.apiService = apiService;
    this.playRecordDao = playRecordDao;
    this.recordingDao = recordingDao;
  }

  public Single<PageResult<Song>> getFavorites(int page, int perPage) {
    return apiService.getFavorites(page, perPage)
        .map(new ApiResultMapper<>());
  }

  public Single<PageResult<SongItem>> getFavoriteAlbums(int page, int perPage) {
    return apiService.getFavoriteAlbums(page, perPage)
        .map(new ApiResultMapper<>());
  }

  public Single<PageResult<Song>> getPaymentOrders(int page, int perPage) {
    return apiService.getPaymentOrders(page, perPage)
        .map(new ApiResultMapper<>());
  }

  public Single<List<PlayRecord>> getPlayRecords() {
    return playRecordDao.getAll();
  }

  /**
   * playRecordDao.delete is not called here. It runs only when the lambda passed to
   * Single.fromCallable is invoked.
   */
  public Single<Integer> deletePlayRecord(PlayRecord playRecord) {
    return Single.fromCallable(() -> playRecordDao.delete(playRecord));
  }

  public Single<Long> insertPlayRecord(PlayRecord playRecord) {
    // Yields the Long from the DAO's insert, and inserts again on each subscription.
    return Single.fromCallable(() -> playRecordDao.insert(playRecord));
  }

  public Single<Long> insertRecord(DbRecord record) {
    // Recordings follow the same deferred pattern as play records, against RecordingDao.
    return Single.fromCallable(() -> recordingDao.insert(record));
  }

  public Single<List<DbRecord>> getRecords() {
    return recordingDao.getAll();
  }

  public Single<Integer> deleteRecord(DbRecord record) {
    return Single.fromCallable(() -> recordingDao.delete(record));
  }

  /**
   * The only method here that yields a TokenInfo; sendVerificationCode takes an access token
   * alongside the mobile number.
   */
  public Single<TokenInfo> requestSmsToken() {
    return apiService.requestSmsToken()
        .map(new ApiResultMapper<>());
  }

  public Single<Object> sendVerificationCode(String mobile, String accessToken) {
    return apiService.sendVerificationCode(mobile, accessToken)
        .map(new ApiResultMapper<>());
  }

  public Single<LoginResult> loginBySms(
      String mobile,
      String code) {
    // Yields a LoginResult, as loginWechat, skipUser, relateMobile and bindMobile also do.
    return apiService.loginBySms(mobile, code)
        .map(new ApiResultMapper<>());
  }

  /**
   * All favorites go through addFavorite and removeFavorite. An add and its
   * cancel must pass the same second and third arguments, here (2, -1).
   */
  public Single<Object> addFavoriteAlbum(int id) {
    return apiService.addFavorite(id, 2, -1)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> removeFavoriteAlbum(int id) {
    return apiService.removeFavorite(id, 2, -1)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> addFavoriteCourse(int id) {
    // Courses use the pair (3, -1), and removeFavoriteCourse must pass the same pair; albums and
    // courses have no status lookup here.
    return apiService.addFavorite(id, 3, -1)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> removeFavoriteCourse(int id) {
    return apiService.removeFavorite(id, 3, -1)
        .map(new ApiResultMapper<>());
  }

  /**
   * Scores, karas and videos use second argument 1 and third argument 1, 2 or 3, and their
   * status lookups query getScoreFavorStatus with the matching 1, 2 or 3.
   */
  public Single<Object> addFavoriteScore(int id) {
    return apiService.addFavorite(id, 1, 1)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> removeFavoriteScore(int id) {
    return apiService.removeFavorite(id, 1, 1)
        .map(new ApiResultMapper<>());
  }

  public Single<FavorFlag> getScoreFavorStatus(int id) {
    // Takes only the kind value; the three kinds with a status lookup all use 1 as the second
    // favorite argument.
    return apiService.getScoreFavorStatus(id, 1)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> addFavoriteKara(int id) {
    // Example: addFavoriteKara(42) sends (42, 1, 2), removeFavoriteKara(42) sends the same, and
    // getKaraFavorStatus(42) asks with 2.
    return apiService.addFavorite(id, 1, 2)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> removeFavoriteKara(int id) {
    return apiService.removeFavorite(id, 1, 2)
        .map(new ApiResultMapper<>());
  }

  public Single<FavorFlag> getKaraFavorStatus(int id) {
    return apiService.getScoreFavorStatus(id, 2)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> addFavoriteVideo(int id) {
    return apiService.addFavorite(id, 1, 3)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> removeFavoriteVideo(int id) {
    return apiService.removeFavorite(id, 1, 3)
        .map(new ApiResultMapper<>());
  }

  public Single<FavorFlag> getVideoFavorStatus(int id) {
    return apiService.getScoreFavorStatus(id, 3)
        .map(new ApiResultMapper<>());
  }

  public Single<AudioResource> uploadRecord(int id, MultipartBody.Part file, MultipartBody.Part type) {
    // file and type arrive as ready multipart parts, and the id is sent as a plain int.
    return apiService.uploadRecord(id, file, type)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> updateNickname(String name) {
    return apiService.updateNickname(name)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> updateSex(int sex) {
    return apiService.updateSex(sex)
        .map(new ApiResultMapper<>());
  }

  public Single<AvatarInfo> uploadAvatar(MultipartBody.Part file) {
    return apiService.uploadAvatar(file)
        .map(new ApiResultMapper<>());
  }

  public Single<UserProfile> getUserInfo() {
    return apiService.getUserInfo()
        .map(new ApiResultMapper<>());
  }

  public Single<CorrectionModel> uploadCorrection(
      MultipartBody.Part mid,
      MultipartBody.Part audio, int scoreId, MultipartBody.Part scoreName,
      int rhythm, int accurateness, int beats, int hand, int total, float delta) {
    // Arguments pass through in the same order; the five ints and the float delta are sent as
    // given, with no range check here.
    return apiService.uploadCorrection(mid, audio, scoreId, scoreName, rhythm, accurateness, beats, hand, total, delta)
        .map(new ApiResultMapper<>());
  }

  public Single<LoginResult> loginWechat(RequestBody body) {
    return apiService.loginWechat(body)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> bindWechat(RequestBody body) {
    return apiService.bindWechat(body)
        .map(new ApiResultMapper<>());
  }

  public Single<LoginResult> skipUser(int id) {
    return apiService.skipUser(id)
        .map(new ApiResultMapper<>());
  }

  public Single<LoginResult> relateMobile(
      String mobile,
      String code, int id) {
    // Like bindMobile but with an extra int id.
    return apiService.relateMobile(mobile, code, id)
        .map(new ApiResultMapper<>());
  }

  public Single<LoginResult> bindMobile(String mobile, String code) {
    return apiService.bindMobile(mobile, code)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> unbindMobile(String mobile, String code) {
    return apiService.unbindMobile(mobile, code)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> unbindWechat() {
    return apiService.unbindWechat()
        .map(new ApiResultMapper<>());
  }

  public Single<PlayResult> getBestCorrection(int id) {
    return apiService.getBestCorrection(id)
        .map(new ApiResultMapper<>());
  }

  public Single<ScoreShareModel> getScoreShare(int id) {
    return apiService.getScoreShare(id)
        .map(new ApiResultMapper<>());
  }

  public Single<ScoreShareModel> getAlbumShare(int id) {
    return apiService.getAlbumShare(id)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> uploadMid(
      MultipartBody.Part file, long scoreId,
      long startTime, long hand, long beats) {
    // The three numeric fields after scoreId are longs and are forwarded unchanged.
    return apiService.uploadMid(file, scoreId, startTime, hand, beats)
        .map(new ApiResultMapper<>());
  }

  public Single<Object> clearAccount() {
    return apiService.clearAccount()
        .map(new ApiResultMapper<>());
  }

  public Single<FeedbackPlaceholder> submitFeedback(Feedback feedback) {
    // The Feedback getters run when submitFeedback is called, not on subscription, so feedback
    // must be non-null and later changes to it are not sent.
    return apiService.submitFeedback(feedback.getMobile(), feedback.getTag(), feedback.getContent())
        .map(new ApiResultMapper<>());
  }
}
