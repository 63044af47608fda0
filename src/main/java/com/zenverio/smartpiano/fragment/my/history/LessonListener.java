/*
 * Routes item taps on the lesson history list to HistoryManager.openLesson, with the fragment's
 * activity.
 */
package com.zenverio.smartpiano.fragment.my.history;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.util.HistoryManager;
import com.zenverio.smartpiano.widget.EditableBar;

/**
 * A tap on a row of HistoryLessonFragment outside edit mode opens that lesson again.
 */
final class LessonListener implements EditableBar.OnEditableItemClickListener {
    private final HistoryLessonFragment fragment;

    LessonListener(HistoryLessonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditableItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item at that position is cast to Lesson, so the list must hold only Lesson
        // objects or the cast throws.
        Lesson item = (Lesson) parent.getItemAtPosition(position);
        HistoryManager.openLesson(fragment.getActivity(), item);
    }
}
