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

import io.reactivex.n;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.z;

/**
 * 账户域相关接口请求
 */

public class AccountRepository {

  /**
   * All three dependencies are stored as passed, with no null check. A null one fails with
   * NullPointerException only when a method that uses it is first called.
   */
  private AccountService accountService;
  private PlayRecordDao playRecordDao;
  private RecordingDao recordingDao;

  public AccountRepository(AccountService accountService, PlayRecordDao playRecordDao,
      RecordingDao recordingDao) {
    this.accountService = accountService;
    this.playRecordDao = playRecordDao;
    this.recordingDao = recordingDao;
  }

  // account
  public n<LoginResultModel> bindMobileOnAccount(String mobile, String smsCode) {
    // Every remote method below returns the service call composed with a fresh
    // ResponseTransformer. A new remote method should follow the same pattern so callers get the
    // same result handling.
    return accountService.bindMobileOnAccount(mobile, smsCode).b(new ResponseTransformer());
  }

  public n<CorrectionBestModel> bestCorrection(int scoreId) {
    return accountService.bestCorrection(scoreId).b(new ResponseTransformer());
  }

  public n<Object> bindWechat(z body) {
    return accountService.bindWechat(body).b(new ResponseTransformer());
  }

  public n<Object> cancelFavoriteAlbum(int albumId) {
    // Favorite calls take the id plus two codes. Albums send (2, -1) and courses send (3, -1).
    // Scores send 1 with a second code: 1 score, 2 kara, 3 video, 4 rush. The favorite and cancel
    // methods for one kind must send the same pair.
    return accountService.cancelFavorite(albumId, 2, -1).b(new ResponseTransformer());
  }

  public n<Object> cancelFavoriteCourse(int courseId) {
    return accountService.cancelFavorite(courseId, 3, -1).b(new ResponseTransformer());
  }

  public n<Object> cancelFavoriteKara(int scoreId) {
    return accountService.cancelFavorite(scoreId, 1, 2).b(new ResponseTransformer());
  }

  public n<Object> cancelFavoriteRush(int scoreId) {
    return accountService.cancelFavorite(scoreId, 1, 4)
        .b(new ResponseTransformer());
  }

  public n<Object> cancelFavoriteScore(int scoreId) {
    return accountService.cancelFavorite(scoreId, 1, 1).b(new ResponseTransformer());
  }

  public n<Object> cancelFavoriteVideo(int scoreId) {
    return accountService.cancelFavorite(scoreId, 1, 3).b(new ResponseTransformer());
  }

  public n<FavorStatusModel> albumFavorStatus(int courseId) {
    // Status lookups send only the second code. Album and course both send -1, so the two lookups
    // differ only in the id passed.
    return accountService.getFavorStatus(courseId, -1)
        .b(new ResponseTransformer());
  }

  public n<FavorStatusModel> courseFavorStatus(int courseId) {
    return accountService.getFavorStatus(courseId, -1)
        .b(new ResponseTransformer());
  }

  /**
   * This code must match the second code used by favoriteKara and cancelFavoriteKara (2), or
   * status and toggling refer to different kinds.
   */
  public n<FavorStatusModel> karaFavorStatus(int scoreId) {
    return accountService.getFavorStatus(scoreId, 2)
        .b(new ResponseTransformer());
  }

  public n<FavorStatusModel> rushFavorStatus(int scoreId) {
    return accountService.getFavorStatus(scoreId, 4).b(new ResponseTransformer());
  }

  public n<FavorStatusModel> scoreFavorStatus(int scoreId) {
    return accountService.getFavorStatus(scoreId, 1)
        .b(new ResponseTransformer());
  }

  public n<FavorStatusModel> videoFavorStatus(int scoreId) {
    return accountService.getFavorStatus(scoreId, 3)
        .b(new ResponseTransformer());
  }

  public n<Object> favoriteAlbum(int albumId) {
    return accountService.favorite(albumId, 2, -1)
        .b(new ResponseTransformer());
  }

  public n<Object> favoriteCourse(int courseId) {
    return accountService.favorite(courseId, 3, -1)
        .b(new ResponseTransformer());
  }

  public n<Object> favoriteKara(int scoreId) {
    return accountService.favorite(scoreId, 1, 2)
        .b(new ResponseTransformer());
  }

  public n<Object> favoriteRush(int scoreId) {
    return accountService.favorite(scoreId, 1, 4)
        .b(new ResponseTransformer());
  }

  public n<Object> favoriteScore(int scoreId) {
    return accountService.favorite(scoreId, 1, 1)
        .b(new ResponseTransformer());
  }

  public n<Object> favoriteVideo(int scoreId) {
    return accountService.favorite(scoreId, 1, 3)
        .b(new ResponseTransformer());
  }

  public n<ListModel<CollectionModel>> getFavoriteCollections(int pageIndex, int pageSize) {
    return accountService.getFavoriteCollections(pageIndex, pageSize)
        .b(new ResponseTransformer());
  }

  public n<ListModel<SinglesModel>> getFavoriteSingles(int pageIndex, int pageSize) {
    return accountService.getFavoriteSingles(pageIndex, pageSize)
        .b(new ResponseTransformer());
  }

