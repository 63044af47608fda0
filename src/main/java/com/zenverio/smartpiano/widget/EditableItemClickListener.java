package com.zenverio.smartpiano.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item taps of a list bound to an EditableBar: in edit mode a tap checks or unchecks the row,
 * otherwise it goes to the screen's listener.
 */
final class EditableItemClickListener implements AdapterView.OnItemClickListener {
    private final EditableBar bar;
    private final EditableBar.OnEditableItemClickListener listener;

    EditableItemClickListener(EditableBar bar, EditableBar.OnEditableItemClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (bar.isEditing()) {
            boolean checked = !bar.adapter.isChecked(position);
            bar.listView.setItemChecked(position, checked);
            bar.adapter.setChecked(position, checked);
            bar.adapter.notifyDataSetChanged();
        } else {
            listener.onEditableItemClick(parent, view, position, id);
        }
    }
}
