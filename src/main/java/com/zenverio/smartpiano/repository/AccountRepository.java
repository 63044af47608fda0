/*
 * Gives the app one object for account-area data. Remote calls are forwarded to AccountService,
 * and each returned Single is passed through compose with a fresh ResponseTransformer before it
 * reaches the caller as the declared model type. Play records and saved recordings go to two local
 * DAOs instead. The three collaborators are supplied once through the constructor and are the only
 * state, so methods share nothing else and can be called in any order. Local inserts and deletes
 * are deferred with Single.fromCallable, while the list queries hand back the DAO's own Single
 * unchanged.
 */
package com.zenverio.smartpiano.repository;

import com.zenverio.smartpiano.api.AccountService;
import com.zenverio.smartpiano.db.myrecording.Recording;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.model.AvatarModel;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.CorrectionBestModel;
import com.zenverio.smartpiano.model.CorrectionModel;
import com.zenverio.smartpiano.model.FavorStatusModel;
import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.model.RecordModel;
import com.zenverio.smartpiano.model.feedback.FeedBackModel;
import com.zenverio.smartpiano.model.feedback.FeedBackRequestModel;
import com.zenverio.smartpiano.model.login.LoginResultModel;
import com.zenverio.smartpiano.model.login.SmsTokenModel;
import com.zenverio.smartpiano.model.login.UserModel;
import com.zenverio.smartpiano.model.score.ScoreShareModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.rx.ResponseTransformer;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 账户域相关接口请求
 */

public class AccountRepository {

  /**
   * Backs every remote method. Only the constructor assigns it, so it is never replaced.
   */
  private AccountService accountService;
  private PlayRecordDao playRecordDao;
  private RecordingDao recordingDao;

  /**
   * Stores the references without checking them. A null accountService makes a remote method throw
   * NullPointerException as soon as it is called, before any Single exists. A null DAO makes the
   * insert and delete methods fail only when subscribed, through onError.
   */
  public AccountRepository(AccountService accountService, PlayRecordDao playRecordDao,
      RecordingDao recordingDao) {
    this.accountService = accountService;
    this.playRecordDao = playRecordDao;
    this.recordingDao = recordingDao;
  }

  // account
  public Single<LoginResultModel> bindMobileOnAccount(String mobile, String smsCode) {
    // Mobile and SMS code are forwarded in that order. The result is a LoginResultModel, the same
    // type that login, relateMobile and wechatLogin yield.
    return accountService.bindMobileOnAccount(mobile, smsCode).compose(new ResponseTransformer());
  }

  public Single<CorrectionBestModel> bestCorrection(int scoreId) {
    return accountService.bestCorrection(scoreId).compose(new ResponseTransformer());
  }

  public Single<Object> bindWechat(RequestBody body) {
    return accountService.bindWechat(body).compose(new ResponseTransformer());
  }

  public Single<Object> cancelFavoriteAlbum(int albumId) {
    // Favorite calls take an id and two codes. Album and course pass -1 as the third code and
    // differ in the second (2 and 3). Every score-type variant passes 1 as the second code and is
    // told apart by the third: score 1, kara 2, video 3, rush 4. The favorite and status methods
    // below reuse these values, so a change here must be mirrored there.
    return accountService.cancelFavorite(albumId, 2, -1).compose(new ResponseTransformer());
  }

  public Single<Object> cancelFavoriteCourse(int courseId) {
    return accountService.cancelFavorite(courseId, 3, -1).compose(new ResponseTransformer());
  }

  public Single<Object> cancelFavoriteKara(int scoreId) {
    return accountService.cancelFavorite(scoreId, 1, 2).compose(new ResponseTransformer());
  }

  public Single<Object> cancelFavoriteRush(int scoreId) {
    return accountService.cancelFavorite(scoreId, 1, 4)
        .compose(new ResponseTransformer());
  }

  public Single<Object> cancelFavoriteScore(int scoreId) {
    return accountService.cancelFavorite(scoreId, 1, 1).compose(new ResponseTransformer());
  }

  public Single<Object> cancelFavoriteVideo(int scoreId) {
    return accountService.cancelFavorite(scoreId, 1, 3).compose(new ResponseTransformer());
  }

  public Single<FavorStatusModel> albumFavorStatus(int courseId) {
    // Status lookups send only the third code from the matching favorite call. Album and course
    // both send -1, so here they differ only by the id passed in.
    return accountService.getFavorStatus(courseId, -1)
        .compose(new ResponseTransformer());
  }

