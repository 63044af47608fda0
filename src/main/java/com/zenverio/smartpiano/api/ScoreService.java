package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.DetailModel;
import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.model.score.category.CategoryModel;
import com.zenverio.smartpiano.model.score.recommend.BannerModel;
import com.zenverio.smartpiano.model.score.recommend.RecommendModel;
import com.zenverio.smartpiano.model.score.rush.RushDetailModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;

import io.reactivex.n;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScoreService {

    @GET("/smart-piano/v5/recommend-5-5")
    n<ApiResponse<List<RecommendModel>>> getRecommend();

    @GET("/smart-piano/v5/recommend-ranking-list")
    n<ApiResponse<List<RecommendModel>>> getPopCharts();

    @GET("/smart-piano/v5/recommend-collection")
    n<ApiResponse<List<DetailModel>>> getFeatured();

    @GET("/smart-piano/v5/discovery-banner")
    n<ApiResponse<List<BannerModel>>> getBanner();

    /**
     * Retrofit percent-encodes path values by default, so a slash in keywords stays inside one
     * segment. type=1 searches singles and type=2 searches collections. Both are fixed in the URL,
     * with offset and limit appended.
     */
    @GET("/smart-piano/v5/search/{keywords}?type=1")
    n<ApiResponse<ListModel<SinglesModel>>> searchSingles(@Path("keywords") String keywords,
                                                          @Query("offset") int offset,
                                                          @Query("limit") int limit);

    @GET("/smart-piano/v5/search/{keywords}?type=2")
    n<ApiResponse<ListModel<CollectionModel>>> searchCollections(@Path("keywords") String keywords,
                                                                 @Query("offset") int offset,
                                                                 @Query("limit") int limit);

    @GET("/smart-piano/v4/album/{album_id}")
    n<ApiResponse<DetailModel>> getAlbumDetail(@Path("album_id") int albumId);

    /**
     * GET on the score resource. Its result is typed as Object and not parsed into a model.
     */
    @GET("/smart-piano/v4/score/{score_id}")
    n<ApiResponse<Object>> updateScoreHits(@Path("score_id") int scoreId);

    @GET("/smart-piano/v4/tag")
    n<ApiResponse<CategoryModel>> getCategory();

    /**
     * getSinglesByTag and getAlbumByTag share this path and differ only in the model the data is
     * parsed into. The caller's type value must match the method used. tagIds is sent as a single
     * string.
     */
    @GET("/smart-piano/v4/classify")
    n<ApiResponse<ListModel<SinglesModel>>> getSinglesByTag(@Query("type") int type,
                                                            @Query("ids") String tagIds,
                                                            @Query("sort_type") String sortType,
                                                            @Query("offset") int offset,
                                                            @Query("limit") int limit);

    @GET("/smart-piano/v4/classify")
    n<ApiResponse<ListModel<CollectionModel>>> getAlbumByTag(@Query("type") int type,
                                                             @Query("ids") String tagIds,
                                                             @Query("sort_type") String sortType,
                                                             @Query("offset") int offset,
                                                             @Query("limit") int limit);

    /**
     * The tagId parameter is sent under the query name "id".
     */
    @GET("/smart-piano/v4/score/rank")
    n<ApiResponse<ListModel<SinglesModel>>> getRecommendSingles(@Query("id") int tagId,
                                                                @Query("offset") int offset,
                                                                @Query("limit") int limit);

    @GET("/smart-piano/v4/album/rank")
    n<ApiResponse<ListModel<CollectionModel>>> getRecommendAlbums(@Query("id") int tagId,
                                                                  @Query("offset") int offset,
                                                                  @Query("limit") int limit);

    @GET("/smart-piano/v4/hot-search")
    n<ApiResponse<List<String>>> getHotSearch();

    /**
     * Kara and rush lists take the same offset, limit and level paging. getRushDetail takes the
     * rush id in the path.
     */
    @GET("/smart-piano/v4/kara")
    n<ApiResponse<ListModel<SinglesModel>>> getKaraList(@Query("offset") int offset,
                                                        @Query("limit") int limit,
                                                        @Query("level") int level);

    @GET("/smart-piano/v4/rush")
    n<ApiResponse<ListModel<SinglesModel>>> getRushList(@Query("offset") int offset,
                                                        @Query("limit") int limit,
                                                        @Query("level") int level);

    @GET("/smart-piano/v4/rush/resource/{id}")
    n<ApiResponse<RushDetailModel>> getRushDetail(@Path("id") int rushId);

}
