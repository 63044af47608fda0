/*
 * Declares the course endpoints as a Retrofit interface. Each method becomes an HTTP request, and
 * its result goes asynchronously to the RestCallback passed last, so no method returns a value.
 * Course lookups, lesson lists and single-song lists are GET requests with query parameters.
 * Purchase detail and purchase confirmation each take a type and a data id as strings, and both
 * fill the HTTP field names "type" and "id".
 */
package com.zenverio.smartpiano.api.course;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.course.model.Course;
import com.zenverio.smartpiano.api.course.model.CourseListModel;
import com.zenverio.smartpiano.api.course.model.CourseModel;
import com.zenverio.smartpiano.api.course.model.LessonListModel;
import com.zenverio.smartpiano.model.PayableModel;
import com.zenverio.smartpiano.model.WrapperModel;

import java.util.HashMap;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Description:课程Service
 */
public interface CourseService {

    /**
     * Purchase scopes run from free, through a whole collection and a whole course, down to one
     * lesson. Interface fields are implicitly public static final.
     */
    int PURCHASE_TYPE_FREE = 0;
    int PURCHASE_TYPE_WHOLE_COLLECTION = 1;
    int PURCHASE_TYPE_WHOLE_COURSE = 2;
    int PURCHASE_TYPE_SINGLE_LESSON = 3;

    /**
     * Description:获取儿童课程系列
     */
    @GET("/video_course/series?count=1000")
    void requestSeriesOfChild(RestCallback<HashMap<Integer, WrapperModel<Course>>> callback);

    /**
     * Description:根据id获取课程
     *
     * @param id 课程id
     */
    @GET("/video_course/byId")
    void requestCourseByCourseId(@Query("id") String id, RestCallback<CourseModel> callback);

    /**
     * Description:根据课程id获取课时列表
     *
     * @param courseId 课程id
     */
    @GET("/video_course/lesson")
    void requestLesson(@Query("course") String courseId, RestCallback<LessonListModel> callback);

    /**
     * Description:成人单曲课程列表
     *
     * @param levelId 级别
     */
    @GET("/video_course/single/adult")
    void requestSongsBySingelAdult(@Query("level") String levelId, RestCallback<CourseListModel> callback);

    /**
     * Description:儿童单曲课程列表
     *
     * @param levelId 级别
     */
    @GET("/video_course/single/child")
    void requestSongsBySingelChild(@Query("level") String levelId, RestCallback<CourseListModel> callback);

    /**
     * Description:获取课程付费信息
     *
     * @param type   类型
     * @param dataId id
     */
    @GET("/purchase/detail")
    void payableVideoCourseDetail(@Query("type") String type, @Query("id") String dataId, RestCallback<PayableModel> callback);


    /**
     * Sends the fields as a form-encoded POST body rather than as query parameters. The callback
     * is typed Object, so the response is not mapped to a model class.
     */
    @FormUrlEncoded
    @POST("/purchase/user")
    void confirmVideoCoursePaid(@Field("receipt") String receipt,
                                @Field("type") String type,
                                @Field("id") String dataId,
                                RestCallback<Object> callback);
}
