package com.zenverio.smartpiano.ui.search;

import android.support.v4.content.ContextCompat;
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
import com.zenverio.smartpiano.ui.score.rush.RushDetailActivity;
import com.zenverio.smartpiano.ui.video.VideoActivity;

import java.util.HashMap;

public class SimpleSinglesViewHolder extends BaseViewHolder<Song> implements View.OnClickListener {
    @BindView(R.id.tv_singles_name)
    TextView singlesName;
    @BindView(R.id.tv_level)
    TextView levelView;
    @BindView(R.id.tv_artist)
    TextView artistName;
    @BindView(R.id.tv_copyright)
    TextView copyrightName;
    @BindView(R.id.tv_88_only)
    TextView support88KeyOnlyView;
    @BindView(R.id.tv_singles_type)
    TextView typeTextView;

    /**
     * Set by bind and read by onClick, so a click relies on bind having run for this holder.
     */
    private Song singles;
    private boolean expandWidth;

    public static SimpleSinglesViewHolder create(ViewGroup parent, boolean expandWidth) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_singles_simple, parent, false);
        return new SimpleSinglesViewHolder(view, expandWidth);
    }

    protected SimpleSinglesViewHolder(View itemView, boolean expandWidth) {
        super(itemView);
        this.expandWidth = expandWidth;
        // The whole row is the click target.
        itemView.setOnClickListener(this);
    }

    @Override
    protected void bind(Song singles) {
        this.singles = singles;

        singlesName.setText(singles.getName());
        // The flag never changes for a holder, so a recycled holder never needs its max width
        // reset.
        if (expandWidth) {
            singlesName.setMaxWidth(itemView.getResources()
                    .getDimensionPixelOffset(R.dimen.singles_name_expand_width));
        }

        // An invalid level hides the badge; a valid one is passed to the background drawable via
        // setLevel, which the drawable can use to pick its look.
        if (LevelNames.isValidLevel(singles.level)) {
            levelView.getBackground().setLevel(singles.level);
            levelView.setVisibility(View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }

        String copyright = String.format(itemView.getContext().getString(R.string.tag_copyright), singles.getCopyrightText());
        copyrightName.setText(copyright);
        copyrightName.setVisibility(TextUtils.isEmpty(singles.getCopyrightText()) ? View.GONE : View.VISIBLE);

        artistName.setText(singles.getArtistName());
        artistName.setVisibility(TextUtils.isEmpty(singles.getArtistName()) ? View.GONE : View.VISIBLE);

        support88KeyOnlyView.setVisibility(singles.isSupport88() ? View.VISIBLE : View.GONE);

        // Only types 1 to 4 set the label; any other type leaves the text and icon from the layout
        // or from the song this holder showed before.
        switch (singles.type) {
            case 1:
                typeTextView.setText(itemView.getContext().getString(R.string.singles_score));
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_score_enabled), null, null);
                break;
            case 2:
                typeTextView.setText(itemView.getContext().getString(R.string.singles_kara));
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_kara_enabled), null, null);
                break;
            case 3:
                typeTextView.setText(itemView.getContext().getString(R.string.singles_video));
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_video_enabled), null, null);
                break;
            case 4:
                typeTextView.setText(itemView.getContext().getString(R.string.singles_rush));
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_rush_enabled), null, null);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Types 1 and 2 both open LoadingActivity, with mode 1 and 0 respectively; type 3 opens
        // the video screen and type 4 the rush detail by songId. Any other type does nothing and
        // logs no event.
        switch (singles.type) {
            case 1:
                // Each branch logs before starting its screen, using a fixed mode label per type.
                logSinglesClick(singles, "曲谱");
                LoadingActivity.start(itemView.getContext(), 1, new PlayData(singles));
                break;
            case 2:
                logSinglesClick(singles, "游戏");
                LoadingActivity.start(itemView.getContext(), 0, new PlayData(singles));
                break;
            case 3:
                logSinglesClick(singles, "视频");
                VideoActivity.start(itemView.getContext(), singles, false);
                break;
            case 4:
                logSinglesClick(singles, "速成");
                RushDetailActivity.start(itemView.getContext(), singles.songId);
                break;
        }
    }

    /**
     * Sends one analytics event whose properties are the song's name, its level and the given mode
     * label.
     */
    private static void logSinglesClick(Song item, String trainingMode) {
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("单曲名称", item.getName());
        eventParams.put("单曲难度", item.level);
        eventParams.put("练习模式", trainingMode);
        Analytics.trackEventWithProperties("点击单曲", eventParams);
    }
}
