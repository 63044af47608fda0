/*
 * Records microphone audio into a file under the "recording" resource directory and keeps one
 * Recording whose audioPath points at the current file. startRecorder creates the Recording on
 * first use, then startCapture configures and prepares a MediaRecorder and starts it only if
 * prepare succeeded, putting the outcome in isRecording. stopRecorder releases the MediaRecorder
 * and writes the measured audio duration into the record.
 */
package com.zenverio.smartpiano.recorder;

import android.content.Context;
import android.media.MediaRecorder;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.myrecording.Recording;
import com.zenverio.smartpiano.file.FileManager;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;
import com.zenverio.smartpiano.ui.Toaster;
import com.zenverio.smartpiano.util.RecorderUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

public class PianoAudioRecorder extends Recorder {

	private MediaRecorder mediaRecorder;

	private CompositeDisposable disposables3 = new CompositeDisposable();

	private Context context;

	private Recording recording;

	public PianoAudioRecorder(Context context, AccountRepository accountRepository) {
		super(accountRepository);
		this.context = context;
	}

	@Override
	public Recording getRecord() {
		return recording;
	}

	@Override
	public void startRecorder(SinglesModel single, int type) {
		// The Recording is reused on later starts, but prepareRecorder gives each start a new
		// file, so a restart replaces audioPath on the same Recording.
		if (recording == null) {
			recording = new Recording(single.id, type, single.scoreName, single.level, single.is88KeyOnly(),
					System.currentTimeMillis(), "", 0);
		}

		startCapture();
	}

	@Override
	public void stopRecorder() {
		releaseRecorder();
		// Needs a prior startRecorder, since recording is null until then.
		updateRecord(RecorderUtils.getAudioDuration(context, recording.audioPath));
	}

	private void startCapture() {
		disposables3.c(prepareRecorder()
				.a((Function<Boolean, SingleSource>) v -> {
					// When prepare failed, start is skipped and false reaches isRecording.
					if (v) {
						return beginRecording();
					}
					return Single.a(false);
				})
				.a(SchedulerHelper.ioMain())
				.a((Consumer<Boolean>) r -> {
					isRecording = r;
				}, e -> {
					// An exception in the chain, such as MediaRecorder.start throwing
					// IllegalStateException, abandons the record and tells the user the device
					// could not be opened.
					abandonRecord();
					Toaster.show(R.string.record_open_audio_device_failed);
				}));
	}

	private Single<Boolean> prepareRecorder() {
		if (mediaRecorder == null) {
			mediaRecorder = new MediaRecorder();
		}

		// MediaRecorder needs source, output format, encoder and output file set in this order
		// before prepare; another order throws IllegalStateException.
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

		// The name is the current time in milliseconds plus ".aac", so two starts in the same
		// millisecond share one file.
		recording.audioPath = new File(FileManager.getResourceDir("recording"),
		                               System.currentTimeMillis() + ".aac").getPath();
		mediaRecorder.setOutputFile(recording.audioPath);

		try {
			mediaRecorder.prepare();
		} catch (IOException e) {
			// Reset, released and nulled so the next prepareRecorder builds a fresh MediaRecorder.
			mediaRecorder.reset();
			mediaRecorder.release();
			mediaRecorder = null;
			isRecording = false;
			return Single.a(false);
		}

		return Single.a(true);
	}

	private void releaseRecorder() {
		// Makes repeated stops harmless for the MediaRecorder.
		if (mediaRecorder == null) {
			return;
		}
		disposables3.c();
		mediaRecorder.reset();
		mediaRecorder.release();
		mediaRecorder = null;
	}

	private Single<Boolean> beginRecording() {
		mediaRecorder.start();

		return Single.a(true);
	}

	@Override
	public String getRecordMidiPath() {
		// Audio-only recorder, so there is no MIDI path.
		return null;
	}
}
