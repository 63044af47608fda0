// Stand-in for deanwild's MaterialShowcaseView (uk.co.deanwild:materialshowcaseview, not served), in the
// form the app's build used (a custom content view per item). A full-screen overlay over the activity:
// the mask colour covers everything except the target view's bounds, the content view is shown on it,
// and a dismiss button removes it.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Covers the window with a mask that leaves a hole over the target, lays the custom content and a
 * dismiss button on top, and removes itself when the button is pressed. The real library fades the
 * overlay in and out by default, but this stub adds and removes it at once.
 */
public class MaterialShowcaseView extends FrameLayout {
    private final Paint maskPaint = new Paint();
    private final Rect targetRect = new Rect();
    private final int[] location = new int[2];
    private View target;
    private boolean rectangleShape;
    private Runnable onDismiss;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        maskPaint.setColor(Color.parseColor("#dd335075"));
    }

    /** Adds the overlay to the activity's window; onDismiss runs once it is dismissed. */
    void show(Activity activity, Runnable onDismiss) {
        this.onDismiss = onDismiss;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (onDismiss != null) {
            Runnable r = onDismiss;
            onDismiss = null;
            r.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        targetRect.setEmpty();
        if (target != null && target.isShown()) {
            target.getLocationInWindow(location);
            int[] own = new int[2];
            getLocationInWindow(own);
            int left = location[0] - own[0], top = location[1] - own[1];
            targetRect.set(left, top, left + target.getWidth(), top + target.getHeight());
            // The real library's default shape is a circle around the target, so the square hole
            // drawn here differs from it.
            if (!rectangleShape) {
                // Without the rectangle shape the hole is the square around the target's centre.
                int half = Math.max(target.getWidth(), target.getHeight()) / 2;
                targetRect.set(targetRect.centerX() - half, targetRect.centerY() - half,
                        targetRect.centerX() + half, targetRect.centerY() + half);
            }
        }
        if (targetRect.isEmpty()) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        } else {
            canvas.drawRect(0, 0, getWidth(), targetRect.top, maskPaint);
            canvas.drawRect(0, targetRect.bottom, getWidth(), getHeight(), maskPaint);
            canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, maskPaint);
            canvas.drawRect(targetRect.right, targetRect.top, getWidth(), targetRect.bottom, maskPaint);
        }
        super.onDraw(canvas);
    }

    public static class Builder {
        private final MaterialShowcaseView showcaseView;
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        /** The item's explanation, laid out on the overlay with the given parameters. */
        public Builder setCustomContent(View content, FrameLayout.LayoutParams params) {
            showcaseView.addView(content, params);
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            showcaseView.maskPaint.setColor(maskColour);
            return this;
        }

        public Builder setDismissText(int resId) {
            Button dismiss = new Button(activity);
            dismiss.setText(resId);
            dismiss.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showcaseView.dismiss();
                }
            });
            showcaseView.addView(dismiss, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            return this;
        }

        public Builder withRectangleShape() {
            showcaseView.rectangleShape = true;
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
