/*
 * Supplies discovery, recommendation, filter, search and detail data for exercises as RxJava
 * Singles. Each remote call comes from DiscoveryApi and is passed through a fresh ApiResultMapper
 * in map, while search history is read from and written to SearchHistoryDao. Writes are wrapped in
 * Single.fromCallable, so the DAO runs on each subscription and its result or exception becomes
 * the Single's value or error.
 */
package com.zenverio.smartpiano.repository;

import com.zenverio.smartpiano.api.DiscoveryApi;
import com.zenverio.smartpiano.db.SettingsDao;
import com.zenverio.smartpiano.db.searchhistory.SearchHistory;
import com.zenverio.smartpiano.db.searchhistory.SearchHistoryDao;
import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.filter.category.FilterGroup;
import com.zenverio.smartpiano.model.detail.SongDetail;
import com.zenverio.smartpiano.model.recommend.RecommendAction;
import com.zenverio.smartpiano.model.recommend.RecommendList;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.rx.ApiResultMapper;

import io.reactivex.Single;

import java.util.List;

public class ExerciseRepository {

  /**
   * Source of every remote call in this class.
   */
  private DiscoveryApi apiService;
  private SettingsDao settingsDao;
  private SearchHistoryDao searchHistoryDao;

  /**
   * Dependencies are stored as given; none is checked for null.
   */
  public ExerciseRepository(DiscoveryApi apiService,
                            SettingsDao settingsDao,
                            SearchHistoryDao searchHistoryDao) {
    this.apiService = apiService;
    this.settingsDao = settingsDao;
    this.searchHistoryDao = searchHistoryDao;
  }

  public Single<List<RecommendAction>> getDiscoveryBanners() {
    return apiService.getDiscoveryBanners()
        .map(new ApiResultMapper<>());
  }

  public Single<List<RecommendList>> getRecommend5x5() {
    return apiService.getRecommend5x5()
        .map(new ApiResultMapper<>());
  }

  public Single<List<SongCollection>> getRecommendCollections() {
    return apiService.getRecommendCollections()
        .map(new ApiResultMapper<>());
  }

  public Single<List<RecommendList>> getRecommendRankingList() {
    return apiService.getRecommendRankingList()
        .map(new ApiResultMapper<>());
  }

  public Single<FilterGroup> getTags() {
    return apiService.getTags()
        .map(new ApiResultMapper<>());
  }

  /**
   * Fixes the first argument (the type) to 2, while getClassifiedCourses fixes it to 1.
   */
  public Single<PageResult<SongItem>> getClassifiedScores(
      String tagIds, String sortMode, int page, int perPage) {
    return apiService.getClassifiedScores(2, tagIds, sortMode, page, perPage)
        .map(new ApiResultMapper<>());
  }

  /**
   * Returns pages of Song, while getClassifiedScores, taking the same filter arguments, returns
   * pages of SongItem.
   */
  public Single<PageResult<Song>> getClassifiedCourses(
      String tagIds, String sortMode, int page, int perPage) {
    return apiService.getClassifiedCourses(1, tagIds, sortMode, page, perPage)
        .map(new ApiResultMapper<>());
  }

  public Single<SongCollection> getAlbumById(int id) {
    return apiService.getAlbumById(id)
        .map(new ApiResultMapper<>());
  }

  /**
   * Rush and kara lists take the same page, page size and level arguments, and both give Song
   * pages.
   */
  public Single<PageResult<Song>> getRushList(int page, int perPage, int level) {
    return apiService.getRushList(page, perPage, level)
        .map(new ApiResultMapper<>());
  }

  public Single<PageResult<Song>> getKaraList(int page, int perPage, int level) {
    return apiService.getKaraList(page, perPage, level)
        .map(new ApiResultMapper<>());
  }

  public Single<SongDetail> getRushResource(int id) {
    return apiService.getRushResource(id)
        .map(new ApiResultMapper<>());
  }

  public Single<List<String>> getHotSearch() {
    return apiService.getHotSearch()
        .map((new ApiResultMapper<>()));
  }

  /**
   * searchHistoryDao.insert runs only when the lambda is invoked, not at this call.
   */
  public Single<Long> insertSearchHistory(SearchHistory history) {
    return Single.fromCallable(() -> searchHistoryDao.insert(history));
  }

  public Single<Integer> deleteSearchHistory(SearchHistory history) {
    // Yields the Integer that the DAO's delete returns; nothing is deleted until subscription, and
    // each subscription deletes again.
    return Single.fromCallable(() -> searchHistoryDao.delete(history));
  }

  public Single<List<SearchHistory>> getSearchHistory() {
    // Returned as the DAO gives it, without ApiResultMapper.
    return searchHistoryDao.getAll();
  }

  public Single<PageResult<Song>> searchScores(
      String keywords, int page, int perPage) {
    return apiService.searchScores(keywords, page, perPage)
        .map(new ApiResultMapper<>());
  }

  public Single<PageResult<SongItem>> searchCollections(
      String keywords, int page, int perPage) {
    return apiService.searchCollections(keywords, page, perPage)
        .map(new ApiResultMapper<>());
  }

  public Single<Integer> deleteAllSearchHistory(List<SearchHistory> histories) {
    // The whole list goes to one deleteAll call inside the callable.
    return Single.fromCallable(() -> searchHistoryDao.deleteAll(histories));
  }

  public Single<Object> getScoreDetail(int id) {
    // Typed Object, so the detail carries no declared type.
    return apiService.getScoreDetail(id)
        .map(new ApiResultMapper<>());
  }
}
