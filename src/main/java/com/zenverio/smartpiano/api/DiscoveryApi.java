/*
 * Retrofit interface for the discovery screens: albums, scores, rush and karaoke lists, classified
 * lists, search, recommendations, banners, tags and hot searches. Each call returns a Single that
 * emits the ApiResponse envelope once. Paged lists take offset and limit query values and come
 * back as a PageResult. getClassifiedCourses and getClassifiedScores hit the same classify path
 * with the same parameters and differ only in the item type Gson parses the page into: Song or
 * SongItem.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.detail.SongDetail;
import com.zenverio.smartpiano.model.filter.category.FilterGroup;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.recommend.RecommendAction;
import com.zenverio.smartpiano.model.recommend.RecommendList;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DiscoveryApi {
  /**
   * The URL segment is named album_id, but the Java parameter is collectionId, and the reply is
   * parsed as a SongCollection.
   */
  @GET("/smart-piano/v4/album/{album_id}")
  Single<ApiResponse<SongCollection>> getAlbumById(@Path("album_id") int collectionId);

  /**
   * The data type is Object, so Gson produces untyped maps and lists and the caller has to read
   * fields by key.
   */
  @GET("/smart-piano/v4/score/{score_id}")
  Single<ApiResponse<Object>> getScoreDetail(@Path("score_id") int scoreId);

  /**
   * The page is selected with offset and limit, and level narrows the list; the same three query
   * values are used by getKaraList.
   */
  @GET("/smart-piano/v4/rush")
  Single<ApiResponse<PageResult<Song>>> getRushList(
      @Query("offset") int offset,
      @Query("limit") int limit,
      @Query("level") int level
  );

  /**
   * Fetches the detail for one rush resource by its id; the reply is parsed as a SongDetail,
   * unlike the list entries, which are Songs.
   */
  @GET("/smart-piano/v4/rush/resource/{id}")
  Single<ApiResponse<SongDetail>> getRushResource(@Path("id") int resourceId);

  /**
   * 获取卡拉OK列表。
   */
  @GET("/smart-piano/v4/kara")
  Single<ApiResponse<PageResult<Song>>> getKaraList(
      @Query("offset") int offset,
      @Query("limit") int limit,
      @Query("level") int level
  );

  /**
   * 获取单个曲谱分类列表。
   *
   * @param offset     偏移值。
   * @param limit      限制查询数目。
   */
  @GET("/smart-piano/v4/classify")
  Single<ApiResponse<PageResult<Song>>> getClassifiedCourses(
      @Query("type") int categoryId,
      @Query("ids") String tagIds,
      @Query("sort_type") String sortMode,
      @Query("offset") int offset,
      @Query("limit") int limit
  );

  /**
   * 获取多重曲谱分类列表。
   *
   * @param offset     偏移值。
   * @param limit      限制查询数目。
   */
  @GET("/smart-piano/v4/classify")
  Single<ApiResponse<PageResult<SongItem>>> getClassifiedScores(
          @Query("type") int categoryId,
          @Query("ids") String tagIds,
          @Query("sort_type") String sortMode,
          @Query("offset") int offset,
          @Query("limit") int limit
  );

  /**
   * 搜索曲目
   */
  @GET("/smart-piano/v5/search/{keywords}?type=1")
  Single<ApiResponse<PageResult<Song>>> searchScores(@Path("keywords") String keywords,
                                                @Query("offset") int offset,
                                                @Query("limit") int limit);

  /**
   * The keywords form a path segment, so Retrofit percent-encodes them, including any slash. The
   * fixed type=2 query picks collections, and these come back as SongItem pages, while type=1 in
   * searchScores returns Song pages.
   */
  @GET("/smart-piano/v5/search/{keywords}?type=2")
  Single<ApiResponse<PageResult<SongItem>>> searchCollections(@Path("keywords") String keywords,
                                                         @Query("offset") int offset,
                                                         @Query("limit") int limit);

  /**
   * 5*5推荐。
   */
  @GET("/smart-piano/v5/recommend-5-5")
  Single<ApiResponse<List<RecommendList>>> getRecommend5x5();

  /**
   * Like the 5x5 recommendation, the ranking list arrives as a plain List of RecommendList with no
   * paging parameters.
   */
  @GET("/smart-piano/v5/recommend-ranking-list")
  Single<ApiResponse<List<RecommendList>>> getRecommendRankingList();

  /**
   * Returns whole SongCollection objects in one unpaged list.
   */
  @GET("/smart-piano/v5/recommend-collection")
  Single<ApiResponse<List<SongCollection>>> getRecommendCollections();

  /**
   * Banners are RecommendAction entries, sent as one unpaged list.
   */
  @GET("/smart-piano/v5/discovery-banner")
  Single<ApiResponse<List<RecommendAction>>> getDiscoveryBanners();

  /**
   * 获取标签。
   */
  @GET("/smart-piano/v4/tag")
  Single<ApiResponse<FilterGroup>> getTags();

  /**
   * 获取热门搜索。
   */
  @GET("/smart-piano/v4/hot-search")
  Single<ApiResponse<List<String>>> getHotSearch();
}
