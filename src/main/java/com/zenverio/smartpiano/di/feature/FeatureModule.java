/*
 * Builds four presenters, each from a single SongRepository supplied by the caller. No method
 * keeps state, and each call returns a new object. BindPhonePresenter is also built, with the same
 * constructor call, by DataModule in the account package.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.phone.BindPhonePresenter;
import com.zenverio.smartpiano.mvp.mine.wechat.NicknamePresenter;
import com.zenverio.smartpiano.mvp.mine.profile.ProfilePresenter;
import com.zenverio.smartpiano.mvp.feature.register.RegisterPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

public class FeatureModule {
    public static ProfilePresenter provideProfilePresenter(SongRepository songRepository) {
        return new ProfilePresenter(songRepository);
    }

    /**
     * Same construction as DataModule.provideBindPhonePresenter; the two modules produce
     * equivalent presenters.
     */
    public static BindPhonePresenter provideBindPhonePresenter(SongRepository songRepository) {
        return new BindPhonePresenter(songRepository);
    }

    public static RegisterPresenter provideRegisterPresenter(SongRepository songRepository) {
        return new RegisterPresenter(songRepository);
    }

    public static NicknamePresenter provideNicknamePresenter(SongRepository songRepository) {
        return new NicknamePresenter(songRepository);
    }
}
