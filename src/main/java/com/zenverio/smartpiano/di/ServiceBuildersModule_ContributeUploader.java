/*
 * Declares the Dagger Android injector for MidiRecordUploadHelper.Uploader, with an abstract
 * builder, nested inside a holder class.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.recorder.MidiRecordUploadHelper;

import dagger.android.AndroidInjector;

public abstract class ServiceBuildersModule_ContributeUploader {
    /**
     * The private constructor means the holder class itself is never instantiated.
     */
    private ServiceBuildersModule_ContributeUploader() {}

    public interface UploaderSubcomponent extends AndroidInjector<MidiRecordUploadHelper.Uploader> {

        abstract class Builder extends AndroidInjector.Builder<MidiRecordUploadHelper.Uploader> {

        }
    }
}
