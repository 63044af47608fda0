package com.zenverio.smartpiano.widget;

/**
 * Told when the user lifts a finger from the screen, e.g. to restart an idle countdown.
 */
public interface UserActivityListener {
    void onTouchUp();
}
