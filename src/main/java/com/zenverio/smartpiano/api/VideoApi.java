package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.dashboard.OrfeoDashboard;
import com.zenverio.smartpiano.model.progress.ProgressInfo;
import com.zenverio.smartpiano.model.song.CourseNoviceDetailModel;
import com.zenverio.smartpiano.model.song.SongBrief;
import com.zenverio.smartpiano.model.song.Tag;
import com.zenverio.smartpiano.model.media.Song;

import io.reactivex.o;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoApi {


  /**
   * Adult dashboard; the child variant below uses a separate path with the same list type.
   */
  @GET("/smart-piano/v5/aicourse/dashboard")
  o<ApiResponse<List<ProgressInfo>>> getAicourseDashboard();

  @GET("/smart-piano/v5/child/aicourse/dashboard")
  o<ApiResponse<List<ProgressInfo>>> getChildAicourseDashboard();

  /**
   * Singles come back as Song pages; the multiple variant below returns SongItem pages with the
   * same offset, limit and level.
   */
  @GET("/smart-piano/v4/tutorial/single")
  o<ApiResponse<PageResult<Song>>> getTutorialSingles(
      @Query("offset") int offset,
      @Query("limit") int limit,
      @Query("level") int level
  );

  @GET("/smart-piano/v4/tutorial/multiple")
  o<ApiResponse<PageResult<SongItem>>> getMultipleTutorials(
          @Query("offset") int offset,
          @Query("limit") int limit,
          @Query("level") int level
  );

  /**
   * Categories come back as a single unpaged list.
   */
  @GET("/smart-piano/v4/video/category")
  o<ApiResponse<List<FilterItem>>> getVideoCategories();

  @GET("/smart-piano/v4/newbie/begin")
  o<ApiResponse<PageResult<SongBrief>>> getNewbieBegin(
          @Query("offset") int offset,
          @Query("limit") int limit
  );

  /**
   * The novice id goes in the path rather than the query.
   */
  @GET("/smart-piano/v4/newbie/begin/{novice_id}")
  o<ApiResponse<CourseNoviceDetailModel>> getNewbieById(
          @Path("novice_id") int noviceId
  );

  @GET("/smart-piano/v4/tutorial/multiple/{id}")
  o<ApiResponse<SongCollection>> getTutorialById(
          @Path("id") int tutorialId
  );

  @GET("/smart-piano/v5/orfeo/dashboard")
  o<ApiResponse<OrfeoDashboard>> getOrfeoDashboard();

  @GET("/smart-piano/v5/video/tags")
  o<ApiResponse<List<Tag>>> getVideoTags();

  /**
   * Paged by offset and limit and filtered by tag_id.
   */
  @GET("/smart-piano/v5/videos")
  o<ApiResponse<PageResult<Song>>> getVideos(
          @Query("offset") int offset,
          @Query("limit") int limit,
          @Query("tag_id") int tagId);
}
