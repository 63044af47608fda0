/*
 * Maps the response key "courses" to a WrapperModel of Course, while CourseModel reads the same
 * key as a single Course.
 */
package com.zenverio.smartpiano.api.course.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.WrapperModel;

/**
 * Description:课程封装对象
 *
 */
public class CourseListModel {
    @Expose
    @SerializedName("courses")
    public WrapperModel<Course> wrapper;
}
