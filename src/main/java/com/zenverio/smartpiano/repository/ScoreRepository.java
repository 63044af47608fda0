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

import io.reactivex.n;

import java.util.List;

/**
 * 曲谱域相关接口请求
 */

public class ScoreRepository {

  /**
   * Only the service and the search history DAO are kept. Remote methods compose the service call
   * with a fresh ResponseTransformer, and local history methods go to the DAO.
   */
  private ScoreService scoreService;
  private SearchHistoryDao searchHistoryDao;

  public ScoreRepository(ScoreService scoreService, ScoreDao scoreDao, SearchHistoryDao searchHistoryDao) {
    this.scoreService = scoreService;
    this.searchHistoryDao = searchHistoryDao;
  }

  public n<CategoryModel> getCategory() {
    return scoreService.getCategory().b(new ResponseTransformer());
  }

  public n<List<DetailModel>> getFeatured() {
    return scoreService.getFeatured().b(new ResponseTransformer());
  }

  public n<List<String>> getHotSearch() {
    return scoreService.getHotSearch().b(new ResponseTransformer());
  }

  public n<ListModel<SinglesModel>> getKaraList(int pageIndex, int pageSize, int index) {
    // Paged lists share the (pageIndex, pageSize, index) order. All three are ints, so a swap
    // compiles but requests the wrong page.
    return scoreService.getKaraList(pageIndex, pageSize, index).b(new ResponseTransformer());
  }

  public n<List<RecommendModel>> getPopCharts() {
    return scoreService.getPopCharts().b(new ResponseTransformer());
  }

  public n<List<RecommendModel>> getRecommend() {
    return scoreService.getRecommend().b(new ResponseTransformer());
  }

  public n<ListModel<SinglesModel>> getRecommendSingles(int pageIndex, int pageSize, int index) {
    return scoreService.getRecommendSingles(pageIndex, pageSize, index)
        .b(new ResponseTransformer());
  }

  public n<ListModel<CollectionModel>> getRecommendAlbums(int pageIndex, int pageSize, int index) {
    return scoreService.getRecommendAlbums(pageIndex, pageSize, index)
        .b(new ResponseTransformer());
  }

  public n<ListModel<SinglesModel>> getRushList(int pageIndex, int pageSize, int index) {
    return scoreService.getRushList(pageIndex, pageSize, index).b(new ResponseTransformer());
  }

  public n<Object> updateScoreHits(int scoreId) {
    return scoreService.updateScoreHits(scoreId).b(new ResponseTransformer());
  }

  public n<DetailModel> getAlbumDetail(int albumId) {
    return scoreService.getAlbumDetail(albumId).b(new ResponseTransformer());
  }

  public n<RushDetailModel> getRushDetail(int scoreId) {
    return scoreService.getRushDetail(scoreId).b(new ResponseTransformer());
  }

  public n<List<BannerModel>> getBanner() {
    return scoreService.getBanner().b(new ResponseTransformer());
  }

  // 搜索相关
  public n<ListModel<SinglesModel>> searchSingles(String keyword, int pageIndex, int pageSize) {
    // keyword is forwarded as given. No trimming, empty check or null check happens here.
    return scoreService.searchSingles(keyword, pageIndex, pageSize).b(new ResponseTransformer());
  }

  public n<ListModel<CollectionModel>> searchCollections(String keyword, int pageIndex,
      int pageSize) {
    return scoreService.searchCollections(keyword, pageIndex, pageSize)
        .b(new ResponseTransformer());
  }

  public n<List<SearchHistory>> loadAllSearchHistory() {
    // Returns the DAO's stream unchanged. Insert, delete and clear instead wrap a single DAO call
    // in a lambda passed to n.b.
    return searchHistoryDao.loadAllHistory();
  }

  public n<Long> insertSearchHistory(SearchHistory searchHistory) {
    // The DAO call is not made in this method body; it happens only when the lambda runs.
    return n.b(() -> searchHistoryDao.insert(searchHistory));
  }

  public n<Integer> deleteSearchHistory(SearchHistory searchHistory) {
    return n.b(() -> searchHistoryDao.delete(searchHistory));
  }

  public n<Integer> clearAllHistory(List<SearchHistory> searchHistories) {
    // Only the list the caller passes is handed to clearAll. This method does not load the history
    // itself.
    return n.b(() -> searchHistoryDao.clearAll(searchHistories));
  }

  public n<ListModel<SinglesModel>> getSinglesByTag(String tag, String index, int pageIndex,
      int pageSize) {
    // The leading 1 is fixed here, and getAlbumByTag fixes 2. Only that constant and the result
    // type separate the two calls. Here index is a String, while the paged list methods above take
    // an int.
    return scoreService.getSinglesByTag(1, tag, index, pageIndex, pageSize)
        .b(new ResponseTransformer());
  }

  public n<ListModel<CollectionModel>> getAlbumByTag(String tag, String index, int pageIndex,
      int pageSize) {
    return scoreService.getAlbumByTag(2, tag, index, pageIndex, pageSize)
        .b(new ResponseTransformer());
  }
}
