package com.zenverio.smartpiano.ui.score.singles;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.LevelNames;
import com.zenverio.smartpiano.analytics.Analytics;

import java.util.HashMap;

public class SinglesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.tv_index)
    TextView indexNumber;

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

    @BindView(R.id.tv_kara)
    TextView menuKara;

    @BindView(R.id.tv_score)
    TextView menuScore;

    private Song song;
    /**
     * Fixed at construction. It hides the kara menu and lets a tap on the row open the score.
     */
    private boolean hideKaraMenu;

    public void bind(Song song) {
        this.song = song;
        singlesName.setText(song.getName());
        // Both visibility branches are set, because a reused holder keeps the state from the
        // previous song.
        if (LevelNames.isValidLevel(song.level)) {
            levelView.getBackground().setLevel(song.level);
            levelView.setVisibility(View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }

        copyrightName.setText(String.format(itemView.getContext().getString(R.string.tag_copyright), song.getCopyrightText()));
        copyrightName.setVisibility(TextUtils.isEmpty(song.getCopyrightText()) ? View.GONE : View.VISIBLE);
        artistName.setText(song.getArtistName());
        artistName.setVisibility(TextUtils.isEmpty(song.getArtistName()) ? View.GONE : View.VISIBLE);
        support88KeyOnlyView.setVisibility(song.isSupport88() ? View.VISIBLE : View.GONE);
        menuKara.setVisibility(hideKaraMenu ? View.GONE : View.VISIBLE);
        // Whether each menu is enabled depends on the song having kara or score content. A
        // disabled view does not deliver its click to onClick.
        menuKara.setEnabled(song.hasKara());
        menuScore.setEnabled(song.hasScore());
    }

    public void bindWithPosition(Song song, int position) {
        // Only this method shows the index. Calling bind alone leaves indexNumber as it was.
        indexNumber.setVisibility(View.VISIBLE);
        // The position is shown 1-based: position 0 is shown as "1".
        indexNumber.setText(String.valueOf(position + 1));
        bind(song);
    }

    public static SinglesViewHolder create(ViewGroup parent, boolean hideKara) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singles, parent, false);
        return new SinglesViewHolder(view, hideKara);
    }

    @Override
    public void onClick(View v) {
        // One listener serves the row and both menus, so the clicked view's ID decides the mode.
        switch (v.getId()) {
            case R.id.tv_kara:
                logClick(song, "游戏");
                LoadingActivity.start(itemView.getContext(),
                        0,
                        new PlayData(song));
                break;
            case R.id.tv_score:
                logClick(song, "曲谱");
                LoadingActivity.start(itemView.getContext(),
                        1,
                        new PlayData(song));
                break;
            case R.id.ll_singles:
                // The row opens the score only when the kara menu is hidden and the song has a
                // score.
                if (hideKaraMenu && menuScore.isEnabled()) {
                    logClick(song, "曲谱");
                    LoadingActivity.start(itemView.getContext(),
                            1,
                            new PlayData(song));
                }
                break;
            default:
                break;
        }
    }

    private SinglesViewHolder(View itemView, boolean hideKara) {
        super(itemView);
        // The views must be bound before the listeners below are attached to them.
        ButterKnife.bind(this, itemView);
        hideKaraMenu = hideKara;
        itemView.setOnClickListener(this);
        menuScore.setOnClickListener(this);
        menuKara.setOnClickListener(this);
    }

    /**
     * Logs the click under one event, with the song's name, level and the practice mode as
     * properties.
     */
    private static void logClick(Song song, String mode) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("单曲名称", song.getName());
        props.put("单曲难度", song.level);
        props.put("练习模式", mode);
        Analytics.trackEventWithProperties("点击单曲", props);
    }
}
