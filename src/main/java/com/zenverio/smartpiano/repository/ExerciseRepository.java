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

import io.reactivex.o;

import java.util.List;

/**
 * Maps DiscoveryApi calls through ApiResultMapper and keeps search history in SearchHistoryDao.
 */
public class ExerciseRepository {

  private DiscoveryApi apiService;
  private SettingsDao cacheDao;
  private SearchHistoryDao bookmarkDao;

  public ExerciseRepository(DiscoveryApi apiService,
                            SettingsDao cacheDao,
                            SearchHistoryDao bookmarkDao) {
    this.apiService = apiService;
    this.cacheDao = cacheDao;
    this.bookmarkDao = bookmarkDao;
  }

  /**
   * Backed by getDiscoveryBanners.
   */
  public o<List<RecommendAction>> fetchNotes() {
    return apiService.getDiscoveryBanners()
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getRecommend5x5.
   */
  public o<List<RecommendList>> fetchPracticeItems() {
    return apiService.getRecommend5x5()
        .b(new ApiResultMapper<>());
  }

  public o<List<SongCollection>> fetchTutorials() {
    return apiService.getRecommendCollections()
        .b(new ApiResultMapper<>());
  }

  public o<List<RecommendList>> fetchPlans() {
    return apiService.getRecommendRankingList()
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getTags.
   */
  public o<FilterGroup> fetchStats() {
    return apiService.getTags()
        .b(new ApiResultMapper<>());
  }

  /**
   * Calls getClassifiedScores with a fixed first argument of 2, while filterResults calls
   * getClassifiedCourses with 1.
   */
  public o<PageResult<SongItem>> searchResults(
      String name, String id, int type, int perPage) {
    return apiService.getClassifiedScores(2, name, id, type, perPage)
        .b(new ApiResultMapper<>());
  }

  public o<PageResult<Song>> filterResults(
      String name, String id, int type, int perPage) {
    return apiService.getClassifiedCourses(1, name, id, type, perPage)
        .b(new ApiResultMapper<>());
  }

  public o<SongCollection> fetchDetails(int id) {
    return apiService.getAlbumById(id)
        .b(new ApiResultMapper<>());
  }

  /**
   * Argument order is type then id.
   */
  public o<PageResult<Song>> fetchPaged(int type, int id, int perPage) {
    return apiService.getRushList(type, id, perPage)
        .b(new ApiResultMapper<>());
  }

  /**
   * Argument order is type then id, as in fetchPaged.
   */
  public o<PageResult<Song>> fetchPagedFiltered(int type, int id, int perPage) {
    return apiService.getKaraList(type, id, perPage)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getRushResource.
   */
  public o<SongDetail> fetchChart(int id) {
    return apiService.getRushResource(id)
        .b(new ApiResultMapper<>());
  }

  public o<List<String>> fetchTags() {
    return apiService.getHotSearch()
        .b((new ApiResultMapper<>()));
  }

  /**
   * bookmarkDao.insert runs only when the lambda is invoked, not at this call.
   */
  public o<Long> saveExercise(SearchHistory history) {
    return o.b(() -> bookmarkDao.insert(history));
  }

  public o<Integer> deleteExercise(SearchHistory history) {
    return o.b(() -> bookmarkDao.delete(history));
  }

  public o<List<SearchHistory>> loadExercises() {
    return bookmarkDao.getAll();
  }

  public o<PageResult<Song>> searchExercises(
      String org, int type, int perPage) {
    return apiService.searchScores(org, type, perPage)
        .b(new ApiResultMapper<>());
  }

  public o<PageResult<SongItem>> filterExercises(
      String org, int type, int perPage) {
    return apiService.searchCollections(org, type, perPage)
        .b(new ApiResultMapper<>());
  }

  /**
   * Deletes the given histories, and the Integer comes from deleteAll. It runs only when the
   * lambda is invoked.
   */
  public o<Integer> saveExercises(List<SearchHistory> histories) {
    return o.b(() -> bookmarkDao.deleteAll(histories));
  }

  /**
   * Backed by getScoreDetail.
   */
  public o<Object> removeExercise(int id) {
    return apiService.getScoreDetail(id)
        .b(new ApiResultMapper<>());
  }
}