  public n<ListModel<SinglesModel>> getPurchaseRecord(int pageIndex, int pageSize) {
    return accountService.getPurchaseRecord(pageIndex, pageSize).b(new ResponseTransformer());
  }

  public n<SmsTokenModel> requestSmsToken() {
    return accountService.requestSmsToken().b(new ResponseTransformer());
  }

  public n<RecordModel> recordingUpload(int scoreId, MultipartBody.Part body,
      MultipartBody.Part meta) {
    return accountService.recordingUpload(scoreId, body, meta).b(new ResponseTransformer());
  }

  public n<CorrectionModel> uploadCorrection(MultipartBody.Part audio, MultipartBody.Part conf,
      int scoreId, MultipartBody.Part score_beats, int count, int totalSecond, int correctCount,
      int count1, int continueCount, float score) {
    // Arguments are forwarded by position. Most are ints of the same type, so swapping two
    // compiles but sends values to the wrong fields.
    return accountService.uploadCorrection(audio, conf, scoreId, score_beats, count,
        totalSecond, correctCount, count1, continueCount, score)
        .b(new ResponseTransformer());
  }

  public n<ScoreShareModel> shareAlbum(int albumId) {
    return accountService.shareAlbum(albumId).b(new ResponseTransformer());
  }

  public n<ScoreShareModel> shareScore(int scoreId) {
    return accountService.shareScore(scoreId).b(new ResponseTransformer());
  }

  public n<Object> sendVerificationCode(String mobile, String count) {
    return accountService.sendVerificationCode(mobile, count).b(new ResponseTransformer());
  }

  public n<AvatarModel> uploadAvatar(MultipartBody.Part part) {
    return accountService.uploadAvatar(part).b(new ResponseTransformer());
  }

  public n<Object> updateAvatar(String avatar) {
    return accountService.updateAvatar(avatar).b(new ResponseTransformer());
  }

  public n<Object> updateNickname(String nickname) {
    return accountService.updateNickname(nickname).b(new ResponseTransformer());
  }

  public n<Object> updateSex(int sex) {
    return accountService.updateSex(sex).b(new ResponseTransformer());
  }

  public n<LoginResultModel> login(String account, String password) {
    return accountService.login(account, password).b(new ResponseTransformer());
  }

  public n<LoginResultModel> relateMobile(String bindToken, String smsCode, int uid) {
    return accountService.relateMobile(bindToken, smsCode, uid).b(new ResponseTransformer());
  }

  public n<LoginResultModel> skipRelateMobile(int uid) {
    return accountService.skipRelateMobile(uid).b(new ResponseTransformer());
  }

  public n<LoginResultModel> wechatLogin(z body) {
    return accountService.wechatLogin(body).b(new ResponseTransformer());
  }

  public n<Object> unbindMobile(String smsCode, String mobile) {
    return accountService.unbindMobile(smsCode, mobile).b(new ResponseTransformer());
  }

  public n<Object> unbindWechat() {
    return accountService.unbindWechat().b(new ResponseTransformer());
  }

  public n<FeedBackModel> submitFeedback(FeedBackRequestModel feedBackRequest) {
    // The request is unpacked here, so a null feedBackRequest throws NullPointerException before
    // the service is called.
    return accountService.toFeedBack(feedBackRequest.getMobile(),
        feedBackRequest.getTag(),
        feedBackRequest.getContent()).b(new ResponseTransformer());
  }

  public n<UserModel> updateUserInfo() {
    return accountService.updateUserInfo().b(new ResponseTransformer());
  }

  public n<Object> unregisterUser() {
    return accountService.unregisterUser().b(new ResponseTransformer());
  }

  public n<Object> midUpload(MultipartBody.Part data, long md5, long uid, long total, long hits) {
    // md5, uid, total and hits are all long and forwarded by position. Keep them in the order the
    // service method declares.
    return accountService.midUpload(data, md5, uid, total, hits)
        .b(new ResponseTransformer());
  }

  // playRecord

  public n<Long> insertPlayRecord(PlayRecord playRecord) {
    // The DAO call is passed in a lambda rather than made in this method body, so this method
    // itself writes nothing.
    return n.b(() -> playRecordDao.insertRecord(playRecord));
  }

  public n<Integer> deletePlayRecord(PlayRecord playRecord) {
    return n.b(() -> playRecordDao.deletePlayRecord(playRecord));
  }

  public n<List<PlayRecord>> getPlayRecord() {
    // Reads return the DAO's own stream unchanged, unlike the insert and delete methods, which
    // wrap one DAO call in a lambda.
    return playRecordDao.loadAllRecords();
  }

  // myRecording

  public n<Long> insertRecord(Recording recording) {
    // The same lambda pattern as insertPlayRecord applies: the recording is not written in this
    // method body.
    return n.b(() -> recordingDao.insertRecording(recording));
  }

  public n<Integer> deleteRecording(Recording recording) {
    return n.b(() -> recordingDao.deleteRecording(recording));
  }

  public n<List<Recording>> getMyRecording() {
    return recordingDao.loadAllRecording();
  }
}
