/*
 * Forwards course-area queries to CourseService and returns each result after compose with a new
 * ResponseTransformer. The service reference is the only stored state, so calls are independent
 * and may run in any order.
 */
package com.zenverio.smartpiano.repository;

import com.zenverio.smartpiano.api.CourseService;
import com.zenverio.smartpiano.db.CourseDao;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.DetailModel;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.ListModel;
import com.zenverio.smartpiano.model.aicourse.AiCourseModel;
import com.zenverio.smartpiano.model.course.NoviceDetailModel;
import com.zenverio.smartpiano.model.course.NoviceModel;
import com.zenverio.smartpiano.model.course.VideoTagModel;
import com.zenverio.smartpiano.model.orfeo.OrfeoModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.rx.ResponseTransformer;

import io.reactivex.Single;

import java.util.List;

/**
 * 课程域相关接口请求
 */

public class CourseRepository {

  /**
   * Only the constructor assigns it, and every method reads it.
   */
  private CourseService courseService;

  public CourseRepository(CourseService courseService, CourseDao courseDao) {
    this.courseService = courseService;
  }

  /**
   * pageIndex and pageSize page the list. index is a third int sent after them and is not
   * interpreted here. getSinglesCourse and getVideosCourse share this argument order.
   */
  public Single<ListModel<CollectionModel>> getIntegratedCourse(int pageIndex, int pageSize, int index) {
    return courseService.getIntegratedCourse(pageIndex, pageSize, index)
        .compose(new ResponseTransformer());
  }

  public Single<List<FilterItem>> getFilter() {
    return courseService.getFilter().compose(new ResponseTransformer());
  }

  public Single<DetailModel> getIntegratedCourseDetail(int courseId) {
    return courseService.getIntegratedCourseDetail(courseId).compose(new ResponseTransformer());
  }

  public Single<ListModel<NoviceModel>> getNoviceCourse(int pageIndex, int pageSize) {
    return courseService.getNoviceCourse(pageIndex, pageSize).compose(new ResponseTransformer());
  }

  /**
   * Takes a course id like getIntegratedCourseDetail but uses a separate service call and yields
   * NoviceDetailModel instead of DetailModel.
   */
  public Single<NoviceDetailModel> getNoviceDetail(int courseId) {
    return courseService.getNoviceDetail(courseId).compose(new ResponseTransformer());
  }

  public Single<ListModel<SinglesModel>> getSinglesCourse(int pageIndex, int pageSize, int index) {
    return courseService.getSinglesCourse(pageIndex, pageSize, index).compose(new ResponseTransformer());
  }

  public Single<ListModel<SinglesModel>> getVideosCourse(int pageIndex, int pageSize, int index) {
    return courseService.getVideosCourse(pageIndex, pageSize, index).compose(new ResponseTransformer());
  }


  /**
   * Returns a single OrfeoModel, unlike the two list-shaped progress calls below.
   */
  public Single<OrfeoModel> getOrfeoProgress() {
    return courseService.getOrfeoProgress().compose(new ResponseTransformer());
  }

  /**
   * getAiCourseProgress and getKidCourseProgress both yield List<AiCourseModel>, from separate
   * service calls.
   */
  public Single<List<AiCourseModel>> getAiCourseProgress() {
    return courseService.getAiCourseProgress().compose(new ResponseTransformer());
  }

  public Single<List<AiCourseModel>> getKidCourseProgress() {
    return courseService.getKidCourseProgress().compose(new ResponseTransformer());
  }

  public Single<List<VideoTagModel>> getVideoTags() {
    return courseService.getVideoTags().compose(new ResponseTransformer());
  }

}
