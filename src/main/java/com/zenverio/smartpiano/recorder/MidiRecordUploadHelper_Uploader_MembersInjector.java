/*
 * Dagger injector that fills the accountRepository field of MidiRecordUploadHelper.Uploader.
 * create wraps a provider, and injectMembers takes one AccountRepository from it and passes it to
 * the static injectAccountRepository, which assigns the field directly.
 */
package com.zenverio.smartpiano.recorder;

import dagger.MembersInjector;

import com.zenverio.smartpiano.repository.AccountRepository;

import javax.inject.Provider;

public final class MidiRecordUploadHelper_Uploader_MembersInjector
        implements MembersInjector<MidiRecordUploadHelper.Uploader> {
    private final Provider<AccountRepository> accountRepositoryProvider;

    public MidiRecordUploadHelper_Uploader_MembersInjector(
            Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static MembersInjector<MidiRecordUploadHelper.Uploader> create(
            Provider<AccountRepository> accountRepositoryProvider) {
        return new MidiRecordUploadHelper_Uploader_MembersInjector(accountRepositoryProvider);
    }

    @Override
    public void injectMembers(MidiRecordUploadHelper.Uploader instance) {
        // get() is called once per injected instance, so whether two uploaders share a repository
        // depends on the provider's scope.
        injectAccountRepository(instance, accountRepositoryProvider.get());
    }

    public static void injectAccountRepository(MidiRecordUploadHelper.Uploader instance, AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
