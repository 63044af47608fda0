/*
 * Puts the list of a loaded course response into the fragment's adapter and ignores failures.
 */
package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.course.model.CourseListModel;

/**
 * Shows the loaded adult single courses in the grid.
 */
final class CourseCallback extends RestCallback<CourseListModel> {
    private final AdultSingleFragment fragment;

    CourseCallback(AdultSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CourseListModel data) {
        // A response without a wrapper leaves the grid's current items as they are rather than
        // clearing them.
        if (data.wrapper != null) {
            fragment.adapter.setDataList(data.wrapper.list);
        }
    }

    @Override
    public void onFailure(int errCode) {
    }
}
