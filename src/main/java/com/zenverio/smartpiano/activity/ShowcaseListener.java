package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.util.ActivityUtils;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * When the last step of the score tutorial is dismissed, the tutorial counts as seen and is not
 * shown again.
 */
final class ShowcaseListener implements MaterialShowcaseSequence.OnSequenceItemDismissedListener {
    private static final int LAST_STEP = 2;

    private final ScoreActivity activity;

    ShowcaseListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(MaterialShowcaseView itemView, int position) {
        if (position >= LAST_STEP) {
            ActivityUtils.markShown(activity, DelayedLayoutRunnable.TUTORIAL_KEY);
        }
    }
}
