package com.zenverio.smartpiano.presenter;

/**
 * The music lab guide: its song is fetched and unpacked, then played in the rush game.
 */
public interface GuideLoadingContract {

    interface GuideLoadingView {
        /** progress is 0..100. */
        void updateProgress(int progress);

        void showUnzipping();

        void openRushActivity(int id, String title, String keyType, String midiPath);
    }

    interface GuideLoadingPresenter {
        void start();

        void stop();
    }
}
