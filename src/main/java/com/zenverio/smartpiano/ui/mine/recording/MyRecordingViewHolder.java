/*
 * Binds one RecordingItem into an item_my_recording row and turns clicks on the play and share
 * icons, plus long presses on the whole row, into position-based callbacks. RecordingAdapter
 * registers itself as all three listeners when it creates the holder, then maps each position back
 * to its own item list. The constructor body uses the view fields right after super returns, so
 * they must already be bound by then.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.score.LevelNames;
import com.zenverio.smartpiano.util.TimeUtils;

import java.text.SimpleDateFormat;

public class MyRecordingViewHolder extends BaseViewHolder<RecordingItem> implements View.OnClickListener, View.OnLongClickListener {
    public static MyRecordingViewHolder create(ViewGroup parent) {
        // Inflates without attaching to the parent, because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_recording, parent, false);
        return new MyRecordingViewHolder(view);
    }

    public void setPlayClickListener(OnPlayClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    public void setShareClickListener(OnShareClickListener clickListener) {
        this.shareClickListener = clickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    protected void bind(RecordingItem value) {
        // Shows the correction label only when the item's isCorrection check on the record type
        // passes.
        correctionText.setVisibility(value.isCorrection() ? View.VISIBLE : View.GONE);
        singlesName.setText(value.getTitle());
        // Sets the background drawable's level to the item's level so one drawable can render each
        // valid level; an invalid level hides the tag completely.
        if (LevelNames.isValidLevel(value.getLevel())) {
            levelView.getBackground().setLevel(value.getLevel());
            levelView.setVisibility(View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }
        // getCreateTime returns a long, which SimpleDateFormat.format treats as epoch milliseconds
        // in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        createTimeView.setText(format.format(value.getCreateTime()));
        support88KeyOnlyView.setVisibility(value.isSupport88Key() ? View.VISIBLE : View.GONE);
        durationView.setText(TimeUtils.formatDuration(value.getDuration()));

        // A checked row shows the pause icon and every other row the play icon; RecordingAdapter
        // flips checked when a row's play icon is tapped.
        playStatusView.setImageDrawable(value.checked ? ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_myrecording_pause) : ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_myrecording_play));
    }

    @BindView(R.id.tv_singles_name)
    TextView singlesName;

    @BindView(R.id.tv_level)
    TextView levelView;

    @BindView(R.id.tv_artist)
    TextView createTimeView;

    @BindView(R.id.tv_88_only)
    TextView support88KeyOnlyView;

    @BindView(R.id.tv_duration)
    TextView durationView;

    @BindView(R.id.tv_correction)
    TextView correctionText;

    @BindView(R.id.iv_play_status)
    ImageView playStatusView;

    @BindView(R.id.iv_recording_share)
    ImageView shareView;

    private OnPlayClickListener playClickListener;
    private OnShareClickListener shareClickListener;
    private OnItemLongClickListener longClickListener;

    private MyRecordingViewHolder(View itemView) {
        super(itemView);
        // Duration is forced visible once per holder, while the other optional labels are shown or
        // hidden on each bind.
        durationView.setVisibility(View.VISIBLE);

        // The long press covers the whole row but clicks only the two icons, so a plain tap
        // elsewhere on the row does nothing.
        itemView.setOnLongClickListener(this);
        playStatusView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_status:
                // Each click is logged to Analytics under a fixed event name before the listener
                // is called.
                Analytics.trackEvent("\u6211\u7684-\u6211\u7684\u5f55\u97f3-\u64ad\u653e");
                // Passes the position rather than the item; RecordingAdapter looks the item up in
                // its own list.
                playClickListener.onPlayClick(getAdapterPosition());
                break;
            case R.id.iv_recording_share:
                Analytics.trackEvent("\u6211\u7684-\u6211\u7684\u5f55\u97f3-\u5206\u4eab");
                shareClickListener.onShareClick(getAdapterPosition());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        longClickListener.onItemLongClick(getAdapterPosition());

        // Returns true to consume the press, so no normal click follows the long press.
        return true;
    }

    public interface OnPlayClickListener {
        void onPlayClick(int position);
    }

    public interface OnShareClickListener {
        void onShareClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
