/*
 * Mirrors each row's check state from the list's multiple-choice mode into the EditableBar's
 * adapter and redraws the list. The action-mode callbacks start the mode with an empty menu and
 * handle no menu items.
 */
package com.zenverio.smartpiano.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

/**
 * Keeps the adapter's checked states in step with the list's own multiple-choice selection.
 */
final class EditableMultiChoiceListener implements AbsListView.MultiChoiceModeListener {
    private final EditableBar bar;

    EditableMultiChoiceListener(EditableBar bar) {
        this.bar = bar;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // Check changes made before an adapter is set are not mirrored.
        if (bar.adapter != null) {
            bar.adapter.setChecked(position, checked);
            bar.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets the action mode start; false would cancel it.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