  public Single<FavorStatusModel> courseFavorStatus(int courseId) {
    return accountService.getFavorStatus(courseId, -1)
        .compose(new ResponseTransformer());
  }

  public Single<FavorStatusModel> karaFavorStatus(int scoreId) {
    return accountService.getFavorStatus(scoreId, 2)
        .compose(new ResponseTransformer());
  }

  public Single<FavorStatusModel> rushFavorStatus(int scoreId) {
    return accountService.getFavorStatus(scoreId, 4).compose(new ResponseTransformer());
  }

  public Single<FavorStatusModel> scoreFavorStatus(int scoreId) {
    return accountService.getFavorStatus(scoreId, 1)
        .compose(new ResponseTransformer());
  }

  public Single<FavorStatusModel> videoFavorStatus(int scoreId) {
    return accountService.getFavorStatus(scoreId, 3)
        .compose(new ResponseTransformer());
  }

  public Single<Object> favoriteAlbum(int albumId) {
    // Each favorite method passes exactly the pair its cancel counterpart passes, for example (2,
    // -1) for albums.
    return accountService.favorite(albumId, 2, -1)
        .compose(new ResponseTransformer());
  }

  public Single<Object> favoriteCourse(int courseId) {
    return accountService.favorite(courseId, 3, -1)
        .compose(new ResponseTransformer());
  }

  public Single<Object> favoriteKara(int scoreId) {
    return accountService.favorite(scoreId, 1, 2)
        .compose(new ResponseTransformer());
  }

  public Single<Object> favoriteRush(int scoreId) {
    return accountService.favorite(scoreId, 1, 4)
        .compose(new ResponseTransformer());
  }

  public Single<Object> favoriteScore(int scoreId) {
    return accountService.favorite(scoreId, 1, 1)
        .compose(new ResponseTransformer());
  }

  public Single<Object> favoriteVideo(int scoreId) {
    return accountService.favorite(scoreId, 1, 3)
        .compose(new ResponseTransformer());
  }

  public Single<ListModel<CollectionModel>> getFavoriteCollections(int pageIndex, int pageSize) {
    // Page index and size are forwarded unchanged. Neither is checked here for range or starting
    // page.
    return accountService.getFavoriteCollections(pageIndex, pageSize)
        .compose(new ResponseTransformer());
  }

  public Single<ListModel<SinglesModel>> getFavoriteSingles(int pageIndex, int pageSize) {
    return accountService.getFavoriteSingles(pageIndex, pageSize)
        .compose(new ResponseTransformer());
  }

  public Single<ListModel<SinglesModel>> getPurchaseRecord(int pageIndex, int pageSize) {
    return accountService.getPurchaseRecord(pageIndex, pageSize).compose(new ResponseTransformer());
  }

  public Single<SmsTokenModel> requestSmsToken() {
    return accountService.requestSmsToken().compose(new ResponseTransformer());
  }

  public Single<RecordModel> recordingUpload(int scoreId, MultipartBody.Part body,
      MultipartBody.Part meta) {
    // Both multipart parts are built by the caller. This method only places the score id in front
    // of them when forwarding.
    return accountService.recordingUpload(scoreId, body, meta).compose(new ResponseTransformer());
  }

  public Single<CorrectionModel> uploadCorrection(MultipartBody.Part audio, MultipartBody.Part conf,
      int scoreId, MultipartBody.Part score_beats, int count, int totalSecond, int correctCount,
      int count1, int continueCount, float score) {
    // Forwards ten arguments in declaration order. Several are adjacent ints (count, totalSecond,
    // correctCount, count1, continueCount), so swapping two would still compile and send wrong
    // values. Keep this order matched to AccountService.uploadCorrection.
    return accountService.uploadCorrection(audio, conf, scoreId, score_beats, count,
        totalSecond, correctCount, count1, continueCount, score)
        .compose(new ResponseTransformer());
  }

  public Single<ScoreShareModel> shareAlbum(int albumId) {
    return accountService.shareAlbum(albumId).compose(new ResponseTransformer());
  }

  public Single<ScoreShareModel> shareScore(int scoreId) {
    return accountService.shareScore(scoreId).compose(new ResponseTransformer());
  }

