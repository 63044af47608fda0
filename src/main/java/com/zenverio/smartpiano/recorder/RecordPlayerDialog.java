/*
 * Full-screen popup that plays back one recording and offers close, save and share actions for the
 * Recorder that made it. showRecord picks a MidiSequencer or a MediaPlayer from the record's type,
 * and the play checkbox starts or pauses whichever one exists. The seek bar works in milliseconds
 * for both players. For audio, a Handler task polls the position every 10 ms; for MIDI, the
 * sequencer's onProgress callback sets it, and each change rewrites the time label. dismiss stops
 * playback, releases the players and the polling task, and clears the Recorder's pending saves.
 */
package com.zenverio.smartpiano.recorder;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.audio.MidiSequencer;
import com.zenverio.smartpiano.audio.PlaybackListener;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.util.TimeUtils;

import java.util.HashMap;

public class RecordPlayerDialog extends PopupWindow
        implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, MidiSequencer.ProgressListener,
        PlaybackListener {
    private final View contentView;

    @BindView(R.id.cb_record_play) CheckBox cbRecordPlay;
    @BindView(R.id.sb_record_play) SeekBar seekBar;
    @BindView(R.id.tv_play_progress) TextView tvProgress;
    @BindView(R.id.tv_record_title) TextView recordTitle;

    private Activity activity;
    private MediaPlayer mediaPlayer;

    private DbRecord record;
    private MidiSequencer midiPlayer;
    private SongRepository userProfile;
    private ProgressUpdater progressTask;
    private Handler handler;
    /**
     * This field is static, so every instance shares the Recorder set by the latest prepareMidi or
     * prepareAudio; it stays null until one of them runs.
     */
    private static Recorder recorder;

    public RecordPlayerDialog(Activity activity, SongRepository userProfile) {
        super(activity);
        this.activity = activity;
        this.userProfile = userProfile;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.view_record_player, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());

        cbRecordPlay.setOnCheckedChangeListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Sends the window's dismiss callback to the overridden dismiss, so its cleanup also runs
        // when the popup closes by other means; the null checks there let it run a second time.
        setOnDismissListener(this::dismiss);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void showRecord(Recorder recorder, DbRecord record) {
        this.record = record;
        // A null record changes nothing and leaves any earlier players in place.
        if (this.record != null) {
            recordTitle.setText(this.record.name);
            tvProgress.setText(String.format(activity.getString(R.string.record_play_time), "00:00",
                    TimeUtils.formatDuration(record.duration)));
            // Old players are released first, so switching records does not leave one playing or
            // unreleased.
            releasePlayers();
            // 0: MIDI recording, 1: audio recording
            switch (this.record.type) {
                case 0: {
                    prepareMidi(recorder);
                    break;
                }
                case 1: {
                    prepareAudio(recorder);
                    break;
                }
                // Other types get no player and leave the recorder unset, so the play box does
                // nothing.
                default: {
                    break;
                }
            }
        }
    }

    private void prepareMidi(Recorder recorder) {
        this.recorder = recorder;
        // With an empty path no sequencer is made; showRecord has already released the old one, so
        // the block below is skipped.
        if (!TextUtils.isEmpty(record.path)) {
            midiPlayer = new MidiSequencer();
            midiPlayer.load(record.path);
            midiPlayer.pauseAll();
        }
        if (midiPlayer != null) {
            midiPlayer.setListener(this);
            midiPlayer.setProgressListener(this);
            // The field is read at each tick, so a tick after releasePlayers does nothing.
            midiPlayer.setTickAction(() -> {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (midiPlayer != null) {
                    midiPlayer.onTick(uptimeMillis);
                }
            });
            // Duration is in seconds; a 12.5 s take gives a maximum of 12500 ms.
            seekBar.setMax((int) (midiPlayer.getDuration() * 1e3));
        }
    }

    private void prepareAudio(Recorder recorder) {
        this.recorder = recorder;
        if (!TextUtils.isEmpty(record.path)) {
            // MediaPlayer.create returns null when the file cannot be opened, which leaves audio
            // playback disabled.
            mediaPlayer = MediaPlayer.create(activity, Uri.parse(record.path));
        }
        if (mediaPlayer != null) {
            // Unchecking pauses the player through onCheckedChanged, and the rewind readies the
            // next play from the start.
            mediaPlayer.setOnCompletionListener(player -> {
                cbRecordPlay.setChecked(false);
                mediaPlayer.seekTo(0);
            });
            seekBar.setMax(mediaPlayer.getDuration());
        }
    }

    @OnClick(R.id.tv_record_close)
    void closeRecord() {
        reportEvent("跟灯页-录制弹窗-关闭", record);
        // A saved recording closes at once; otherwise the user is asked before the file is
        // discarded.
        if (recorder.isSaved()) {
            dismiss();
        } else {
            showSaveConfirm();
        }
    }

    @OnClick(R.id.tv_record_save)
    void saveRecord() {
        recorder.save(true);
        reportEvent("跟灯页-录制弹窗-保存", record);
    }

    @OnClick(R.id.tv_record_share)
    void shareRecord() {
        cbRecordPlay.setChecked(false);
        // The recording is saved quietly before sharing; the insert is asynchronous, so the
        // listener may receive the record before it is stored.
        recorder.save(false);
        if (shareListener != null) {
            shareListener.onShare(recorder.getRecord());
        }
    }

    private void showSaveConfirm() {
        new AlertDialog.Builder(activity, R.style.AlertDialogStyle)
                .setMessage(R.string.record_save_or_not)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    recorder.delete();
                    dialog.dismiss();
                    dismiss();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                })
                .create()
                .show();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // Only one of the two players exists after showRecord, so at most one branch below
            // runs.
            if (mediaPlayer != null) {
                mediaPlayer.start();
                // Only audio playback drives the seek bar from a polling task. MIDI playback moves
                // it through onProgress.
                startProgressUpdates();
                reportEvent("跟灯页-弹唱录制弹窗-播放", record);
            }
            if (midiPlayer != null) {
                // An empty MIDI file unchecks the box again, which re-enters this method with
                // checked false and pauses the sequencer.
                if (midiPlayer.getDuration() <= 0) {
                    cbRecordPlay.setChecked(false);
                } else {
                    midiPlayer.start();
                    reportEvent("跟灯页-琴音录制弹窗-播放", record);
                }
            }
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                reportEvent("跟灯页-弹唱录制弹窗-停止播放", record);
            }
            if (midiPlayer != null) {
                midiPlayer.pause();
                reportEvent("跟灯页-琴音录制弹窗-停止播放", record);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress argument is ignored; the label is rebuilt from the player's own current
        // time and length, with MIDI seconds scaled to milliseconds.
        if (mediaPlayer != null) {
            tvProgress.setText(String.format(activity.getString(R.string.record_play_time),
                    TimeUtils.formatDuration(mediaPlayer.getCurrentPosition()),
                    TimeUtils.formatDuration(mediaPlayer.getDuration())));
        } else {
            if (midiPlayer != null) {
                tvProgress.setText(String.format(activity.getString(R.string.record_play_time),
                        TimeUtils.formatDuration((long) (midiPlayer.getCurrentTime() * 1e3)),
                        TimeUtils.formatDuration((long) (midiPlayer.getDuration() * 1e3))));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaPlayer != null) {
            // Progress is in milliseconds on both branches, matching the maxima set in
            // prepareAudio and prepareMidi.
            mediaPlayer.seekTo(seekBar.getProgress());
        } else {
            if (midiPlayer != null) {
                midiPlayer.seek(seekBar.getProgress());
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the Recorder's pending save subscriptions, so their toasts and saved flag no
        // longer fire.
        if (recorder != null) {
            recorder.dispose();
        }
        if (cbRecordPlay != null) {
            // The box is unchecked before releasePlayers so the players are paused through
            // onCheckedChanged while they still exist.
            cbRecordPlay.setChecked(false);
        }
        releasePlayers();
        if (handler != null) {
            // Stops the audio polling loop, which keeps reposting itself until removed.
            handler.removeCallbacks(progressTask);
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
        progressTask = null;
    }

    private void releasePlayers() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (midiPlayer != null) {
            midiPlayer.release();
            midiPlayer = null;
        }
    }

    private ShareListener shareListener;

    public void setShareListener(ShareListener listener) {
        shareListener = listener;
    }

    public void setPlayChecked(boolean checked) {
        // This goes through onCheckedChanged, so checking starts playback just as a tap would.
        cbRecordPlay.setChecked(checked);
    }

    @Override
    public void onProgress() {
        if (midiPlayer != null) {
            // Converts sequencer time in seconds to seek-bar milliseconds; setting it also
            // refreshes the label through onProgressChanged.
            int progress = (int) (midiPlayer.getCurrentTime() * 1e3);
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onPlay() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onEnded() {
        cbRecordPlay.setChecked(false);
        midiPlayer.seek(0L);
    }

    @Override
    public void onWindowChanged(int windowIndex) {

    }

    public interface ShareListener {
        void onShare(DbRecord record);
    }

    public boolean isPlaying() {
        // && binds tighter than ||, so this is true when either existing player is playing.
        return mediaPlayer != null && mediaPlayer.isPlaying()
                || midiPlayer != null && midiPlayer.isPlaying();
    }

    private void startProgressUpdates() {
        // Any earlier loop is removed first, so repeated plays do not stack several polling tasks.
        if (handler != null) {
            handler.removeCallbacks(progressTask);
        }
        // A no-argument Handler uses the calling thread's looper, here the UI thread of the
        // checkbox callback.
        handler = new Handler();
        progressTask = new ProgressUpdater();
        handler.post(progressTask);
    }

    private class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            // Only audio records (type 1) are polled; the task still reposts itself for other
            // types and while paused.
            switch (record.type) {
                case 1:
                    if (mediaPlayer != null) {
                        seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    }
                    break;
                default:
                    break;
            }
            // Reposts about every 10 ms, until dismiss removes it.
            handler.postAtTime(this, SystemClock.uptimeMillis() + 10);
        }
    }

    private void reportEvent(String eventName, DbRecord record) {
        // Each event carries the record's name, level and duration as properties.
        HashMap<String, Object> map = new HashMap<>();
        map.put("单曲名称", record.name);
        map.put("单曲难度", record.level);
        map.put("录音时长", record.duration);
        Analytics.trackEventWithProperties(eventName, map);
    }
}
