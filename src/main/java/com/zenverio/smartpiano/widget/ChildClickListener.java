package com.zenverio.smartpiano.widget;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * A tap on a history row: in edit mode it checks or unchecks the row, otherwise the popup opens
 * the item at that list position.
 */
final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    private final AbstractShowHistoryView<?> historyView;

    ChildClickListener(AbstractShowHistoryView<?> historyView) {
        this.historyView = historyView;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        int position = parent.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));
        if (historyView.editMode) {
            parent.setItemChecked(position, !parent.isItemChecked(position));
        } else {
            historyView.onChildClick(parent, position, id);
        }
        return true;
    }
}
