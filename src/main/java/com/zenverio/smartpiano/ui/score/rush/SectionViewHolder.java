/*
 * Shows one section of a rush lesson, styled by its status, and forwards taps to a Listener.
 * create inflates the row. bind reads the status and name from a Section and keeps the status, so
 * onClick can ignore locked rows. Unlocked and finished rows report a 1-based position.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;

/**
 * 速成分段项
 */
public class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.section_status) ImageView finishedStatus;
    @BindView(R.id.rush_unlock_indicator) ImageView unlockIndicator;
    @BindView(R.id.section_name) TextView sectionNameText;

    private Listener listener;

    // 0: locked, 1: unlocked, 2: finished
    private int status = 0;

    /**
     * Private so rows are built only through create, which inflates item_rush_section and passes
     * the listener in.
     */
    private SectionViewHolder(View itemView, Listener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public static SectionViewHolder create(ViewGroup parent, Listener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_rush_section, parent, false);
        return new SectionViewHolder(itemView, listener);
    }

    public void bind(Section section) {
        status = section.getStatus();
        sectionNameText.setText(section.getName());
        // Locked rows use the subtitle color, while unlocked and finished rows use the title
        // color.
        sectionNameText.setTextColor(status == 0
                ? ContextCompat.getColor(itemView.getContext(), R.color.text_subtitle_black)
                : ContextCompat.getColor(itemView.getContext(), R.color.text_title_black));
        // The finished mark shows only for status 2. The unlock indicator shows only for status 1
        // and is otherwise INVISIBLE, so it keeps its space and the row does not shift.
        finishedStatus.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        unlockIndicator.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (status != 0) {
            Analytics.trackEventWithProperty("RUSH详情页-选择分段",
                    "分段名称", sectionNameText.getText().toString());
            // Adds 1 so adapter position 0 is reported as section 1, the numbering the detail
            // screen also uses to pick the next section.
            listener.onSectionClick(getAdapterPosition() + 1);
        }
    }

    public interface Listener {
        void onSectionClick(int position);
    }
}
