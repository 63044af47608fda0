package com.zenverio.smartpiano.ui.mine.playrecord;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.rush.RushDetailActivity;
import com.zenverio.smartpiano.ui.video.VideoActivity;

import java.util.HashMap;

import org.zakariya.stickyheaders.SectioningAdapter;

public class PlayRecordViewHolder extends SectioningAdapter.ItemViewHolder implements View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.tv_singles_name)
    TextView singlesName;
    @BindView(R.id.tv_level)
    TextView levelView;
    @BindView(R.id.tv_artist)
    TextView artistName;
    @BindView(R.id.tv_88_only)
    TextView support88KeyOnlyView;
    @BindView(R.id.tv_singles_type)
    TextView typeTextView;
    @BindView(R.id.tv_copyright)
    TextView copyrightName;

    /**
     * Copied from record.id on each bind; only mode 4 uses it, as the id passed to
     * RushDetailActivity.
     */
    private int singlesId;
    /**
     * Set once in the constructor. Values 1 to 4 each get a label and a destination, and any other
     * value gets neither.
     */
    private int mode;

    /**
     * The adapter calls this on every bind, replacing the previous listener with one that captured
     * the newly bound record.
     */
    public void setLongClickListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    private ItemLongClickListener longClickListener;

    public static PlayRecordViewHolder create(ViewGroup parent, int mode) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singles_simple, parent, false);
        return new PlayRecordViewHolder(view, mode);
    }

    /**
     * The record last passed to bind; onClick and trackClick read it, so they act on the row's
     * current data.
     */
    private PlayRecord record;

    public void bind(PlayRecord record) {
        this.record = record;
        singlesId = record.id;
        singlesName.setText(record.name);
        // A level of 0 hides the badge. Any other value becomes the level of the badge's
        // background drawable, which can draw differently per level.
        if (record.level != 0) {
            levelView.setVisibility(View.VISIBLE);
            levelView.getBackground().setLevel(record.level);
        } else {
            levelView.setVisibility(View.GONE);
        }
        copyrightName.setText(String.format(itemView.getContext().getString(R.string.tag_copyright), record.getCopyrightText()));
        copyrightName.setVisibility(TextUtils.isEmpty(record.getCopyrightText()) ? View.GONE : View.VISIBLE);
        artistName.setText(record.artistName);
        artistName.setVisibility(TextUtils.isEmpty(record.artistName) ? View.GONE : View.VISIBLE);
        // Each optional view's visibility is set both ways on every bind, because recycled holders
        // would otherwise keep the previous row's state.
        support88KeyOnlyView.setVisibility(record.is88KeyOnly ? View.VISIBLE : View.GONE);
    }

    private PlayRecordViewHolder(View itemView, int mode) {
        super(itemView);
        // The views must be bound before the switch below uses typeTextView.
        ButterKnife.bind(this, itemView);
        this.mode = mode;
        // The whole row takes both tap and long press; onLongClick returns true, so a long press
        // is consumed and does not also fire onClick.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        // Modes 1 to 4 set the score, kara, video and rush labels, each with its icon drawn above
        // the text. The label is set only once, which is enough because the adapter creates
        // holders per item type.
        switch (mode) {
            case 1:
                typeTextView.setText(itemView.getContext().getString(R.string.singles_score));
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_score_enabled),
                        null,
                        null);
                break;
            case 2:
                typeTextView.setText(itemView.getContext().getString(R.string.singles_kara));
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_kara_enabled),
                        null,
                        null);
                break;
            case 3:
                typeTextView.setText(itemView.getContext().getString(R.string.singles_video));
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_video_enabled),
                        null,
                        null);
                break;
            case 4:
                typeTextView.setText(itemView.getContext().getString(R.string.singles_rush));
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_singles_rush_enabled),
                        null,
                        null);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the switch, so every tap is logged, even for a mode that opens
        // nothing.
        trackClick();
        // Modes 1 and 2 both go to LoadingActivity, passing 1 and 0 as its second argument, with
        // PlayData wrapping the record converted by PlayRecord.toPianoRecord. Mode 3 opens
        // VideoActivity with the converted record, and mode 4 opens RushDetailActivity by song id.
        switch (mode) {
            case 1:
                LoadingActivity.start(itemView.getContext(), 1, new PlayData(PlayRecord.toPianoRecord(record)));
                break;
            case 2:
                LoadingActivity.start(itemView.getContext(), 0, new PlayData(PlayRecord.toPianoRecord(record)));
                break;
            case 3:
                VideoActivity.start(itemView.getContext(), PlayRecord.toPianoRecord(record), false);
                break;
            case 4:
                RushDetailActivity.start(itemView.getContext(), singlesId);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The adapter position is passed on, but the adapter's listener ignores it and uses the
        // record it captured at bind time.
        longClickListener.onItemLongClick(getAdapterPosition());
        return true;
    }

    /**
     * Builds a fresh property map for each tap with the record's name and level and this holder's
     * mode, then sends it under a fixed event name.
     */
    private void trackClick() {
        HashMap<String, Object> trackMap = new HashMap<>();
        trackMap.put("单曲名称", record.name);
        trackMap.put("单曲难度", record.level);
        trackMap.put("练习模式", mode);
        Analytics.trackEventWithProperties("点击浏览历史曲目", trackMap);
    }

    /**
     * Receives the adapter position at the moment of the long press.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(int pos);
    }
}
