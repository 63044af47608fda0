/*
 * Supplies RecordingAdapter objects via RecordingModule.provideRecordingScreen, returning a new
 * adapter for each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.ui.mine.recording.RecordingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingScreenFactory implements Factory<RecordingAdapter> {
    /**
     * Holds no state, so every create() call returns this same factory.
     */
    private static final RecordingScreenFactory INSTANCE = new RecordingScreenFactory();

    @Override
    public RecordingAdapter get() {
        // A null from the module would raise NullPointerException with this message.
        return Preconditions.checkNotNull(RecordingModule.provideRecordingScreen(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordingAdapter> create() {
        return INSTANCE;
    }
}
