package com.zenverio.smartpiano.widget;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * The day groups of the history popup stay expanded: a tap on a group header is consumed.
 */
final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final AbstractShowHistoryView<?> historyView;

    GroupClickListener(AbstractShowHistoryView<?> historyView) {
        this.historyView = historyView;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
