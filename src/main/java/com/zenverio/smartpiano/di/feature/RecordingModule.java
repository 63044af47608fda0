/*
 * Builds the recording screen objects: a RecordingAdapter with no dependencies and a
 * RecordingPresenter over the given repository. Each call returns a new object.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.RecordingPresenter;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.ui.mine.recording.RecordingAdapter;

public class RecordingModule {
    public static RecordingAdapter provideRecordingScreen() {
        return new RecordingAdapter();
    }

    public static RecordingPresenter provideRecordingModel(SongRepository songRepository) {
        return new RecordingPresenter(songRepository);
    }
}
