/*
 * Retrofit interface for course and video content: AI course dashboards, tutorials, newbie
 * courses, the orfeo dashboard, and tagged videos. Paged calls take offset and limit and return a
 * PageResult, while dashboards, categories and tags come back as unpaged lists or single models.
 * Each call emits its ApiResponse envelope once through a Single.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.orfeo.OrfeoModel;
import com.zenverio.smartpiano.model.progress.ProgressInfo;
import com.zenverio.smartpiano.model.song.CourseNoviceDetailModel;
import com.zenverio.smartpiano.model.song.SongBrief;
import com.zenverio.smartpiano.model.song.Tag;
import com.zenverio.smartpiano.model.media.Song;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoApi {


  @GET("/smart-piano/v5/aicourse/dashboard")
  Single<ApiResponse<List<ProgressInfo>>> getAicourseDashboard();

  /**
   * Same reply shape as getAicourseDashboard, but fetched from the child path.
   */
  @GET("/smart-piano/v5/child/aicourse/dashboard")
  Single<ApiResponse<List<ProgressInfo>>> getChildAicourseDashboard();

  @GET("/smart-piano/v4/tutorial/single")
  Single<ApiResponse<PageResult<Song>>> getTutorialSingles(
      @Query("offset") int offset,
      @Query("limit") int limit,
      @Query("level") int level
  );

  /**
   * Same offset, limit and level paging as getTutorialSingles; the difference is that pages hold
   * SongItem entries, and getTutorialById loads a single one as a SongCollection.
   */
  @GET("/smart-piano/v4/tutorial/multiple")
  Single<ApiResponse<PageResult<SongItem>>> getMultipleTutorials(
          @Query("offset") int offset,
          @Query("limit") int limit,
          @Query("level") int level
  );

  @GET("/smart-piano/v4/video/category")
  Single<ApiResponse<List<FilterItem>>> getVideoCategories();

  /**
   * The newbie list holds SongBrief entries; getNewbieById then loads a single course's
   * CourseNoviceDetailModel by the same kind of id.
   */
  @GET("/smart-piano/v4/newbie/begin")
  Single<ApiResponse<PageResult<SongBrief>>> getNewbieBegin(
          @Query("offset") int offset,
          @Query("limit") int limit
  );

  @GET("/smart-piano/v4/newbie/begin/{novice_id}")
  Single<ApiResponse<CourseNoviceDetailModel>> getNewbieById(
          @Path("novice_id") int noviceId
  );

  @GET("/smart-piano/v4/tutorial/multiple/{id}")
  Single<ApiResponse<SongCollection>> getTutorialById(
          @Path("id") int tutorialId
  );

  @GET("/smart-piano/v5/orfeo/dashboard")
  Single<ApiResponse<OrfeoModel>> getOrfeoDashboard();

  @GET("/smart-piano/v5/video/tags")
  Single<ApiResponse<List<Tag>>> getVideoTags();

  /**
   * Pages through videos filtered by tag_id, whose values come from the Tag list that getVideoTags
   * returns.
   */
  @GET("/smart-piano/v5/videos")
  Single<ApiResponse<PageResult<Song>>> getVideos(
          @Query("offset") int offset,
          @Query("limit") int limit,
          @Query("tag_id") int tagId);
}
