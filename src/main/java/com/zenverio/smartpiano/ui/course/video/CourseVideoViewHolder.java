/*
 * Renders one course video row and handles taps on it. create inflates the row layout, and the
 * private constructor binds its views and makes the cover and score views clickable. bind stores
 * the Song and fills in the cover, name, score marker and first tag. onClick then uses that stored
 * Song to open the video player for the cover or the loading screen for the score, and a cover tap
 * also logs an analytics event.
 */
package com.zenverio.smartpiano.ui.course.video;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.video.VideoActivity;
import com.zenverio.smartpiano.analytics.Analytics;

import java.util.HashMap;

public class CourseVideoViewHolder extends BaseViewHolder<Song> implements View.OnClickListener {

    @BindView(R.id.iv_video_cover) ImageView ivCover;
    @BindView(R.id.tv_video_name) TextView tvVideoName;
    @BindView(R.id.tv_score) TextView tvScore;
    @BindView(R.id.tv_tag) TextView tvTag;

    /**
     * Set only in bind; onClick reads it, so a click depends on bind having run for this row.
     */
    private Song video;

    public static CourseVideoViewHolder create(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_video, parent, false);
        return new CourseVideoViewHolder(view);
    }

    @Override protected void bind(Song model) {
        video = model;

        ImageLoader.loadVideoItem(itemView.getContext(), video.coverImageUrl, ivCover);
        tvVideoName.setText(video.name);
        // INVISIBLE keeps the score view's space, so rows line up whether or not a score exists.
        // The tag, by contrast, collapses with GONE when the first tag is empty.
        tvScore.setVisibility(video.hasScore() ? View.VISIBLE : View.INVISIBLE);
        tvTag.setVisibility(TextUtils.isEmpty(video.getFirstTag()) ? View.GONE : View.VISIBLE);
        tvTag.setText(video.getFirstTag());
    }

    private CourseVideoViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // Only the cover and the score view listen for clicks; a tap on the name or the tag does
        // nothing.
        ivCover.setOnClickListener(this);
        tvScore.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_cover:
                trackEvent("点击视频", video);
                VideoActivity.start(itemView.getContext(), video, false);
                break;
            case R.id.tv_score:
                // Opens the loading screen with a fixed int argument of 1 and the current video
                // wrapped in PlayData.
                LoadingActivity.start(itemView.getContext(),
                        1, new PlayData(video));
                break;
            default:
                break;
        }
    }

    /**
     * Sends one event named by key, with two properties: the video's name and its first tag.
     */
    private static void trackEvent(String key, Song playData) {
        HashMap<String, Object> highNamePlay = new HashMap<>();
        highNamePlay.put("视频名称", playData.getName());
        highNamePlay.put("视频分类标签", playData.getFirstTag());
        Analytics.trackEventWithProperties(key, highNamePlay);
    }
}
