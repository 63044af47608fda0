package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a song's section list: its number and name, drawn by state (0 not reached yet,
 * 1 the current section, 2 finished). A tap on a reached section tells the listener its number.
 */
public class SectionItemView extends LinearLayout implements View.OnClickListener {

    public interface SectionSelectListener {
        void onSectionChosen(int section);
    }

    private final TextView numberView;
    private final TextView nameView;
    private int section;
    private int state;
    private SectionSelectListener listener;

    public SectionItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        numberView = new TextView(context);
        numberView.setPadding(0, 0, padding, 0);
        nameView = new TextView(context);
        addView(numberView);
        addView(nameView);
        setOnClickListener(this);
    }

    public void setSection(int section, String name, int state) {
        this.section = section;
        this.state = state;
        numberView.setText(String.valueOf(section));
        nameView.setText(name);
        // Sections not reached yet are dimmed and cannot be chosen.
        setEnabled(state != 0);
        setAlpha(state == 0 ? 0.4f : 1f);
        setSelected(state == 1);
    }

    public void setSectionSelectListener(SectionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null && state != 0) {
            listener.onSectionChosen(section);
        }
    }
}
