/*
 * Shared base for keyboards with a draggable split divider over a Keyboard. A subclass inflates
 * its views, assigns keyboard and divider, and registers this class as the divider's touch
 * listener. Layout, setDividePoint and drags then place the divider and call onDividerMoved with
 * the split x. keyNumber holds the split as an index into the keyboard's recorded key positions,
 * and every drag step sends it to MidiController.
 */
package com.zenverio.smartpiano.timbresettings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenverio.smartpiano.timbresettings.MidiController;
import com.zenverio.smartpiano.timbresettings.PianoState;

public abstract class SplitKeyboardBase extends RelativeLayout implements View.OnTouchListener {

    protected Keyboard keyboard;

    /**
     * An index into the keyboard's recorded positions, not a pitch. setDividePoint subtracts
     * PianoState.dividePointBase to get it.
     */
    protected int keyNumber;

    protected LinearLayout divider;

    /**
     * Width of one white key in this view's pixels. It is set on each layout and used as the drag
     * margin at both ends.
     */
    private float keyWidthPx;

    /**
     * Raw x of the last handled event, so each move applies only the change since the previous
     * event.
     */
    private float touchStartX = 0;

    private boolean dividerPlaced = false;

    // 是否可以手动移动分割点
    public boolean touchEnabled = true;

    protected abstract void onDividerMoved(float newTop);

    public SplitKeyboardBase(Context context) {
        super(context);
    }

    public SplitKeyboardBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitKeyboardBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on every layout pass and puts the divider at the default split until a position has
     * been dragged or set, then keeps it at the position of keyNumber.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int whiteKeyCount = keyboard.getWhiteKeyCount();
        keyWidthPx = getWidth() * 1.0f / whiteKeyCount;
        float centerC = keyboard.getDefaultPitch();
        float top = dividerPlaced ? keyboard.keyPosition(keyNumber) : centerC * keyWidthPx;

        positionDivider(top);
    }

    private void positionDivider(float top) {
        layoutDivider(top);
        onDividerMoved(top);
    }

    private int dividerCenterOffset(int newLeft) {
        return divider.getWidth() / 2 + newLeft;
    }

    private void layoutDivider(float newTop) {
        int halfWidth = divider.getWidth() / 2;
        int newLeft = (int) (newTop - halfWidth);
        int newRight = (int) (halfWidth + newTop);

        divider.layout(newLeft, 0, newRight, getHeight());
    }

    public void setDividePoint(int pitch) {
        final int dividePoint = pitch;

        // Runs 100 ms later. keyPosition returns 0 until the keyboard has drawn once, and after
        // dividerPlaced is set, later layouts keep the divider on this key.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                keyNumber = dividePoint - PianoState.dividePointBase;
                dividerPlaced = true;
                float top = keyboard.keyPosition(keyNumber);
                positionDivider(top);
            }
        }, 100L);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (touchEnabled) {
            int height = v.getHeight();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                    Log.d("DivisibleKeyboard", "event down x:" + event.getX());

                    touchStartX = event.getRawX();

                    break;
                }
                case MotionEvent.ACTION_MOVE: {

                    Log.d("DivisibleKeyboard", "event move x:" + event.getX());

                    // Stops the parent from taking over the gesture while the divider is dragged.
                    // CANCEL releases this again.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    // v.getX() is the divider's current left edge, so adding the change since the
                    // last event gives its new left edge.
                    int newLeft = (int) (event.getRawX() - touchStartX + v.getX());
                    int newRight = newLeft + v.getWidth();
                    float newTop = dividerCenterOffset(newLeft);

                    // Keeps the centre at least one white key from each end. With a 1040 px view
                    // and 20 px keys, it stays between 20 and 1020 px.
                    if (newTop <= keyWidthPx) {
                        newTop = keyWidthPx;
                        newLeft = (int) (newTop - v.getWidth() / 2);
                        newRight = (int) (v.getWidth() / 2 + newTop);
                    }

                    if (getWidth() - newTop <= keyWidthPx) {
                        newTop = getWidth() - keyWidthPx;
                        newLeft = (int) (newTop - v.getWidth() / 2);
                        newRight = (int) (v.getWidth() / 2 + newTop);
                    }

                    v.layout(newLeft, 0, newRight, height);

                    // 移动遮罩层
                    onDividerMoved(newTop);

                    // Every move step updates the split key and sends it to MidiController after
                    // all lights are turned off.
                    keyNumber = keyboard.keyIndexAt(newTop);
                    dividerPlaced = true;

                    Log.d("DivisibleKeyboard", " key number:" + keyNumber);

                    MidiController.turnOffAllLights();
                    MidiController.setDividePoint(keyNumber);

                    touchStartX = event.getRawX();

                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                // On release the divider snaps to the recorded position of keyNumber, cut to whole
                // pixels.
                case MotionEvent.ACTION_UP: {
                    Log.d("DivisibleKeyboard", "event up x:" + event.getX());

                    // 对齐到整数像素
                    float centerOffset = (int) keyboard.keyPosition(keyNumber);
                    int newLeft = (int) (centerOffset - v.getWidth() / 2);
                    int newRight = (int) (v.getWidth() / 2 + centerOffset);
                    v.layout(newLeft, 0, newRight, height);

                    // 移动遮罩层
                    onDividerMoved(centerOffset);

                    break;
                }
                default:
                    break;
            }
        }

        // The event is always consumed, even when touch is disabled.
        return true;
    }

}
