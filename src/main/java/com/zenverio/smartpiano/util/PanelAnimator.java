/*
 * Runs ViewPropertyAnimator translations; each overload ends in animate, and all but the
 * explicit-duration one use 300 ms.
 */
package com.zenverio.smartpiano.util;

import android.view.View;

/**
 * Slides panels up and down by animating their vertical translation.
 */
public final class PanelAnimator {
    private static final long DEFAULT_DURATION = 300;

    private PanelAnimator() {
    }

    public static void animateTo(View panel, int translationY) {
        animateTo(panel, translationY, DEFAULT_DURATION);
    }

    public static void animateTo(View panel, int translationY, long duration) {
        animate(panel, translationY, duration);
    }

    public static void animate(View panel, float translationY, long duration) {
        // translationY is an offset from the laid-out position, so 0 brings the panel back to
        // where its layout placed it.
        panel.animate().translationY(translationY).setDuration(duration).start();
    }

    public static void moveTo(View panel, float translationY) {
        animate(panel, translationY, DEFAULT_DURATION);
    }
}
