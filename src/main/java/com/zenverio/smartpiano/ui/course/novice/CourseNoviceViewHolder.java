/*
 * Renders one novice course row and opens that course's detail screen when tapped. bind copies the
 * course id and shows the cover, name, description, a mark and a learning badge. onClick later
 * reuses the stored id and the name shown in nameTextView, so both reflect the last bound item.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.song.SongBrief;
import com.zenverio.smartpiano.ui.BaseViewHolder;

public class CourseNoviceViewHolder extends BaseViewHolder<SongBrief> implements View.OnClickListener {
    public static CourseNoviceViewHolder create(ViewGroup parent) {

        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_novice, parent, false);

        return new CourseNoviceViewHolder(view);
    }

    @BindView(R.id.iv_course_cover)
    ImageView coverImg;

    @BindView(R.id.tv_course_name)
    TextView nameTextView;

    @BindView(R.id.tv_course_desc)
    TextView descTextView;

    @BindView(R.id.iv_langlang)
    ImageView langlangMark;

    @BindView(R.id.tv_learning)
    TextView learningView;

    private int courseId;

    @Override
    public void bind(SongBrief item) {
        // Kept for onClick, which has no access to the item.
        courseId = item.id;
        ImageLoader.loadBanner(itemView.getContext(), item.coverImageUrl, coverImg);

        nameTextView.setText(item.name);
        descTextView.setText(item.description);

        langlangMark.setVisibility(item.isLangLang ? View.VISIBLE : View.GONE);

        // The badge appears only when progress has been stored for this course id.
        learningView.setVisibility(NoviceProgressStore.hasProgress(courseId) ? View.VISIBLE : View.GONE);
    }

    private CourseNoviceViewHolder(View itemView) {
        super(itemView);

        // The whole row is the click target.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The event property is the course name as shown on the row.
        Analytics.trackEventWithProperty("\u65b0\u624b\u5165\u95e8-\u70b9\u51fb\u8bfe\u7a0b\u66f2\u76ee",
                "\u8bfe\u7a0b\u66f2\u76ee\u540d\u79f0", nameTextView.getText().toString());
        CourseNoviceDetailActivity.start(itemView.getContext(), courseId, nameTextView.getText().toString());
    }
}
