package com.zenverio.smartpiano.adapter;

import android.content.Context;

import com.zenverio.smartpiano.api.course.model.Course;

/**
 * Grid cells of courses (adult singles, collected courses): the cover picture over the name.
 */
public class SongListAdapter extends CoverGridAdapter<Course> {

    public SongListAdapter(Context context) {
        super(context);
    }

    @Override
    protected String coverUrl(Course course) {
        return course.pic;
    }

    @Override
    protected String name(Course course) {
        return course.name;
    }
}
