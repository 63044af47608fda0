package com.zenverio.smartpiano.repository;

import com.zenverio.smartpiano.api.VideoApi;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.PageResult;
import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.dashboard.TeacherDashboard;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.progress.ProgressInfo;
import com.zenverio.smartpiano.model.song.CourseNoviceDetailModel;
import com.zenverio.smartpiano.model.song.SongBrief;
import com.zenverio.smartpiano.model.song.Tag;
import com.zenverio.smartpiano.rx.ApiResultMapper;

import io.reactivex.o;

import java.util.List;

/**
 * Maps VideoApi calls through ApiResultMapper.
 */
public class LessonRepository {

  private VideoApi apiService;
  private ScoreDao cacheDao;

  public LessonRepository(VideoApi apiService, ScoreDao cacheDao) {
    this.apiService = apiService;
    this.cacheDao = cacheDao;
  }

  /**
   * Backed by getNewbieBegin.
   */
  public o<PageResult<SongBrief>> fetchLessons(int id, int perPage) {
    return apiService.getNewbieBegin(id, perPage)
        .b(new ApiResultMapper<>());
  }

  /**
   * Argument order is id, type, perPage.
   */
  public o<PageResult<Song>> fetchLessonDetail(int id, int type, int perPage) {
    return apiService.getTutorialSingles(id, type, perPage)
        .b(new ApiResultMapper<>());
  }

  public o<SongCollection> fetchLessonInfo(int id) {
    return apiService.getTutorialById(id)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getNewbieById.
   */
  public o<CourseNoviceDetailModel> fetchLessonSummary(int id) {
    return apiService.getNewbieById(id)
        .b(new ApiResultMapper<>());
  }

  /**
   * Argument order is id, type, perPage, as in fetchLessonDetail.
   */
  public o<PageResult<SongItem>> fetchLessonList(int id, int type, int perPage) {
    return apiService.getMultipleTutorials(id, type, perPage)
        .b(new ApiResultMapper<>());
  }

  public o<List<FilterItem>> fetchLessonTypes() {
    return apiService.getVideoCategories()
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getOrfeoDashboard.
   */
  public o<TeacherDashboard> fetchTeachers() {
    return apiService.getOrfeoDashboard()
        .b(new ApiResultMapper<>());
  }

  public o<List<Tag>> fetchCategories() {
    return apiService.getVideoTags()
        .b(new ApiResultMapper<>());
  }

  /**
   * Argument order is type then id, the reverse of fetchLessonDetail.
   */
  public o<PageResult<Song>> fetchRecommended(int type, int id, int perPage) {
    return apiService.getVideos(type, id, perPage)
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getAicourseDashboard.
   */
  public o<List<ProgressInfo>> fetchBanners() {
    return apiService.getAicourseDashboard()
        .b(new ApiResultMapper<>());
  }

  /**
   * Backed by getChildAicourseDashboard.
   */
  public o<List<ProgressInfo>> fetchTopics() {
    return apiService.getChildAicourseDashboard()
        .b(new ApiResultMapper<>());
  }
}
