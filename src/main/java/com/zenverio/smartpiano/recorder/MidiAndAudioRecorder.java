/*
 * Records a piece as MIDI and as microphone audio at the same time by forwarding each start and
 * stop to a PianoMidiRecorder and a PianoAudioRecorder, MIDI first. Both recorders get the same
 * single and type, so their Recordings describe the same piece. A take counts as successful only
 * when both Recordings exist and both files are on disk. Abandoning deletes both files, but saving
 * stores only the audio Recording through the account repository; the MIDI file is reached through
 * getRecordMidiPath.
 */
package com.zenverio.smartpiano.recorder;

import android.content.Context;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.myrecording.Recording;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;
import com.zenverio.smartpiano.ui.Toaster;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;

@SuppressWarnings("unchecked")
public class MidiAndAudioRecorder extends Recorder {
	private CompositeDisposable disposables2 = new CompositeDisposable();

	private PianoMidiRecorder midiRecorder;
	private PianoAudioRecorder audioRecorder;

    private AccountRepository accountRepository2;

    public MidiAndAudioRecorder(Context context, AccountRepository accountRepository) {
        super(accountRepository);
        this.accountRepository2 = accountRepository;

        midiRecorder = new PianoMidiRecorder(accountRepository);
		audioRecorder = new PianoAudioRecorder(context, accountRepository);
	}

	@Override
	public void startRecorder(SinglesModel single, int type) {
		midiRecorder.startRecorder(single, type);
		audioRecorder.startRecorder(single, type);
	}

	@Override
	public void stopRecorder() {
		midiRecorder.stopRecorder();
		audioRecorder.stopRecorder();
	}

	@Override
	public void abandonRecord() {
		// The guard needs both files present, so if only one of them exists neither is deleted and
		// saved keeps its value.
		if (isRecordSuccess()) {
			new File(getAudioRecording().audioPath).delete();
			new File(getMidiRecording().audioPath).delete();
			saved = false;
		}
	}

	public Recording getAudioRecording() {
		return audioRecorder.getRecord();
	}

	public Recording getMidiRecording() {
		return midiRecorder.getRecord();
	}

    @Override
    public Recording getRecord() {
        return audioRecorder.getRecord();
    }

    @Override
	public String getRecordMidiPath() {
		return midiRecorder.getRecord().audioPath;
	}

	@Override
	public boolean isRecordSuccess() {
		// Each null check comes before its File lookup, so a recorder whose Recording was never
		// created yields false instead of a NullPointerException.
		return getMidiRecording() != null && new File(getMidiRecording().audioPath).exists()
				&& getAudioRecording() != null && new File(getAudioRecording().audioPath).exists();
	}

    @Override
    public void saveRecord(boolean toast) {
        // The early return applies only when toast is true; with toast false, a successful take is
        // inserted again even if saved is already set.
        if (saved && toast) {
            Toaster.show(R.string.record_has_saved);
            return;
        }

        if (isRecordSuccess()) {
            // saved becomes true only in the success callback; on failure it stays as it was and a
            // toast is shown only when asked for.
            disposables2.c(accountRepository2.insertRecord(getAudioRecording()).a(SchedulerHelper.ioMain()).a((Consumer<Long>) id -> {
                if (toast) {
                    Toaster.show(R.string.record_save_ok);
                }
                saved = true;
            }, err -> {
                if (toast) {
                    Toaster.show(R.string.record_save_failed);
                }
            }));
        }
    }

}
