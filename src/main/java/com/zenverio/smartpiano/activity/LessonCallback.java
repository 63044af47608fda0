/*
 * Fills CourseInfoActivity's adapter with the course's lessons on success; failures change
 * nothing.
 */
package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.course.model.LessonListModel;

/**
 * Shows the loaded lessons of the course in its list.
 */
final class LessonCallback extends RestCallback<LessonListModel> {
    private final CourseInfoActivity activity;

    LessonCallback(CourseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LessonListModel data) {
        // The adapter may not exist yet, or the answer may lack a wrapper; in either case the
        // answer is dropped.
        if (activity.adapter != null && data.wrapper != null) {
            activity.adapter.setDataList(data.wrapper.list);
        }
    }

    @Override
    public void onFailure(int errCode) {
    }
}
