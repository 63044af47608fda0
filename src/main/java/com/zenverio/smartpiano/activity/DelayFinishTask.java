package com.zenverio.smartpiano.activity;

/**
 * The delayed part of AppActivity.onDelayFinish: closes the screen.
 */
final class DelayFinishTask implements Runnable {
    private final AppActivity activity;

    DelayFinishTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
