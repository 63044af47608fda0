// Stand-in for deanwild's MaterialShowcaseSequence (uk.co.deanwild:materialshowcaseview, not served): shows
// its MaterialShowcaseView items one after another, each when the previous one is dismissed, and tells
// the listener about every dismissed item.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows queued views in turn: each dismissal reports the item and its index, then shows the next,
 * stopping after the last or once the activity is finishing.
 */
public class MaterialShowcaseSequence {

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private OnSequenceItemDismissedListener dismissedListener;
    private int position;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        dismissedListener = listener;
    }

    public void start() {
        position = 0;
        showNext();
    }

    private void showNext() {
        if (position >= items.size() || activity.isFinishing()) {
            return;
        }
        final MaterialShowcaseView item = items.get(position);
        item.show(activity, new Runnable() {
            @Override
            public void run() {
                if (dismissedListener != null) {
                    dismissedListener.onDismiss(item, position);
                }
                position++;
                showNext();
            }
        });
    }
}
