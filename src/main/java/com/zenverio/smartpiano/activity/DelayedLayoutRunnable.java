package com.zenverio.smartpiano.activity;

import android.content.Context;

/**
 * Runs once the score layout is laid out: the first time, walks the user through the score
 * controls.
 */
final class DelayedLayoutRunnable implements Runnable {
    static final String TUTORIAL_KEY = "score_tutorial";

    private final ScoreActivity activity;

    DelayedLayoutRunnable(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean shown = activity.getSharedPreferences("shown_screens", Context.MODE_PRIVATE)
                .getBoolean(TUTORIAL_KEY, false);
        if (!shown && !activity.isFinishing()) {
            activity.showTutorial();
        }
    }
}
