package com.zenverio.smartpiano.presenter.rush;

/**
 * Loads one song of one rush type, reports learning progress and makes a section playable.
 */
public interface RushLearnPresenter {

    /** Loads the song's resource (sections, progress, data and preview urls). */
    void start();

    /** Stops the work in flight. */
    void stop();

    /** Stops and lets the view go. */
    void destroy();

    /** Reports that the user started learning the song in this rush type. */
    void recordStart(int rushType);

    /** Fetches the strategy file and the song data, then opens the game at section. */
    void downloadSection(int section, String dataHash, String dataUrl);

    /** Reports the highest finished section. */
    void updateProgress(int rushType, int section);
}
