/*
 * Builds a menu dialog whose rows come from the delete_recording array resource and ties it to one
 * record, either a Recording or a PlayRecord depending on the constructor used. Tapping any row
 * hands that record to the matching listener, and show() displays the prebuilt dialog.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.myrecording.Recording;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;

public class DeleteActionDialog {
    /**
     * Assigned by whichever constructor runs, so it is set before show() can be called.
     */
    private AlertDialog dialog;

    public DeleteActionDialog(Context context, final Recording recording, RecordingDeleteListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        // The tapped row index is ignored, so every row in the array triggers the same delete
        // callback.
        builder.setItems(R.array.delete_recording, (dialog, which) -> listener.onRecordingDelete(recording));
        dialog = builder.create();
    }

    public interface RecordingDeleteListener {
        void onRecordingDelete(Recording recording);
    }

    public interface PlayRecordDeleteListener {
        void onPlayRecordDelete(PlayRecord record);
    }

    public DeleteActionDialog(Context context, final PlayRecord record, PlayRecordDeleteListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setItems(R.array.delete_recording, (dialog, which) -> listener.onPlayRecordDelete(record));
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}
