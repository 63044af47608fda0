/*
 * Builds one TextView per entry, each taking an equal share of the width, and uses each view's
 * selected state as the on/off flag. Every tap flips that flag and reports the whole selection to
 * the listener as a string built by getSelectedLevels.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of level entries that can be switched on and off. The selection is given to the listener
 * as the 1-based numbers of the selected levels joined by commas, or null when none is selected.
 */
public class LevelFilterView extends LinearLayout {

    public interface OnLevelChangeListener {
        void onLevelChanged(String levels);
    }

    private OnLevelChangeListener listener;

    public LevelFilterView(Context context) {
        this(context, null);
    }

    public LevelFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal, so the entries line up as one row.
        setOrientation(HORIZONTAL);
    }

    public void setEntries(String[] entries) {
        // Drops the old entries together with their selection state.
        removeAllViews();
        for (String entry : entries) {
            TextView item = new TextView(getContext());
            item.setText(entry);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag first, so the string handed to the listener already includes
                    // this tap.
                    v.setSelected(!v.isSelected());
                    if (listener != null) {
                        listener.onLevelChanged(getSelectedLevels());
                    }
                }
            });
            // Width 0 with weight 1 gives every entry the same width whatever its text.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnLevelSelectedListener(OnLevelChangeListener listener) {
        this.listener = listener;
    }

    public void setOnLevelChangeListener(OnLevelChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the selection without telling the listener.
     */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private String getSelectedLevels() {
        StringBuilder levels = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                if (levels.length() > 0) {
                    levels.append(',');
                }
                // Numbers come from child order, so with the first and third entries selected the
                // result is "1,3".
                levels.append(i + 1);
            }
        }
        // With nothing selected the result is null, not an empty string.
        return levels.length() == 0 ? null : levels.toString();
    }
}
