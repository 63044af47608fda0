/*
 * Fills the fragment's series list from a map keyed by series number, passes the list to the
 * adapter, then expands every group.
 */
package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.course.model.Course;
import com.zenverio.smartpiano.model.WrapperModel;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * Shows the children's course series, one group per series in the order of their numbers, all
 * expanded.
 */
final class ChildSeriesCallback extends RestCallback<HashMap<Integer, WrapperModel<Course>>> {
    private final ChildSeriesFragment fragment;

    ChildSeriesCallback(ChildSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HashMap<Integer, WrapperModel<Course>> data) {
        fragment.seriesList.clear();
        // Copying into a TreeMap sorts by the integer key, e.g. keys 3, 1, 2 give series 1, 2, 3,
        // since a HashMap alone keeps no order.
        fragment.seriesList.addAll(new TreeMap<>(data).values());
        // The list is refilled before this return, so seriesList holds the data even while no
        // adapter exists.
        if (fragment.adapter == null) {
            return;
        }
        fragment.adapter.setDataList(fragment.seriesList);
        // Group count is read after setDataList, so each newly set group gets expanded.
        for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
            fragment.mListView.expandGroup(i);
        }
    }

    @Override
    public void onFailure(int errCode) {
    }
}
