package com.zenverio.smartpiano.activity;

/**
 * A note touched on the score pauses the playing, so the user can look at it.
 */
final class TouchNoteRunnable implements Runnable {
    private final ScoreActivity activity;

    TouchNoteRunnable(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.player != null && activity.player.isPlaying()) {
            activity.player.pause();
        }
    }
}
