package com.zenverio.smartpiano.repository;

import com.zenverio.smartpiano.api.UserApi;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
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
import com.zenverio.smartpiano.model.feedback.Feedback;
import com.zenverio.smartpiano.model.feedback.FeedbackPlaceholder;
import com.zenverio.smartpiano.model.filter.Report;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.rx.ApiResultMapper;

import io.reactivex.o;

import java.util.List;

import okhttp3.v;
import okhttp3.z;

/**
 * Wraps UserApi calls with ApiResultMapper and holds the local PlayRecord and DbRecord DAOs.
 */
public class SongRepository {

  private UserApi apiService;
  private PlayRecordDao cacheDao;
  private RecordingDao historyDao;

  public SongRepository(UserApi apiService,
                        PlayRecordDao cacheDao,
                        RecordingDao historyDao) {
    this.apiService = apiService;
    this.cacheDao = cacheDao;
    this.historyDao = historyDao;
  }

  /**
   * Backed by getFavorites.
   */
  public o<PageResult<Song>> fetchPage(int page, int perPage) {
    return apiService.getFavorites(page, perPage)
        .b(new ApiResultMapper<>());
  }

  public o<PageResult<SongItem>> fetchItems(int page, int perPage) {
    return apiService.getFavoriteAlbums(page, perPage)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getPaymentOrders, with the first argument passed as its id.
   */
  public o<PageResult<Song>> fetchRanking(int id, int perPage) {
    return apiService.getPaymentOrders(id, perPage)
        .b(new ApiResultMapper<>());
  }

  public o<List<PlayRecord>> loadLocalSongs() {
    return cacheDao.getAll();
  }

  /**
   * cacheDao.delete is not called here. It runs only when the lambda passed to o.b is invoked.
   */
  public o<Integer> deleteSong(PlayRecord playRecord) {
    return o.b(() -> cacheDao.delete(playRecord));
  }

  public o<Long> saveSong(PlayRecord playRecord) {
    // The insert runs only when the lambda is invoked.
    return o.b(() -> cacheDao.insert(playRecord));
  }

  public o<Long> saveHistory(DbRecord record) {
    // The insert runs only when the lambda is invoked.
    return o.b(() -> historyDao.insert(record));
  }

  public o<List<DbRecord>> loadHistory() {
    return historyDao.getAll();
  }

  public o<Integer> deleteHistory(DbRecord record) {
    // The delete runs only when the lambda is invoked.
    return o.b(() -> historyDao.delete(record));
  }

  /**
   * Backed by requestSmsToken and yields TokenInfo.
   */
  public o<TokenInfo> fetchProfile() {
    return apiService.requestSmsToken()
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by sendVerificationCode with region and mobile.
   */
  public o<Object> login(String region, String mobile) {
    return apiService.sendVerificationCode(region, mobile)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by loginBySms, with both codes in this order.
   */
  public o<LoginResult> authenticate(
      String verifyCode,
      String code) {
    return apiService.loginBySms(verifyCode, code)
        .b(new ApiResultMapper<>());
  }

  /**
   * Likes, favorites and votes all go through addFavorite and removeFavorite. An add and its
   * cancel must pass the same second and third arguments, here (2, -1).
   */
  public o<Object> likeItem(int id) {
    return apiService.addFavorite(id, 2, -1)
        .b(new ApiResultMapper<>());
  }

  public o<Object> unlikeItem(int id) {
    return apiService.removeFavorite(id, 2, -1)
        .b(new ApiResultMapper<>());
  }

  public o<Object> favoriteItem(int id) {
    return apiService.addFavorite(id, 3, -1)
        .b(new ApiResultMapper<>());
  }

  public o<Object> unfavoriteItem(int id) {
    return apiService.removeFavorite(id, 3, -1)
        .b(new ApiResultMapper<>());
  }

  /**
   * Votes use second argument 1 and third argument 1, 2 or 3. fetchVoteState, fetchDownState and
   * fetchRating query getScoreFavorStatus with the matching 1, 2 or 3.
   */
  public o<Object> voteUp(int id) {
    return apiService.addFavorite(id, 1, 1)
        .b(new ApiResultMapper<>());
  }

  public o<Object> cancelVoteUp(int id) {
    return apiService.removeFavorite(id, 1, 1)
        .b(new ApiResultMapper<>());
  }

  public o<FavorFlag> fetchVoteState(int id) {
    return apiService.getScoreFavorStatus(id, 1)
        .b(new ApiResultMapper<>());
  }

  public o<Object> voteDown(int id) {
    return apiService.addFavorite(id, 1, 2)
        .b(new ApiResultMapper<>());
  }

  public o<Object> cancelVoteDown(int id) {
    return apiService.removeFavorite(id, 1, 2)
        .b(new ApiResultMapper<>());
  }

  public o<FavorFlag> fetchDownState(int id) {
    return apiService.getScoreFavorStatus(id, 2)
        .b(new ApiResultMapper<>());
  }

  public o<Object> rateHigh(int id) {
    return apiService.addFavorite(id, 1, 3)
        .b(new ApiResultMapper<>());
  }

  public o<Object> cancelRate(int id) {
    return apiService.removeFavorite(id, 1, 3)
        .b(new ApiResultMapper<>());
  }

  public o<FavorFlag> fetchRating(int id) {
    return apiService.getScoreFavorStatus(id, 3)
        .b(new ApiResultMapper<>());
  }

  /**
   * Sends the mid and xml parts together through uploadRecord.
   */
  public o<AudioResource> submitFilePair(int id, v.b mid, v.b xml) {
    return apiService.uploadRecord(id, mid, xml)
        .b(new ApiResultMapper<>());
  }

  public o<Object> submitText(String name) {
    return apiService.updateNickname(name)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by updateSex.
   */
  public o<Object> removeItem(int sex) {
    return apiService.updateSex(sex)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by uploadAvatar.
   */
  public o<AvatarInfo> fetchSchedule(v.b file) {
    return apiService.uploadAvatar(file)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getUserInfo.
   */
  public o<UserProfile> fetchConfig() {
    return apiService.getUserInfo()
        .b(new ApiResultMapper<>());
  }

  /**
   * Passed to uploadCorrection in this order. Swapping same-typed int parameters would still
   * compile but send the wrong values.
   */
  public o<CorrectionResult> submitRecording(
      v.b file,
      v.b xml, int key, v.b mid,
      int resourceId, int age, int slow, int perspective, int share, float pitch) {
    return apiService.uploadCorrection(file, xml, key, mid, resourceId, age, slow, perspective, share, pitch)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by loginWechat.
   */
  public o<LoginResult> uploadRequest(z body) {
    return apiService.loginWechat(body)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by bindWechat.
   */
  public o<Object> sendRequest(z body) {
    return apiService.bindWechat(body)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by skipUser.
   */
  public o<LoginResult> fetchDetailById(int id) {
    return apiService.skipUser(id)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by relateMobile, with unionId, openId and id in this order.
   */
  public o<LoginResult> searchItems(
      String unionId,
      String openId, int id) {
    return apiService.relateMobile(unionId, openId, id)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by bindMobile.
   */
  public o<LoginResult> checkAvailability(String region, String mobile) {
    return apiService.bindMobile(region, mobile)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by unbindMobile.
   */
  public o<Object> updateAccount(String region, String mobile) {
    return apiService.unbindMobile(region, mobile)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by unbindWechat, and nothing local is cleared here.
   */
  public o<Object> logout() {
    return apiService.unbindWechat()
        .b(new ApiResultMapper<>());
  }

  public o<PlayResult> fetchRecord(int id) {
    return apiService.getBestCorrection(id)
        .b(new ApiResultMapper<>());
  }

  public o<Report> fetchSummary(int id) {
    return apiService.getScoreShare(id)
        .b(new ApiResultMapper<>());
  }

  public o<Report> fetchReport(int id) {
    return apiService.getAlbumShare(id)
        .b(new ApiResultMapper<>());
  }

  public o<Object> uploadProgress(
      v.b file, long noteTotal,
      long correctNoteTotal, long correctNoteTotalMax, long durations) {
    return apiService.uploadMid(file, noteTotal, correctNoteTotal, correctNoteTotalMax, durations)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by clearAccount.
   */
  public o<Object> syncData() {
    return apiService.clearAccount()
        .b(new ApiResultMapper<>());
  }

  /**
   * Only the mobile, tag and content of the Feedback are sent.
   */
  public o<FeedbackPlaceholder> submitFeedback(Feedback feedback) {
    return apiService.submitFeedback(feedback.getMobile(), feedback.getTag(), feedback.getContent())
        .b(new ApiResultMapper<>());
  }
}
