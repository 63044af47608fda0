package com.zenverio.smartpiano.history.data;

import com.zenverio.smartpiano.api.course.model.Lesson;

/**
 * The stored list of lessons (history or favourites, by name).
 */
public class LessonDataSource extends HistoryDataSource<Lesson> {
    public LessonDataSource(String name) {
        super(name, Lesson.class);
    }

    public void saveLesson(Lesson lesson) {
        add(lesson);
    }
}
