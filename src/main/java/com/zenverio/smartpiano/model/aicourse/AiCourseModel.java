/*
 * Holds the lesson count and progress of an AI course, parsed by Gson.
 */
package com.zenverio.smartpiano.model.aicourse;

import com.google.gson.annotations.SerializedName;

public class AiCourseModel {

    @SerializedName("lessons")
    public int lessons;
    @SerializedName("progress")
    public int progress;
}
