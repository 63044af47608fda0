package com.zenverio.smartpiano.activity;

import android.content.Intent;

import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.fragment.SearchableFragment;

/**
 * A found video lesson plays online; a paid lesson not bought yet opens its purchase screen
 * instead (request code 0).
 */
final class LessonClickListener implements SearchableFragment.OnResultClickListener<Lesson> {
    private final SearchActivity activity;

    LessonClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultClick(Lesson lesson) {
        Class<?> target = lesson.purchase && !lesson.bought ? VideoCoursePaymentActivity.class : OnlineVideoActivity.class;
        Intent intent = new Intent(activity, target);
        intent.putExtra("lesson", lesson);
        activity.startActivityForResult(intent, 0);
    }
}
