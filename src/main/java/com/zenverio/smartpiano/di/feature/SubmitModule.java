/*
 * Turns a SongRepository into a new SubmitPresenter on every call, keeping no state between calls.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.feedback.SubmitPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

public class SubmitModule {
    public static SubmitPresenter provideSubmitPresenter(SongRepository songRepository) {
        return new SubmitPresenter(songRepository);
    }
}
