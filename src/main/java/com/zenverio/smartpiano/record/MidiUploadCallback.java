package com.zenverio.smartpiano.record;

import android.content.Intent;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.utils.model.UploadForUrlModel;
import com.zenverio.smartpiano.dialog.LoadingDialog;

/**
 * Once the recording's MIDI file (or, through AudioUploadCallback, its audio file) is uploaded its
 * link is offered to the share targets of the system.
 */
class MidiUploadCallback extends RestCallback<UploadForUrlModel> {
    private final RecordPlayerDialog dialog;
    private final LoadingDialog loading;

    MidiUploadCallback(RecordPlayerDialog dialog, LoadingDialog loading) {
        this.dialog = dialog;
        this.loading = loading;
    }

    @Override
    public void onSuccess(UploadForUrlModel data) {
        loading.dismiss();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, dialog.record.title);
        share.putExtra(Intent.EXTRA_TEXT, data.url);
        dialog.activity.startActivity(Intent.createChooser(share, dialog.record.title));
    }

    @Override
    public void onFailure(int errCode) {
        loading.dismiss();
    }
}
