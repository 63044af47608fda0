/*
 * Records played notes into a .mid file under the "recording" resource directory. The file name
 * comes from the current time in milliseconds. The Recording's audioPath holds the MIDI file path,
 * which getRecordMidiPath returns. stopRecorder stops the file recorder and writes the MIDI
 * duration read from that file into the record.
 */
package com.zenverio.smartpiano.recorder;

import com.zenverio.smartpiano.db.myrecording.Recording;
import com.zenverio.smartpiano.file.FileManager;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.ui.mine.AccountPreference;
import com.zenverio.smartpiano.util.RecorderUtils;

import java.io.File;

/**
 * Each start builds a new MidiFileRecorder and Recording. A stopped MidiFileRecorder has released
 * its MidiFile and cannot start again.
 */
public class PianoMidiRecorder extends Recorder {

	private Recording recording;
	private MidiFileRecorder fileRecorder;

	public PianoMidiRecorder(AccountRepository accountRepository) {
		super(accountRepository);
	}

	@Override
	public Recording getRecord() {
		return recording;
	}

	@Override
	public String getRecordMidiPath() {
		// Throws NullPointerException before the first start, since recording is still null.
		return getRecord().audioPath;
	}

	@Override
	public void startRecorder(SinglesModel single, int type) {
		String path = new File(FileManager.getResourceDir("recording"),
		                       System.currentTimeMillis() + ".mid").getPath();

		fileRecorder = new MidiFileRecorder(path, AccountPreference.getUid(), null, (long) single.getId());

		recording = new Recording(single.id, type, single.scoreName,
				single.level, single.is88KeyOnly(),
				System.currentTimeMillis(), "", 0);
		// Stores the path the file recorder reports, not the local path.
		recording.audioPath = fileRecorder.getFilePath();

		fileRecorder.start();
	}

	@Override
	public void stopRecorder() {
		// Needs a prior start. The duration is read from the file only after stop(true) returns.
		fileRecorder.stop(true);
		updateRecord(RecorderUtils.getMidiDuration(recording.audioPath));
	}

}
