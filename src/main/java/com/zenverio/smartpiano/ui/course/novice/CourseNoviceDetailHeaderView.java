/*
 * Header for the novice detail screen. It inflates its own layout and shows a course's cover
 * image, a second image view filled from the same URL, and the course description.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.song.CourseNoviceDetailModel;

public class CourseNoviceDetailHeaderView extends FrameLayout {
    @BindView(R.id.iv_blur_view)
    ImageView blurView;

    @BindView(R.id.iv_cover)
    ImageView coverImg;

    @BindView(R.id.tv_album_desc)
    TextView descTextView;

    public CourseNoviceDetailHeaderView(Context context) {
        this(context, null);
    }

    public CourseNoviceDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating and binding in the constructor means the fields are set before
        // setNoviceDetailModel can be called.
        initView();
    }

    private void initView() {
        // Inflates into this FrameLayout so the layout's views become its children before
        // ButterKnife looks them up.
        inflate(getContext(), R.layout.header_course_novice_detail, this);
        ButterKnife.bind(this);
    }

    public void setNoviceDetailModel(CourseNoviceDetailModel model) {
        ImageLoader.loadIntoTwoViews(getContext(), model.coverImageUrl, coverImg, blurView);
        descTextView.setText(model.description);
    }
}
