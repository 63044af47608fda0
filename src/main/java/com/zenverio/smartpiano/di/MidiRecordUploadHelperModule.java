/*
 * Declares the AndroidInjector type for the nested MidiRecordUploadHelper.Uploader class, along
 * with an abstract builder base bound to it.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.recorder.MidiRecordUploadHelper;

import dagger.android.AndroidInjector;

public abstract class MidiRecordUploadHelperModule {
    public interface Factory extends AndroidInjector<MidiRecordUploadHelper.Uploader> {
        abstract class FactoryBase extends AndroidInjector.Builder<MidiRecordUploadHelper.Uploader> {}
    }
}
