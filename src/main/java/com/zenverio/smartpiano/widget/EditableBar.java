/*
 * A bar that switches a bound multi-choice list between a normal mode, showing only an edit
 * button, and an edit mode, showing cancel, delete and select-all. bindListView must be called
 * first: it requires CHOICE_MODE_MULTIPLE_MODAL and an adapter extending AbstractStatusAdapter,
 * which keeps its own checked flag for each position alongside the list's choices. Every mode
 * change goes through setEditing, which updates the adapter, swaps the visible buttons, clears
 * both selections and then tells the optional mode listener. Delete asks the adapter to remove the
 * checked rows and then returns to normal mode.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter;

import java.util.List;

public class EditableBar extends LinearLayout implements View.OnClickListener {

    /**
     * Created together with this bar and installed on the list by bindListView.
     */
    private AbsListView.MultiChoiceModeListener multiChoiceListener = new EditableMultiChoiceListener(this);
    private TextView editButton;
    private TextView selectAllButton;
    private TextView deleteButton;
    private TextView cancelButton;

    protected boolean editing;
    /**
     * Both of these stay null until bindListView assigns them, so each use checks for null first.
     */
    AbstractStatusAdapter adapter;
    AbsListView listView;
    private OnEditModeChangeListener modeListener;
    /**
     * Toggled by the select-all button and reset to false whenever the normal bar is shown; it
     * decides the button label.
     */
    private boolean allSelected;

    public interface OnEditableItemClickListener {
        void onEditableItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public EditableBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_editable_bar, this, true);
        setId(R.id.editable_bar);
        editButton = (TextView) findViewById(R.id.edit);
        selectAllButton = (TextView) findViewById(R.id.select_all);
        deleteButton = (TextView) findViewById(R.id.delete);
        cancelButton = (TextView) findViewById(R.id.cancel);
        editButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                setEditing(true);
                break;
            case R.id.cancel:
                setEditing(false);
                break;
            case R.id.select_all:
                // The label names what the next click will do: once everything is selected it
                // offers to undo that.
                if (allSelected) {
                    selectAllButton.setText(R.string.select_all);
                } else {
                    selectAllButton.setText(R.string.select_all_cancel);
                }
                allSelected = !allSelected;
                // Each position is written to both the list and the adapter so the two selections
                // agree. With 3 items and allSelected going from false to true, positions 0, 1 and
                // 2 become checked and the label switches to the cancel text.
                if (listView != null) {
                    int count = adapter.getCount();
                    for (int i = 0; i < count; i++) {
                        listView.setItemChecked(i, allSelected);
                        adapter.setChecked(i, allSelected);
                    }
                }
                break;
            case R.id.delete:
                if (adapter != null) {
                    // Leaving edit mode afterwards clears whatever choices and flags are left from
                    // the deletion.
                    adapter.deleteSelectedItems();
                }
                setEditing(false);
                break;
            default:
                break;
        }
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * The adapter is told first so its rows redraw for the new mode. The listener is notified
     * last, so it sees the bar in its final state.
     */
    private void setEditing(boolean edit) {
        editing = edit;
        if (adapter != null) {
            adapter.setEditing(edit);
        }
        if (edit) {
            showEditBar();
        } else {
            showNormalBar();
        }
        if (modeListener != null) {
            modeListener.onEditModeChanged(edit);
        }
    }

    private void showNormalBar() {
        // Selection and allSelected are reset so the next edit session starts with nothing checked
        // and a plain select-all label.
        clearSelection();
        allSelected = false;
        selectAllButton.setText(R.string.select_all);
        editButton.setVisibility(VISIBLE);
        cancelButton.setVisibility(GONE);
        deleteButton.setVisibility(GONE);
        selectAllButton.setVisibility(GONE);
        // Focus moves to the edit button because the button that was pressed has just been hidden.
        editButton.requestFocus();
    }

    private void showEditBar() {
        clearSelection();
        editButton.setVisibility(GONE);
        cancelButton.setVisibility(VISIBLE);
        deleteButton.setVisibility(VISIBLE);
        selectAllButton.setVisibility(VISIBLE);
        cancelButton.requestFocus();
    }

    /**
     * Clears the list's own choices and the adapter's flags.
     */
    private void clearSelection() {
        if (listView != null) {
            listView.clearChoices();
        }
        if (adapter != null) {
            adapter.clearChecked();
        }
    }

    /**
     * The adapter is read from the list, so it must already be set on the list before this call. A
     * missing listener and a wrong choice mode or adapter type each throw here.
     */
    public void bindListView(AbsListView listView, OnEditableItemClickListener l) {
        this.listView = listView;
        if (this.listView.getChoiceMode() != AbsListView.CHOICE_MODE_MULTIPLE_MODAL) {
            throw new IllegalStateException("Your AbsListView's choice mode must be CHOICE_MODE_MULTIPLE_MODAL");
        }
        if (l == null) {
            throw new NullPointerException("OnEditableItemClickListener cannot be null.");
        }

        // In modal multi-choice mode a long press would start the list's action mode, so long
        // clicks are turned off.
        this.listView.setLongClickable(false);
        this.listView.setMultiChoiceModeListener(multiChoiceListener);
        this.listView.setOnItemClickListener(new EditableItemClickListener(this, l));
        ListAdapter adapter = this.listView.getAdapter();
        if (!(adapter instanceof AbstractStatusAdapter)) {
            throw new ClassCastException("Your adapter must extends AbstractStatusAdapter");
        }
        this.adapter = (AbstractStatusAdapter) adapter;
    }

    public void setModeChangeListener(OnEditModeChangeListener listener) {
        this.modeListener = listener;
    }

    public interface OnEditModeChangeListener {
        void onEditModeChanged(boolean editMode);
    }

    /**
     * List adapter base that tracks a checked flag for each position and an editing flag that
     * subclasses can read through isEditing when they build their rows.
     */
    public abstract static class AbstractStatusAdapter<T> extends BaseListAdapter<T> {
        //the key is the listview's position, value is the boolean checked status
        protected SparseBooleanArray checkedStates;
        protected boolean editing = false;

        protected AbstractStatusAdapter(Context context) {
            super(context);
        }

        @Override
        public void setDataList(List<T> dataList) {
            super.setDataList(dataList);
            // A new array is made each time the data is replaced, so flags from the old items are
            // not carried over to the new ones.
            checkedStates = new SparseBooleanArray(dataList.size());
            clearChecked();
        }

        /**
         * Don't call this method, or checked state may be error
         */
        @Deprecated
        public void setCheckedStates(SparseBooleanArray statesArray) {
            this.checkedStates = statesArray;
            throw new IllegalStateException("Do not call this method!");
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
            // Redraws every row so the rows can show or hide their edit-mode state.
            notifyDataSetChanged();
        }

        protected boolean isEditing() {
            return editing;
        }

        /**
         * delete items that user checked, called by the delete button in edit mode
         */
        public void deleteSelectedItems() {
            // Runs from the last position down, so removing an item never shifts a position that
            // has not been visited yet. With positions 1 and 3 of 5 checked, 3 is removed first,
            // and index 1 still points to the same item when it is removed.
            for (int p = getCount() - 1; p >= 0; p--) {
                Log.d("AbstractStatusAdapter", "deleteSelectedItem item +" + p + " checked?  " + isChecked(p));
                if (isChecked(p)) {
                    removeItem(p);
                    checkedStates.delete(p);
                }
            }
        }

        abstract public void removeItem(int position);

        public boolean isChecked(int position) {
            // A position that was never stored reads as false.
            return checkedStates.get(position, false);
        }

        public void setChecked(int position, boolean isChecked) {
            // Replaces any earlier value stored for this position.
            checkedStates.put(position, isChecked);
        }

        /**
         * Writes false for every stored key instead of removing entries. On a freshly created
         * array size() is 0, so nothing is written.
         */
        public void clearChecked() {
            int size = checkedStates.size();
            for (int p = 0; p < size; p++) {
                checkedStates.put(checkedStates.keyAt(p), false);
            }
        }

        public abstract static class PendingAction {
            protected PendingAction() {
            }

            public abstract void run();
        }
    }


}
