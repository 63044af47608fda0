/*
 * Maps the response key "lessons" to a WrapperModel of Lesson, the body that requestLesson
 * delivers.
 */
package com.zenverio.smartpiano.api.course.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.WrapperModel;

/**
 * Description:课时列表
 *
 */
public class LessonListModel {
    @Expose
    @SerializedName("lessons")
    public WrapperModel<Lesson> wrapper;
}
