/*
 * Wraps one Course read from the response key "courses", which is what requestCourseByCourseId
 * delivers.
 */
package com.zenverio.smartpiano.api.course.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description:单个课程
 *
 */
public class CourseModel {
    @Expose
    @SerializedName("courses")
    public Course course;
}
