/*
 * Opens a tapped Record in one RecordPlayerDialog that is created lazily and kept on
 * MyRecordFragment, so later taps reuse it; a deletion in the dialog is routed back to
 * fragment.deleteRecord.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.api.song.model.Record;
import com.zenverio.smartpiano.record.RecordPlayerDialog;

/**
 * A tap on a recording opens it in the player dialog; deleting it there removes the row.
 */
final class RecordItemClickListener implements AdapterView.OnItemClickListener {
    private final MyRecordFragment fragment;

    RecordItemClickListener(MyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Record record = (Record) parent.getItemAtPosition(position);
        // The dialog and its delete listener are made on the first tap only; later taps just swap
        // the record.
        if (fragment.playerDialog == null) {
            fragment.playerDialog = new RecordPlayerDialog(fragment.getActivity());
            fragment.playerDialog.setListener(new RecordPlayerDialog.RecordDeleteListener() {
                @Override
                public void onRecordDeleted(Record record) {
                    // Uses the record the dialog reports, not the one captured on the first tap.
                    fragment.deleteRecord(record);
                }
            });
        }
        // setRecord comes before show so the dialog opens on the tapped record.
        fragment.playerDialog.setRecord(record);
        fragment.playerDialog.show();
    }
}
