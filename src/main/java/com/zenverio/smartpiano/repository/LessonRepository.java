/*
 * Fetches tutorial, beginner, video and course-dashboard data from VideoApi. Each response is
 * passed through a fresh ApiResultMapper and returned as an RxJava Single. Every method makes one
 * request; nothing is cached or combined.
 */
package com.zenverio.smartpiano.repository;

import com.zenverio.smartpiano.api.VideoApi;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.orfeo.OrfeoModel;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.progress.ProgressInfo;
import com.zenverio.smartpiano.model.song.CourseNoviceDetailModel;
import com.zenverio.smartpiano.model.song.SongBrief;
import com.zenverio.smartpiano.model.song.Tag;
import com.zenverio.smartpiano.rx.ApiResultMapper;

import io.reactivex.Single;

import java.util.List;

public class LessonRepository {

  private VideoApi apiService;
  private ScoreDao scoreDao;

  public LessonRepository(VideoApi apiService, ScoreDao scoreDao) {
    this.apiService = apiService;
    this.scoreDao = scoreDao;
  }

  /**
   * The beginner list is paged without a level, unlike the tutorial lists.
   */
  public Single<PageResult<SongBrief>> getNewbieBegin(int page, int perPage) {
    return apiService.getNewbieBegin(page, perPage)
        .map(new ApiResultMapper<>());
  }

  /**
   * Single tutorials give Song pages; getMultipleTutorials, with the same arguments, gives
   * SongItem pages.
   */
  public Single<PageResult<Song>> getTutorialSingles(int page, int perPage, int level) {
    return apiService.getTutorialSingles(page, perPage, level)
        .map(new ApiResultMapper<>());
  }

  public Single<SongCollection> getTutorialById(int id) {
    return apiService.getTutorialById(id)
        .map(new ApiResultMapper<>());
  }

  public Single<CourseNoviceDetailModel> getNewbieById(int id) {
    return apiService.getNewbieById(id)
        .map(new ApiResultMapper<>());
  }

  public Single<PageResult<SongItem>> getMultipleTutorials(int page, int perPage, int level) {
    return apiService.getMultipleTutorials(page, perPage, level)
        .map(new ApiResultMapper<>());
  }

  public Single<List<FilterItem>> getVideoCategories() {
    return apiService.getVideoCategories()
        .map(new ApiResultMapper<>());
  }

  public Single<OrfeoModel> getOrfeoDashboard() {
    return apiService.getOrfeoDashboard()
        .map(new ApiResultMapper<>());
  }

  public Single<List<Tag>> getVideoTags() {
    return apiService.getVideoTags()
        .map(new ApiResultMapper<>());
  }

  /**
   * Filters by a tag id where the tutorial lists filter by level.
   */
  public Single<PageResult<Song>> getVideos(int page, int perPage, int tagId) {
    return apiService.getVideos(page, perPage, tagId)
        .map(new ApiResultMapper<>());
  }

  /**
   * Adult and child dashboards use separate endpoints but share the ProgressInfo list type.
   */
  public Single<List<ProgressInfo>> getAicourseDashboard() {
    return apiService.getAicourseDashboard()
        .map(new ApiResultMapper<>());
  }

  public Single<List<ProgressInfo>> getChildAicourseDashboard() {
    return apiService.getChildAicourseDashboard()
        .map(new ApiResultMapper<>());
  }
}
