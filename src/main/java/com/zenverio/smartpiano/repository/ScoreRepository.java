/*
 * Serves score-area data from two sources. ScoreService handles remote lists, details, banners and
 * searches, each passed through compose with a new ResponseTransformer. SearchHistoryDao holds the
 * locally kept search history. Only these two references are stored, both set in the constructor.
 * History writes run only when their Single is subscribed, so a caller must subscribe for insert,
 * delete or clear to happen.
 */
package com.zenverio.smartpiano.repository;

import com.zenverio.smartpiano.api.ScoreService;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.db.search.SearchHistory;
import com.zenverio.smartpiano.db.search.SearchHistoryDao;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.DetailModel;
import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.model.score.category.CategoryModel;
import com.zenverio.smartpiano.model.score.recommend.BannerModel;
import com.zenverio.smartpiano.model.score.recommend.RecommendModel;
import com.zenverio.smartpiano.model.score.rush.RushDetailModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.rx.ResponseTransformer;

import io.reactivex.Single;

import java.util.List;

/**
 * 曲谱域相关接口请求
 */

public class ScoreRepository {

  private ScoreService scoreService;
  /**
   * Used only by the search-history methods. The remote methods never touch it.
   */
  private SearchHistoryDao searchHistoryDao;

  public ScoreRepository(ScoreService scoreService, ScoreDao scoreDao, SearchHistoryDao searchHistoryDao) {
    this.scoreService = scoreService;
    this.searchHistoryDao = searchHistoryDao;
  }

  public Single<CategoryModel> getCategory() {
    return scoreService.getCategory().compose(new ResponseTransformer());
  }

  public Single<List<DetailModel>> getFeatured() {
    return scoreService.getFeatured().compose(new ResponseTransformer());
  }

  public Single<List<String>> getHotSearch() {
    return scoreService.getHotSearch().compose(new ResponseTransformer());
  }

  /**
   * A paged list call: pageIndex, pageSize, then index, forwarded as is. The same order applies to
   * the recommend, album and rush lists.
   */
  public Single<ListModel<SinglesModel>> getKaraList(int pageIndex, int pageSize, int index) {
    return scoreService.getKaraList(pageIndex, pageSize, index).compose(new ResponseTransformer());
  }

  public Single<List<RecommendModel>> getPopCharts() {
    return scoreService.getPopCharts().compose(new ResponseTransformer());
  }

  public Single<List<RecommendModel>> getRecommend() {
    return scoreService.getRecommend().compose(new ResponseTransformer());
  }

  public Single<ListModel<SinglesModel>> getRecommendSingles(int pageIndex, int pageSize, int index) {
    return scoreService.getRecommendSingles(pageIndex, pageSize, index)
        .compose(new ResponseTransformer());
  }

  public Single<ListModel<CollectionModel>> getRecommendAlbums(int pageIndex, int pageSize, int index) {
    return scoreService.getRecommendAlbums(pageIndex, pageSize, index)
        .compose(new ResponseTransformer());
  }

  public Single<ListModel<SinglesModel>> getRushList(int pageIndex, int pageSize, int index) {
    return scoreService.getRushList(pageIndex, pageSize, index).compose(new ResponseTransformer());
  }

  /**
   * Typed as Object, so callers can only react to success or error.
   */
  public Single<Object> updateScoreHits(int scoreId) {
    return scoreService.updateScoreHits(scoreId).compose(new ResponseTransformer());
  }

  public Single<DetailModel> getAlbumDetail(int albumId) {
    return scoreService.getAlbumDetail(albumId).compose(new ResponseTransformer());
  }

  public Single<RushDetailModel> getRushDetail(int scoreId) {
    return scoreService.getRushDetail(scoreId).compose(new ResponseTransformer());
  }

  public Single<List<BannerModel>> getBanner() {
    return scoreService.getBanner().compose(new ResponseTransformer());
  }

  // 搜索相关
  public Single<ListModel<SinglesModel>> searchSingles(String keyword, int pageIndex, int pageSize) {
    // keyword is passed unchanged. An empty or blank keyword is not filtered here and reaches the
    // service as given.
    return scoreService.searchSingles(keyword, pageIndex, pageSize).compose(new ResponseTransformer());
  }

  public Single<ListModel<CollectionModel>> searchCollections(String keyword, int pageIndex,
      int pageSize) {
    return scoreService.searchCollections(keyword, pageIndex, pageSize)
        .compose(new ResponseTransformer());
  }

  public Single<List<SearchHistory>> loadAllSearchHistory() {
    // Returns the DAO's stream unchanged. Insert, delete and clear instead wrap a single DAO call
    // in a lambda passed to Single.fromCallable.
    return searchHistoryDao.loadAllHistory();
  }

  public Single<Long> insertSearchHistory(SearchHistory searchHistory) {
    // Deferred until subscription. Each subscribe repeats the insert, and errors arrive through
    // onError. The Long is insert's own return value.
    return Single.fromCallable(() -> searchHistoryDao.insert(searchHistory));
  }

  public Single<Integer> deleteSearchHistory(SearchHistory searchHistory) {
    // Same deferral. The Integer is delete's return value for this entry.
    return Single.fromCallable(() -> searchHistoryDao.delete(searchHistory));
  }

  public Single<Integer> clearAllHistory(List<SearchHistory> searchHistories) {
    // Hands the caller's list to clearAll on subscribe. Only the entries in that list are given to
    // the DAO, and the Integer is its return value.
    return Single.fromCallable(() -> searchHistoryDao.clearAll(searchHistories));
  }

  public Single<ListModel<SinglesModel>> getSinglesByTag(String tag, String index, int pageIndex,
      int pageSize) {
    // Passes a fixed 1 ahead of tag and index, while getAlbumByTag passes 2 with the same
    // remaining arguments. index here is a String, unlike the int index of the paged list methods.
    return scoreService.getSinglesByTag(1, tag, index, pageIndex, pageSize)
        .compose(new ResponseTransformer());
  }

  public Single<ListModel<CollectionModel>> getAlbumByTag(String tag, String index, int pageIndex,
      int pageSize) {
    // Same shape as getSinglesByTag, but with a leading 2 and a CollectionModel page as the
    // result.
    return scoreService.getAlbumByTag(2, tag, index, pageIndex, pageSize)
        .compose(new ResponseTransformer());
  }
}
