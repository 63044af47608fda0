/*
 * Declares the score discovery endpoints as a Retrofit interface: home recommendations, charts,
 * featured collections and banners, keyword search, album detail, tag-based classification and
 * ranking lists, hot search terms, and paged kara and rush lists. Each call returns an RxJava
 * Single of ApiResponse. Paged lists take offset and limit query parameters and parse into a
 * ListModel of SinglesModel or CollectionModel, depending on which of the paired methods is
 * called.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.DetailModel;
import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.model.score.category.CategoryModel;
import com.zenverio.smartpiano.model.score.recommend.BannerModel;
import com.zenverio.smartpiano.model.score.recommend.RecommendModel;
import com.zenverio.smartpiano.model.score.rush.RushDetailModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScoreService {

    /**
     * The four home-page feeds take no parameters and return whole lists rather than pages.
     */
    @GET("/smart-piano/v5/recommend-5-5")
    Single<ApiResponse<List<RecommendModel>>> getRecommend();

    @GET("/smart-piano/v5/recommend-ranking-list")
    Single<ApiResponse<List<RecommendModel>>> getPopCharts();

    @GET("/smart-piano/v5/recommend-collection")
    Single<ApiResponse<List<DetailModel>>> getFeatured();

    @GET("/smart-piano/v5/discovery-banner")
    Single<ApiResponse<List<BannerModel>>> getBanner();

    /**
     * Retrofit percent-encodes the keywords into the path segment, and the fixed type query picks
     * singles here and collections in the next method.
     */
    @GET("/smart-piano/v5/search/{keywords}?type=1")
    Single<ApiResponse<ListModel<SinglesModel>>> searchSingles(@Path("keywords") String keywords,
                                                          @Query("offset") int offset,
                                                          @Query("limit") int limit);

    @GET("/smart-piano/v5/search/{keywords}?type=2")
    Single<ApiResponse<ListModel<CollectionModel>>> searchCollections(@Path("keywords") String keywords,
                                                                 @Query("offset") int offset,
                                                                 @Query("limit") int limit);

    @GET("/smart-piano/v4/album/{album_id}")
    Single<ApiResponse<DetailModel>> getAlbumDetail(@Path("album_id") int albumId);

    /**
     * The body is typed as Object, so whatever the score endpoint returns is not mapped to any
     * model.
     */
    @GET("/smart-piano/v4/score/{score_id}")
    Single<ApiResponse<Object>> updateScoreHits(@Path("score_id") int scoreId);

    @GET("/smart-piano/v4/tag")
    Single<ApiResponse<CategoryModel>> getCategory();

    /**
     * Both classify methods hit the same URL with the same query names, and the response is parsed
     * with whichever model the chosen method names, regardless of the type value sent.
     */
    @GET("/smart-piano/v4/classify")
    Single<ApiResponse<ListModel<SinglesModel>>> getSinglesByTag(@Query("type") int type,
                                                            @Query("ids") String tagIds,
                                                            @Query("sort_type") String sortType,
                                                            @Query("offset") int offset,
                                                            @Query("limit") int limit);

    @GET("/smart-piano/v4/classify")
    Single<ApiResponse<ListModel<CollectionModel>>> getAlbumByTag(@Query("type") int type,
                                                             @Query("ids") String tagIds,
                                                             @Query("sort_type") String sortType,
                                                             @Query("offset") int offset,
                                                             @Query("limit") int limit);

    /**
     * Rankings pass the tag id as the id query parameter alongside offset and limit, and
     * getRecommendAlbums does the same on the album path.
     */
    @GET("/smart-piano/v4/score/rank")
    Single<ApiResponse<ListModel<SinglesModel>>> getRecommendSingles(@Query("id") int tagId,
                                                                @Query("offset") int offset,
                                                                @Query("limit") int limit);

    @GET("/smart-piano/v4/album/rank")
    Single<ApiResponse<ListModel<CollectionModel>>> getRecommendAlbums(@Query("id") int tagId,
                                                                  @Query("offset") int offset,
                                                                  @Query("limit") int limit);

    /**
     * Hot search terms arrive as a plain list of strings.
     */
    @GET("/smart-piano/v4/hot-search")
    Single<ApiResponse<List<String>>> getHotSearch();

    /**
     * Kara and rush lists share the offset, limit and level query shape, and both page
     * SinglesModel items.
     */
    @GET("/smart-piano/v4/kara")
    Single<ApiResponse<ListModel<SinglesModel>>> getKaraList(@Query("offset") int offset,
                                                        @Query("limit") int limit,
                                                        @Query("level") int level);

    @GET("/smart-piano/v4/rush")
    Single<ApiResponse<ListModel<SinglesModel>>> getRushList(@Query("offset") int offset,
                                                        @Query("limit") int limit,
                                                        @Query("level") int level);

    /**
     * Returns one rush resource, identified by the id in the path, as a RushDetailModel.
     */
    @GET("/smart-piano/v4/rush/resource/{id}")
    Single<ApiResponse<RushDetailModel>> getRushDetail(@Path("id") int rushId);

}
