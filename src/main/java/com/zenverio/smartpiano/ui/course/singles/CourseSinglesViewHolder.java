package com.zenverio.smartpiano.ui.course.singles;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.LevelNames;
import com.zenverio.smartpiano.ui.video.VideoActivity;

import java.util.HashMap;

public class CourseSinglesViewHolder extends BaseViewHolder<Song> implements View.OnClickListener {
    @BindView(R.id.tv_singles_name)
    TextView singlesName;
    @BindView(R.id.tv_level)
    TextView levelView;
    @BindView(R.id.tv_artist)
    TextView artistName;
    @BindView(R.id.tv_88_only)
    TextView support88KeyOnlyView;
    @BindView(R.id.tv_copyright)
    TextView copyrightName;
    @BindView(R.id.tv_video)
    TextView videoView;
    @BindView(R.id.tv_score)
    TextView scoreView;

    /**
     * bind sets this and onClick reads it, so a click acts on the song the row currently shows.
     */
    private Song song;
    /**
     * Set only in the constructor, so a holder keeps the same name width for as long as it lives.
     */
    private boolean expanded;

    public static CourseSinglesViewHolder create(ViewGroup parent, boolean expanded) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_singles, parent, false);
        return new CourseSinglesViewHolder(itemView, expanded);
    }

    @Override
    protected void bind(Song data) {
        song = data;
        if (expanded) {
            // This only widens the name field; when expanded is false this method sets no max
            // width, and the layout's own setting applies.
            singlesName.setMaxWidth(itemView.getResources().getDimensionPixelOffset(R.dimen.singles_name_expand_width));
        }
        singlesName.setText(song.name);

        if (LevelNames.isValidLevel(data.level)) {
            // The level is passed to the background drawable's setLevel, so the background can
            // vary with it. A level that fails isValidLevel hides the badge instead.
            levelView.getBackground().setLevel(data.level);
            levelView.setVisibility(View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }

        copyrightName.setText(String.format(itemView.getContext().getString(R.string.tag_copyright), song.getCopyrightText()));
        copyrightName.setVisibility(TextUtils.isEmpty(song.getCopyrightText()) ? View.GONE : View.VISIBLE);

        // data.artist must not be null. An empty or null name hides the artist view, because
        // TextUtils.isEmpty treats both as empty.
        artistName.setText(data.artist.name);
        artistName.setVisibility(TextUtils.isEmpty(data.artist.name) ? View.GONE : View.VISIBLE);

        support88KeyOnlyView.setVisibility(song.isSupport88() ? View.VISIBLE : View.GONE);

        // A disabled view does not receive clicks, so onClick can only open content the song has.
        videoView.setEnabled(song.hasVideo());
        scoreView.setEnabled(song.hasScore());
    }

    private CourseSinglesViewHolder(View view, boolean expanded) {
        // videoView and scoreView must already be bound when super returns, because the next lines
        // call them.
        super(view);
        this.expanded = expanded;
        // The listeners are set once for the holder's lifetime; rebinding only changes the song
        // field.
        videoView.setOnClickListener(this);
        scoreView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_score:
                trackPlay(song, "曲谱");
                // The click is logged before the activity starts.
                LoadingActivity.start(itemView.getContext(), 1, new PlayData(song));
                break;
            case R.id.tv_video:
                trackPlay(song, "视频");
                VideoActivity.start(itemView.getContext(), song, false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a map with three properties, the song name, the level and the practice mode, and logs
     * one event with it.
     */
    private static void trackPlay(Song data, String practiceMode) {
        HashMap<String, Object> commonProps = new HashMap<>();
        commonProps.put("单曲名称", data.getName());
        commonProps.put("单曲难度", data.level);
        commonProps.put("练习模式", practiceMode);
        Analytics.trackEventWithProperties("点击单曲", commonProps);
    }
}
