/*
 * Keeps the RecordingItem rows for the recordings screen, creates MyRecordingViewHolder rows wired
 * back to itself, and turns their position callbacks into record-level events for the fragment.
 * Play taps leave at most the tapped row checked and forward its file path, while share taps and
 * long presses forward its DbRecord. addRecordings, removeRecording and clearSelection edit the
 * list and refresh the whole view. The three listeners must be set before the first click, because
 * each handler calls its listener without a null check.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.ui.BaseListAdapter;

import java.util.List;

public class RecordingAdapter extends BaseListAdapter<RecordingItem, MyRecordingViewHolder> implements MyRecordingViewHolder.OnPlayClickListener,
        MyRecordingViewHolder.OnShareClickListener, MyRecordingViewHolder.OnItemLongClickListener {
    private OnPathListener pathListener;
    private OnDeleteListener deleteListener;
    private OnShareListener shareListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MyRecordingViewHolder createHolder(ViewGroup parent, int viewType) {
        MyRecordingViewHolder holder = MyRecordingViewHolder.create(parent);

        // The adapter is every row's listener, so one handler serves all rows and tells them apart
        // only by position.
        holder.setPlayClickListener(this);
        holder.setShareClickListener(this);
        holder.setLongClickListener(this);

        return holder;
    }

    public void setPathListener(OnPathListener pathListener) {
        this.pathListener = pathListener;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onPlayClick(int position) {
        // Only the clicked item may stay checked; every other item is reset.
        for (int i = 0; i < items.size(); i++) {
            RecordingItem item = items.get(i);
            if (i == position) {
                // A zero or negative duration leaves the checked state unchanged, but the path is
                // still sent; for example, tapping position 2 with duration 0 leaves it unchecked
                // and clears every other row.
                if (item.getDuration() > 0) {
                    item.toggleChecked();
                }
                pathListener.onPath(item.getFilePath());
            } else {
                item.checked = false;
            }
        }

        // Refreshes the whole list because any row's icon may have changed in the loop above.
        notifyDataSetChanged();
    }

    @Override
    public void onShareClick(int position) {
        RecordingItem item = items.get(position);
        shareListener.onShare(item.getRecording());
    }

    @Override
    public void onItemLongClick(int position) {
        RecordingItem item = items.get(position);
        deleteListener.onDelete(item.getRecording());
    }

    public void addRecordings(List<DbRecord> records) {
        for (int i = 0; i < records.size(); i++) {
            // New items always start unchecked, so freshly loaded rows show the play icon.
            items.add(new RecordingItem(records.get(i), false));
        }

        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).checked = false;
        }

        notifyDataSetChanged();
    }

    /**
     * Removes only the first item whose id matches; if none matches, the list stays unchanged but
     * is still refreshed.
     */
    public void removeRecording(int id) {
        for (int i = 0; i < items.size(); i++) {
            RecordingItem item = items.get(i);
            if (id == item.getId()) {
                items.remove(i);
                break;
            }
        }

        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public interface OnPathListener {
        void onPath(String path);
    }

    public interface OnDeleteListener {
        void onDelete(DbRecord record);
    }

    public interface OnShareListener {
        void onShare(DbRecord record);
    }
}
