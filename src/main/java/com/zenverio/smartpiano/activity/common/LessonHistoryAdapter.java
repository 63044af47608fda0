package com.zenverio.smartpiano.activity.common;

import android.widget.TextView;

import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.widget.AbstractShowHistoryView;

/**
 * Rows of the lesson history popup: the lesson's title and, below it, its description.
 */
final class LessonHistoryAdapter extends AbstractShowHistoryView<Lesson>.HistoryAdapter {

    LessonHistoryAdapter(AbstractMainActivity.LessonHistoryPopup popup) {
        popup.super();
    }

    @Override
    protected void bindChild(Lesson item, TextView title, TextView artist) {
        title.setText(item.title);
        artist.setText(item.desc);
    }
}
