/*
 * Every form ends in setCollectState, which only sets the view's selected state and leaves the
 * icon choice to the view's drawable. updateCollectState also plays a pop animation, but only when
 * the item becomes collected. Un-collecting just switches the state. The remaining methods pass
 * their arguments straight through to one of these two.
 */
package com.zenverio.smartpiano.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * Shows an item's collected (favourite) state on its heart/star button: the selected state picks
 * the filled icon; the animated forms also pop the icon when it becomes collected.
 */
public class CollectUtils {

    public static void setCollectState(ImageView view, boolean collected) {
        view.setSelected(collected);
    }

    public static void updateCollectState(Context context, ImageView view, boolean collected) {
        setCollectState(view, collected);
        // Only the collected state pops; turning it off changes the icon without animation.
        if (collected) {
            view.startAnimation(popAnimation());
        }
    }

    public static void showCollectState(ImageView view, boolean collected) {
        setCollectState(view, collected);
    }

    public static void showCollectStateAnimated(Context context, ImageView view, boolean collected) {
        updateCollectState(context, view, collected);
    }

    public static void setFavoriteState(ImageView view, boolean favorite) {
        setCollectState(view, favorite);
    }

    public static void animateFavoriteState(Context context, ImageView view, boolean favorite) {
        updateCollectState(context, view, favorite);
    }

    private static Animation popAnimation() {
        // Scales from half size to full size about the view's centre, so the icon grows in place.
        ScaleAnimation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The pop lasts 300 ms.
        animation.setDuration(300);
        return animation;
    }
}
