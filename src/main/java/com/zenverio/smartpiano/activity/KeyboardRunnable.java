package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.app.App;

/**
 * Tells the user that the connected keyboard has too few keys for this score.
 */
final class KeyboardRunnable implements Runnable {

    KeyboardRunnable(ScoreActivity activity) {
    }

    @Override
    public void run() {
        App.showToast(R.string.keyboard_not_suitable);
    }
}