  /**
   * count is a String and goes to the service as given. Nothing is parsed or validated here.
   */
  public Single<Object> sendVerificationCode(String mobile, String count) {
    return accountService.sendVerificationCode(mobile, count).compose(new ResponseTransformer());
  }

  public Single<AvatarModel> uploadAvatar(MultipartBody.Part part) {
    return accountService.uploadAvatar(part).compose(new ResponseTransformer());
  }

  public Single<Object> updateAvatar(String avatar) {
    // Sends a String, whereas uploadAvatar sends a multipart part. Neither method calls the other.
    return accountService.updateAvatar(avatar).compose(new ResponseTransformer());
  }

  public Single<Object> updateNickname(String nickname) {
    return accountService.updateNickname(nickname).compose(new ResponseTransformer());
  }

  public Single<Object> updateSex(int sex) {
    return accountService.updateSex(sex).compose(new ResponseTransformer());
  }

  public Single<LoginResultModel> login(String account, String password) {
    return accountService.login(account, password).compose(new ResponseTransformer());
  }

  public Single<LoginResultModel> relateMobile(String bindToken, String smsCode, int uid) {
    // bindToken, smsCode and uid are sent together. skipRelateMobile sends only uid and yields the
    // same LoginResultModel type.
    return accountService.relateMobile(bindToken, smsCode, uid).compose(new ResponseTransformer());
  }

  public Single<LoginResultModel> skipRelateMobile(int uid) {
    return accountService.skipRelateMobile(uid).compose(new ResponseTransformer());
  }

  public Single<LoginResultModel> wechatLogin(RequestBody body) {
    return accountService.wechatLogin(body).compose(new ResponseTransformer());
  }

  public Single<Object> unbindMobile(String smsCode, String mobile) {
    return accountService.unbindMobile(smsCode, mobile).compose(new ResponseTransformer());
  }

  public Single<Object> unbindWechat() {
    return accountService.unbindWechat().compose(new ResponseTransformer());
  }

  public Single<FeedBackModel> submitFeedback(FeedBackRequestModel feedBackRequest) {
    // Unpacks the request model into three separate arguments at call time. A null feedBackRequest
    // therefore throws immediately rather than through the Single.
    return accountService.toFeedBack(feedBackRequest.getMobile(),
        feedBackRequest.getTag(),
        feedBackRequest.getContent()).compose(new ResponseTransformer());
  }

  public Single<UserModel> updateUserInfo() {
    return accountService.updateUserInfo().compose(new ResponseTransformer());
  }

  public Single<Object> unregisterUser() {
    return accountService.unregisterUser().compose(new ResponseTransformer());
  }

  public Single<Object> midUpload(MultipartBody.Part data, long md5, long uid, long total, long hits) {
    // data and the four longs go out in declared order: md5, uid, total, hits. As with
    // uploadCorrection, same-typed neighbours must not be reordered.
    return accountService.midUpload(data, md5, uid, total, hits)
        .compose(new ResponseTransformer());
  }

  // playRecord

  public Single<Long> insertPlayRecord(PlayRecord playRecord) {
    // fromCallable defers the insert until subscription and runs it again on each subscribe. An
    // exception from insert becomes onError. The Long is insert's return value, unchanged. No
    // scheduler is set here, so the DAO runs on the subscribing thread unless the caller adds
    // subscribeOn.
    return Single.fromCallable(() -> playRecordDao.insert(playRecord));
  }

  public Single<Integer> deletePlayRecord(PlayRecord playRecord) {
    // Same deferral as the insert. The Integer is whatever delete returns for this record.
    return Single.fromCallable(() -> playRecordDao.delete(playRecord));
  }

  public Single<List<PlayRecord>> getPlayRecord() {
    // Returned as is, with no fromCallable around it, because the DAO already yields a Single.
    return playRecordDao.getAll();
  }

  // myRecording

  public Single<Long> insertRecord(Recording recording) {
    // Mirrors insertPlayRecord for recordings. The insert is deferred, repeated per subscription,
    // and reports errors via onError.
    return Single.fromCallable(() -> recordingDao.insertRecording(recording));
  }

  public Single<Integer> deleteRecording(Recording recording) {
    // Deferred like deletePlayRecord. The Integer comes straight from deleteRecording.
    return Single.fromCallable(() -> recordingDao.deleteRecording(recording));
  }

  public Single<List<Recording>> getMyRecording() {
    // Hands back the DAO's Single directly, like getPlayRecord.
    return recordingDao.loadAllRecording();
  }
}
