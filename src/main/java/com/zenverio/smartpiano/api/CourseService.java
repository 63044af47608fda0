/*
 * Declares the course catalogue endpoints as a Retrofit interface: paged single and multi-lesson
 * tutorials filtered by level, collection and beginner-lesson details, video categories and tags,
 * tag-filtered videos, and progress dashboards for AI, children's and Orfeo courses. Each method
 * returns an RxJava Single of ApiResponse. The paged ones pass offset and limit as query
 * parameters and get back a ListModel of the item type.
 */
package com.zenverio.smartpiano.api;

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

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseService {
    /**
     * This and the next list take the same offset, limit and level query, differing only in path
     * and item model.
     */
    @GET("/smart-piano/v4/tutorial/single")
    Single<ApiResponse<ListModel<SinglesModel>>> getSinglesCourse(@Query("offset") int offset,
                                                             @Query("limit") int limit,
                                                             @Query("level") int level);

    @GET("/smart-piano/v4/tutorial/multiple")
    Single<ApiResponse<ListModel<CollectionModel>>> getIntegratedCourse(@Query("offset") int offset,
                                                                   @Query("limit") int limit,
                                                                   @Query("level") int level);

    /**
     * The collection id fills the path segment, and the detail is parsed into the same DetailModel
     * that ScoreService uses for albums.
     */
    @GET("/smart-piano/v4/tutorial/multiple/{id}")
    Single<ApiResponse<DetailModel>> getIntegratedCourseDetail(@Path("id") int collectionId);

    @GET("/smart-piano/v4/video/category")
    Single<ApiResponse<List<FilterItem>>> getFilter();

    @GET("/smart-piano/v4/newbie/begin")
    Single<ApiResponse<ListModel<NoviceModel>>> getNoviceCourse(@Query("offset") int offset,
                                                           @Query("limit") int limit);

    @GET("/smart-piano/v4/newbie/begin/{novice_id}")
    Single<ApiResponse<NoviceDetailModel>> getNoviceDetail(@Path("novice_id") int noviceId);

    /**
     * The adult and children dashboards return the same List of AiCourseModel from v5 paths that
     * differ only by the child segment.
     */
    @GET("/smart-piano/v5/aicourse/dashboard")
    Single<ApiResponse<List<AiCourseModel>>> getAiCourseProgress();

    @GET("/smart-piano/v5/child/aicourse/dashboard")
    Single<ApiResponse<List<AiCourseModel>>> getKidCourseProgress();

    @GET("/smart-piano/v5/orfeo/dashboard")
    Single<ApiResponse<OrfeoModel>> getOrfeoProgress();

    /**
     * tag_id narrows the page of videos, while getVideoTags lists tags from a separate endpoint.
     */
    @GET("/smart-piano/v5/videos")
    Single<ApiResponse<ListModel<SinglesModel>>> getVideosCourse(@Query("offset") int offset,
                                                            @Query("limit") int limit,
                                                            @Query("tag_id") int tagId);

    @GET("/smart-piano/v5/video/tags")
    Single<ApiResponse<List<VideoTagModel>>> getVideoTags();
}
