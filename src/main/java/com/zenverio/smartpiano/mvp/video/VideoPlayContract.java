/*
 * Pairs a video player view with a presenter that fetches MIDI files for a list of section videos
 * and reads or changes a video's favorite state. Each outcome is reported through its own view
 * callback.
 */
package com.zenverio.smartpiano.mvp.video;

import com.zenverio.smartpiano.model.FavorStatusModel;
import com.zenverio.smartpiano.model.singles.SectionVideo;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface VideoPlayContract {
    interface View extends MvpView {
        void midiDownloaded(List<SectionVideo> sectionVideos);

        void favorStatusGot(FavorStatusModel favorStatus);

        void favoriteSuccess();

        void cancelFavoriteSuccess();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadMidi(List<SectionVideo> sectionVideos);

        void getFavorStatus(int videoId);

        void favorite(int videoId);

        void cancelFavorite(int videoId);
    }
}
