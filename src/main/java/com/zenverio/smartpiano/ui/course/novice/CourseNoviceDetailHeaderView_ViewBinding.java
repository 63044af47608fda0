/*
 * Binds and clears the header's three views: the constructor looks up each required view by id,
 * and unbind nulls the fields so the header no longer points at them.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class CourseNoviceDetailHeaderView_ViewBinding implements Unbinder {
    private CourseNoviceDetailHeaderView target;

    public CourseNoviceDetailHeaderView_ViewBinding(CourseNoviceDetailHeaderView target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup throw, naming the field in the message.
        target.blurView = Utils.findRequiredViewAsType(source, R.id.iv_blur_view, "field 'blurView'", ImageView.class);
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverImg'", ImageView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.tv_album_desc, "field 'descTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseNoviceDetailHeaderView target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.blurView = null;
        target.coverImg = null;
        target.descTextView = null;
    }
}
