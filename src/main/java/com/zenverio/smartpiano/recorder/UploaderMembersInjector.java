/*
 * Dagger members injector that fills the api field of an Uploader from a SongRepository provider,
 * fetching one value per injectMembers call; create is its static factory.
 */
package com.zenverio.smartpiano.recorder;

import com.zenverio.smartpiano.repository.SongRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploaderMembersInjector implements MembersInjector<MidiRecordUploadHelper.Uploader> {
    private final Provider<SongRepository> userProvider;

    public UploaderMembersInjector(Provider<SongRepository> userProvider) {
        // Checked only when Java assertions are enabled.
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<MidiRecordUploadHelper.Uploader> create(
            Provider<SongRepository> userProvider) {
        return new UploaderMembersInjector(userProvider);
    }

    @Override
    public void injectMembers(MidiRecordUploadHelper.Uploader instance) {
        if (instance == null) {
            // Null targets are rejected before the provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = userProvider.get();
    }
}
