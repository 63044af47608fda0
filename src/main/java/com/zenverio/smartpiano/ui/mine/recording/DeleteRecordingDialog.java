/*
 * Builds a list dialog from the delete_recording item array for either a local DbRecord or a
 * remote PlayRecord, and passes the tap to the matching listener. The dialog is created eagerly in
 * each constructor, so show only displays it.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.db.myrecording.DbRecord;

public class DeleteRecordingDialog {
    private AlertDialog dialog;

    public DeleteRecordingDialog(Context context, DbRecord record,
                                 OnRecordingDeleteListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        // Any item in the array triggers the delete callback, because the click handler ignores
        // which; the record and listener captured are the ones passed to this constructor.
        builder.setItems(R.array.delete_recording,
                (dialog, which) -> listener.onRecordingDelete(record));

        dialog = builder.create();
    }

    /**
     * Builds the same dialog as the local variant, but reports a PlayRecord through
     * OnRemoteRecordingDeleteListener.
     */
    public DeleteRecordingDialog(Context context, PlayRecord record,
                                 OnRemoteRecordingDeleteListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setItems(R.array.delete_recording,
                (dialog, which) -> listener.onRemoteDelete(record));

        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnRecordingDeleteListener {
        void onRecordingDelete(DbRecord record);
    }

    public interface OnRemoteRecordingDeleteListener {
        void onRemoteDelete(PlayRecord record);
    }
}
