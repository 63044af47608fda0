/*
 * Splits a drawn keyboard with a draggable divider and keeps a mask layer in step with it. Each
 * layout pass and each delayed setDividePoint call place the divider and mask at one x position:
 * the anchor of the stored key, or a default. This class is the divider's touch listener. Dragging
 * moves the divider, keeps it at least one white-key width from either edge, turns its centre into
 * a key index with Keyboard.determineKeyNumber, and saves that index through ToneConfig. Release
 * snaps it to that key's anchor. Subclasses must assign mKeyboard and mKeyboardDivider before the
 * first layout, and they place the mask from the divider's centre x.
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenverio.smartpiano.track.ProductConfig;
import com.zenverio.smartpiano.util.ToneConfig;

public abstract class AbstractDivisibleKeyboard extends RelativeLayout implements View.OnTouchListener {

    private static final String TAG = "DivisibleKeyboard";

    /**
     * Assigned by the subclass; onLayout dereferences it without a null check.
     */
    protected Keyboard mKeyboard;

    protected LinearLayout mKeyboardDivider;

    /**
     * Index into the keyboard's key-anchor list, not a note number; setDividePoint subtracts
     * ProductConfig.pitchOffset to get it.
     */
    protected int mDividePoint;

    /**
     * Screen x of the previous touch event, so each move shifts the divider by the finger's delta
     * only.
     */
    private float mLastRawX = 0;

    /**
     * Width of one white key, also used as the margin the divider must keep from each edge.
     */
    private float mPitchWidth;

    /**
     * Stays false until a divide point is set or dragged, so layout uses the default position
     * until then.
     */
    private boolean mDividePointSet;

    public AbstractDivisibleKeyboard(Context context) {
        super(context);
    }

    public AbstractDivisibleKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractDivisibleKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getWhiteKeyCount returns the keyboard type (52 or 36), so a 1040 px view gives 1040 / 52
        // = 20 px per key.
        final int keyCount = mKeyboard.getWhiteKeyCount();
        mPitchWidth = 1.0f * getWidth() / keyCount;

        // Each layout pass places the divider at the stored divide point once one is set, and
        // otherwise at the default position, default pitch × key width. For example, 21 × 20 = 420 px.
        defaultLayoutDividerAndMaskLayer(mDividePointSet
                ? mKeyboard.obtainKeyPixels(mDividePoint)
                : mKeyboard.getDefaultPitch() * mPitchWidth);
    }

    /**
     * The divider and the mask are both laid out around the same axis so they stay aligned.
     */
    final void defaultLayoutDividerAndMaskLayer(float dividerAxis) {
        layoutDivider(dividerAxis);
        layoutMaskLayer(dividerAxis);
    }

    /**
     * Returns the center x of the divider for the given left edge.
     */
    private int computeDividerAxis(int currentDividerLeft) {
        return currentDividerLeft + mKeyboardDivider.getWidth() / 2;
    }

    private void layoutDivider(float dividerAxis) {
        final int halfDividerWidth = mKeyboardDivider.getWidth() / 2;
        // The divider spans the full height, centred on the axis; integer halving drops a pixel
        // for odd widths.
        mKeyboardDivider.layout((int) (dividerAxis - halfDividerWidth), 0, (int) (dividerAxis + halfDividerWidth), getHeight());
    }

    public void setDividePoint(final int dividePoint) {
        // Key anchors exist only after the keyboard has drawn, and obtainKeyPixels returns 0
        // before that, so the placement is posted to run 100 ms later on the UI thread.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mDividePoint = dividePoint - ProductConfig.pitchOffset;
                mDividePointSet = true;
                final float dividerAxis = mKeyboard.obtainKeyPixels(mDividePoint);
                defaultLayoutDividerAndMaskLayer(dividerAxis);
            }
        }, 100);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int dividerHeight = v.getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "event down x:" + event.getX());
                mLastRawX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:

                Log.d(TAG, "event up x:" + event.getX());
                // On release the divider snaps to the anchor of the key chosen during the drag: a
                // white key's right edge or a black key's left edge.
                float dividerAxis = (int) mKeyboard.obtainKeyPixels(mDividePoint);

                v.layout(
                        (int) (dividerAxis - v.getWidth() / 2),
                        0,
                        (int) (dividerAxis + v.getWidth() / 2),
                        dividerHeight);
                layoutMaskLayer(dividerAxis);
                break;
            case MotionEvent.ACTION_MOVE:

                Log.d(TAG, "event move x:" + event.getX());
                // Stops the parent from taking over the gesture while the divider is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Raw screen coordinates are used because the event's own x is relative to the
                // divider, which moves under the finger.
                int left = (int) (event.getRawX() - mLastRawX + v.getX());
                int right = left + v.getWidth();

                dividerAxis = computeDividerAxis(left);
                // Clamps the centre to [mPitchWidth, width − mPitchWidth], for example [20, 1020]
                // on a 1040 px view with 20 px keys.
                if (dividerAxis <= mPitchWidth) {
                    dividerAxis = mPitchWidth;
                    left = (int) (dividerAxis - v.getWidth() / 2);
                    right = (int) (dividerAxis + v.getWidth() / 2);
                }
                if (getWidth() - dividerAxis <= mPitchWidth) {
                    dividerAxis = getWidth() - mPitchWidth;
                    left = (int) (dividerAxis - v.getWidth() / 2);
                    right = (int) (dividerAxis + v.getWidth() / 2);
                }

                v.layout(left, 0, right, dividerHeight);
                layoutMaskLayer(dividerAxis);

                // The index is recomputed and saved on every move event, not only on release.
                mDividePoint = mKeyboard.determineKeyNumber(dividerAxis);
                mDividePointSet = true;
                Log.d(TAG, " key number:" + mDividePoint);
                ToneConfig.getInstance();
                ToneConfig.saveDividePoint(mDividePoint);

                mLastRawX = event.getRawX();

                break;
            case MotionEvent.ACTION_CANCEL:
                // Only a cancel releases the intercept lock; the case then falls through to the
                // default break.
                getParent().requestDisallowInterceptTouchEvent(false);
            default:
                break;
        }

        // Consumes every event so the divider keeps receiving the move and up events.
        return true;
    }

    abstract protected void layoutMaskLayer(float dividerAxis);
}
