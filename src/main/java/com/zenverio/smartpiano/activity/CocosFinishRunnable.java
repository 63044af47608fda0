package com.zenverio.smartpiano.activity;

/**
 * Once the score engine has loaded, shows the score screen's own layout on the UI thread.
 */
final class CocosFinishRunnable implements Runnable {
    private final ScoreActivity activity;

    CocosFinishRunnable(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showDelayedLayout();
    }
}
