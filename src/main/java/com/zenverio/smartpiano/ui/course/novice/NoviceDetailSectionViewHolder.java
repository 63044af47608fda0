/*
 * Shows one section of a novice course and launches its practice mode when tapped. bind keeps the
 * section, shows its title and a type label, and marks it as being learned when the stored
 * progress for its chapter equals its song id. onClick picks the screen by the section's
 * difficulty value, then stores this chapter and song pair for every tap, whatever the difficulty.
 * That is the same pair bind compares when it decides whether to show the badge.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.song.SongDetail;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.video.VideoActivity;

public class NoviceDetailSectionViewHolder extends BaseViewHolder<NoviceSectionItem> implements View.OnClickListener {
    public static NoviceDetailSectionViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_novice_section, parent, false);

        return new NoviceDetailSectionViewHolder(view);
    }

    @BindView(R.id.tv_section_name)
    TextView sectionName;

    @BindView(R.id.tv_singles_type)
    TextView typeTextView;

    @BindView(R.id.tv_section_learning)
    TextView learningView;

    private NoviceSectionItem section;

    @Override
    protected void bind(NoviceSectionItem item) {
        section = item;
        sectionName.setText(item.getTitle());
        // Example: if getProgress(4) returns 12, only sections of chapter 4 with song id 12 show
        // the badge.
        learningView.setVisibility(NoviceProgressStore.getProgress(item.getChapterId()) == item.getSongId()
                ? View.VISIBLE : View.GONE);

        Drawable drawable;
        // The same difficulty values drive onClick, so the label and the screen opened for a
        // section match.
        switch (item.getDifficulty()) {
            case 1: // 曲谱
                typeTextView.setText(itemView.getContext().getString(R.string.singles_score));
                drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_score_enabled);
                // The icon is drawn above the text at its intrinsic size.
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            case 2: // kara
                typeTextView.setText(itemView.getContext().getString(R.string.singles_kara));
                drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_kara_enabled);
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            case 3: // 视频
                typeTextView.setText(itemView.getContext().getString(R.string.singles_video));
                drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_video_enabled);
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
        }
    }

    private NoviceDetailSectionViewHolder(View itemView) {
        super(itemView);

        // The whole row is the click target.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PlayData playData;
        // Relies on bind having stored section.
        switch (section.getDifficulty()) {
            case 1: // 曲谱
                Analytics.trackEventWithProperty(
                        "\u8bfe\u7a0b\u66f2\u76ee\u9009\u62e9",
                        "\u7ec3\u4e60\u6a21\u5f0f",
                        "\u66f2\u8c31");

                // Score mode and kara mode build the same PlayData and differ only in the mode
                // number given to LoadingActivity.
                playData = new PlayData(SongDetail.toSongModel(section.getSong()), false, false);
                LoadingActivity.start(itemView.getContext(), 1, playData);
                break;
            case 2: // kara
                Analytics.trackEventWithProperty(
                        "\u8bfe\u7a0b\u66f2\u76ee\u9009\u62e9",
                        "\u7ec3\u4e60\u6a21\u5f0f",
                        "\u6e38\u620f");

                playData = new PlayData(SongDetail.toSongModel(section.getSong()), false, false);
                LoadingActivity.start(itemView.getContext(), 0, playData);
                break;
            case 3: // 视频
                Analytics.trackEventWithProperty(
                        "\u8bfe\u7a0b\u66f2\u76ee\u9009\u62e9",
                        "\u7ec3\u4e60\u6a21\u5f0f",
                        "\u89c6\u9891");

                // Video mode skips LoadingActivity and opens the video screen directly with the
                // song.
                VideoActivity.start(itemView.getContext(), SongDetail.toSongModel(section.getSong()), true);
                break;
        }
        // 记录正在学习的单品曲目
        NoviceProgressStore.saveProgress(section.getChapterId(), section.getSongId());
    }
}
