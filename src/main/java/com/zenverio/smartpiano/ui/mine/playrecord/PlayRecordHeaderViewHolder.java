/*
 * Builds and fills the sticky section headers of the play history list. create inflates the header
 * layout and passes the section type to the constructor, which binds the views and picks the
 * indicator background once. bind later sets the label from the section's type. Both switches use
 * the same three type values, and a type outside them leaves the view as it was. The indicator can
 * be fixed at construction because the adapter uses the section type as the header view type, so a
 * holder is only bound to sections of the type it was built for.
 */
package com.zenverio.smartpiano.ui.mine.playrecord;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

import org.zakariya.stickyheaders.SectioningAdapter;

public class PlayRecordHeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

    @BindView(R.id.v_indicator)
    View indicatorView;
    @BindView(R.id.tv_header_name)
    TextView nameView;

    /**
     * sectionType is the header view type the adapter returns, which is the Section's type.
     */
    public static PlayRecordHeaderViewHolder create(ViewGroup parent, int sectionType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_stick_play_record, parent, false);
        return new PlayRecordHeaderViewHolder(itemView, sectionType);
    }

    // Section types: 0 today, 1 within seven days, 2 earlier
    public void bind(PlayRecordAdapter.Section section) {
        switch (section.type) {
            case 0:
                nameView.setText(itemView.getContext().getString(R.string.indicator_today));
                break;
            case 1:
                nameView.setText(itemView.getContext().getString(R.string.indicator_in_seven_days));
                break;
            case 2:
                nameView.setText(itemView.getContext().getString(R.string.indicator_earlier));
                break;
        }
    }

    private PlayRecordHeaderViewHolder(View itemView, int sectionType) {
        super(itemView);
        // The views must be bound before the switch below touches indicatorView.
        ButterKnife.bind(this, itemView);
        switch (sectionType) {
            case 0:
                indicatorView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_indicator_today));
                break;
            case 1:
                indicatorView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_indicator_seven_days));
                break;
            case 2:
                indicatorView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_indicator_earlier));
                break;
        }
    }
}
