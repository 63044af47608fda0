/*
 * Shows one saved recording in a dialog with a play toggle, seek bar and title; setRecord loads
 * its MIDI path and optional audio. Cancel closes and tracks the close, delete removes the record
 * and tells the optional RecordDeleteListener, and share uploads the MIDI file, or else the audio,
 * once the user is logged in.
 */
package com.zenverio.smartpiano.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.song.model.Record;
import com.zenverio.smartpiano.db.record.RecordRepository;
import com.zenverio.smartpiano.dialog.LoadingDialog;
import com.zenverio.smartpiano.dialog.LoginPromptDialog;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.soltevo.musiccore.app.MidiRecorderInterface;

import java.io.File;
import java.util.HashMap;

import retrofit.mime.TypedFile;

public class RecordPlayerDialog extends AlertDialog {

    Activity activity;

    RecordDeleteListener listener;

    @InjectView(R.id.play) CheckBox mPlayCheckBox;
    @InjectView(R.id.seekBar) SeekBar mProgressSeekBar;
    @InjectView(R.id.title) TextView mTitleView;

    public MediaPlayer mediaPlayer;
    MidiRecorderInterface midiPlayer;
    boolean playing;
    Record record;
    File midiFile;

    @SuppressLint("InflateParams")
    public RecordPlayerDialog(Activity activity) {
        super(activity);

        this.activity = activity;

        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.popup_record, null, false);
        // Views must be injected before the listeners below are set on mPlayCheckBox and
        // mProgressSeekBar, which are null until then.
        ButterKnife.inject(this, contentView);

        setView(contentView, 0, 0, 0, 0);

        this.setCancelable(true);

        this.setOnDismissListener(new DismissListener(this));
        mPlayCheckBox.setOnCheckedChangeListener(new PlayCheckListener(this));
        mProgressSeekBar.setOnSeekBarChangeListener(new SeekListener(this));

    }

    /**
     * Closes the dialog, then sends a Zhuge event carrying a page extra.
     */
    @OnClick(R.id.cancel)
    public void actionCancel() {
        this.dismiss();
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("page", "静态曲谱页");
        Zhuge.track("静态曲谱录音-关闭", extras);
    }

    @OnClick(R.id.delete)
    public void actionDelete() {
        // The record is deleted from the repository before the listener hears of it, and closing
        // goes through actionCancel so the close event is tracked too.
        new RecordRepository().delete(this.record);
        if (listener != null) {
            listener.onRecordDeleted(record);
        }
        actionCancel();
    }

    public void setListener(RecordDeleteListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.share)
    public void actionShare() {
        // Unchecking fires the play box's check listener when it was checked, before any upload
        // starts.
        mPlayCheckBox.setChecked(false);

        // 先记录应用事件
        EventTracker.track("SCORE_RECORD_SHARE");

        if (!AccountManager.hasLogin()) {
            new LoginPromptDialog(this.activity).show();
        } else {
            LoadingDialog loading = new LoadingDialog(activity, R.string.loading);
            // The MIDI file takes priority; if it is missing and no MediaPlayer exists, nothing is
            // uploaded and the loading dialog is never shown.
            if (midiFile.exists()) {

                loading.show();

                TypedFile typedFile = new TypedFile("midi", midiFile);

                // The upload runs with type 2 and the callback receives the loading dialog; this
                // dialog is dismissed at once without waiting for the result.
                RestClient.getClient().getUtilsService().uploadFileForUrl(2, typedFile, new MidiUploadCallback(this, loading));
                dismiss();
            } else if (mediaPlayer != null) {

                loading.show();

                TypedFile audioFile = new TypedFile("audio", new File(record.audioPth));

                RestClient.getClient().getUtilsService().uploadFileForUrl(1, audioFile, new AudioUploadCallback(this, loading));
                dismiss();
            }
        }
    }

    /**
     * A null record is stored but changes nothing else; otherwise the previous MediaPlayer is
     * released first, so switching records never leaves two players open.
     */
    public void setRecord(Record record) {
        this.record = record;

        if (this.record != null) {
            this.midiFile = new File(this.record.midiPath);
            mTitleView.setText(this.record.title);

            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            if (!TextUtils.isEmpty(this.record.audioPth)) {
                // MediaPlayer.create returns null when the source cannot be prepared, hence the
                // null checks that follow.
                mediaPlayer = MediaPlayer.create(activity, Uri.parse(this.record.audioPth));
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            }

            if (midiPlayer == null) {
                midiPlayer = new MidiRecorderInterface();
            }

            midiPlayer.playMidi(this.record.midiPath);

            if (mediaPlayer != null) {
                // Seek bar range is the audio duration in milliseconds; without audio the max
                // keeps its previous value.
                mProgressSeekBar.setMax(mediaPlayer.getDuration());
            }
        }
    }

    public interface RecordDeleteListener {
        public void onRecordDeleted(Record record);
    }

}
