/*
 * Builds account-area presenters from a SongRepository that the caller passes in. The two static
 * methods hold no state, and each call returns a new presenter.
 */
package com.zenverio.smartpiano.di.account;

import com.zenverio.smartpiano.mvp.feature.account.AccountPresenter;
import com.zenverio.smartpiano.mvp.mine.phone.BindPhonePresenter;
import com.zenverio.smartpiano.repository.SongRepository;

public class DataModule {
    /**
     * Each call wraps the given repository in a fresh AccountPresenter and keeps no reference to
     * it.
     */
    public static AccountPresenter provideAccountPresenter(SongRepository songRepository) {
        return new AccountPresenter(songRepository);
    }

    public static BindPhonePresenter provideBindPhonePresenter(SongRepository songRepository) {
        return new BindPhonePresenter(songRepository);
    }
}
