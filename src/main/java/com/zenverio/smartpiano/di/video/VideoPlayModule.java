/*
 * Builds the video playback presenter from an account repository, for the injection factory to
 * call.
 */
package com.zenverio.smartpiano.di.video;

import com.zenverio.smartpiano.mvp.video.VideoPlayPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;

public class VideoPlayModule {

    public static VideoPlayPresenter provideVideoPlayPresenter(AccountRepository repository) {
        return new VideoPlayPresenter(repository);
    }

}
