/*
 * Draws a piano keyboard as outlined white keys and filled black keys, sized from the view width
 * divided by the white-key count. As it draws, it records one anchor x per key in left-to-right
 * order. The list is rebuilt on every draw, and determineKeyNumber and obtainKeyPixels read only
 * that list, so they return 0 until the view has drawn. Type 52 draws a three-key start, seven
 * octaves and a final white key (88 keys). Type 36 draws five octaves and a final white key (61
 * keys).
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Piano keyboard
 */
public final class Keyboard extends View {

    /**
     * The type values double as the number of white keys drawn.
     */
    public static final int TYPE_52 = 52;
    public static final int TYPE_36 = 36;

    private float BLACK_KEY_RATIO = 0.65f;
    private float BLACK_KEY_HEIGHT_RATIO = 0.6597222f;

    private int ROUND_X = 2;
    private int ROUND_Y = 2;
    /**
     * Entry i belongs to the i-th key from the left: a white key's right edge or a black key's
     * left edge.
     */
    private List<Float> mKeyAnchors;
    private float mWhiteKeyWidth;
    private float mWhiteKeyHeight;
    private float mBlackKeyWidth;
    private float mBlackKeyHeight;
    private Paint mPaint;
    private int mKeyboardType;

    public Keyboard(Context context) {
        super(context);
        mKeyAnchors = new ArrayList<>();
        mPaint = new Paint();
        mKeyboardType = TYPE_52;
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mKeyAnchors = new ArrayList<>();
        mPaint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Keyboard);
        mKeyboardType = a.getInt(R.styleable.Keyboard_keyboard_type, TYPE_52);

        a.recycle();
    }


    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mKeyAnchors = new ArrayList<>();
        mPaint = new Paint();
        mKeyboardType = TYPE_52;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final int keysCount = mKeyboardType;
        // For example, a 1040 px view of type 52 gives 20 px white keys, 13 px black keys, and
        // black keys about 66% of the view height.
        mWhiteKeyWidth = 1.0f * getWidth() / keysCount;
        mBlackKeyWidth = BLACK_KEY_RATIO * mWhiteKeyWidth;

        mWhiteKeyHeight = getHeight();
        mBlackKeyHeight = mWhiteKeyHeight * BLACK_KEY_HEIGHT_RATIO;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        mPaint.setAntiAlias(true);

        canvas.drawColor(Color.TRANSPARENT);

        // Each draw records the key anchors anew, at the current size.
        mKeyAnchors.clear();

        if (mKeyboardType == TYPE_52) {
            drawForPianoKeyboard(canvas);
        } else if (mKeyboardType == TYPE_36) {
            drawForLightKeyboard(canvas);
        }
    }

    /**
     * The start is white, black, white, which leaves two white keys. Seven 12-key octaves add 49
     * more, and the final white key makes 52.
     */
    private void drawForPianoKeyboard(Canvas canvas) {
        int whiteKeysCount = 0;

        float startTone = 0;
        // startTone is an x offset added to every key drawn in that call.
        whiteKeysCount = drawKeys(canvas, startTone, 3);

        // 开始画第一个八度
        float x = computeSpecificDividerX(whiteKeysCount);

        // Octave i starts 7·i white keys after x, for example 40 + i·140 px with 20 px keys.
        for (int i = 0; i < 7; ++i) {
            whiteKeysCount += drawOctave(canvas, x + i * 7 * mWhiteKeyWidth);
        }

        // 画最后一个
        drawKeys(canvas, computeSpecificDividerX(whiteKeysCount), 1);
    }

    /**
     * Five octaves give 35 white keys, and the final white key makes 36.
     */
    private void drawForLightKeyboard(Canvas canvas) {
        int whiteKeysCount = 0;

        float x = computeSpecificDividerX(0);

        for (int i = 0; i < 5; ++i) {
            whiteKeysCount += drawOctave(canvas, x + i * 7 * mWhiteKeyWidth);
        }

        // 画最后一个
        drawKeys(canvas, computeSpecificDividerX(whiteKeysCount), 1);
    }

    /**
     * Within a 12-key pattern, positions 1, 3, 6, 8 and 10 are black keys centred on the boundary
     * after the white keys drawn so far; the other positions are white. keysCount is capped at 12,
     * and the count of white keys drawn is returned. For example, at i = 1 with 20 px keys, the
     * black key spans 13.5 to 26.5.
     */
    private int drawKeys(Canvas canvas, float startTone, int keysCount) {
        int whiteKeysCount = 0;

        if (keysCount > 0) {
            keysCount = keysCount > 12 ? 12 : keysCount;
            float leftX, rightX, keyHeight;
            for (int i = 0; i < keysCount; ++i) {
                if (i == 1 || i == 3 || i == 6 || i == 8 || i == 10) {
                    // draw black key
                    float tickX = computeSpecificDividerX(whiteKeysCount);

                    leftX = tickX - mBlackKeyWidth / 2;
                    rightX = tickX + mBlackKeyWidth / 2;
                    keyHeight = mBlackKeyHeight;

                    mKeyAnchors.add(startTone + leftX);
                    drawBlackKey(canvas, startTone + leftX, 0, startTone + rightX, keyHeight);

                } else {
                    // draw white key
                    leftX = computeSpecificDividerX(whiteKeysCount);
                    rightX = computeSpecificDividerX(1 + whiteKeysCount);

                    keyHeight = mWhiteKeyHeight;

                    mKeyAnchors.add(startTone + rightX);
                    drawWhiteKey(canvas, startTone + leftX, 0, startTone + rightX, keyHeight);
                    ++whiteKeysCount;
                }
            }
        }
        return whiteKeysCount;
    }

    private int drawOctave(Canvas canvas, float startTone) {
        return drawKeys(canvas, startTone, 12);
    }

    private void drawWhiteKey(Canvas canvas, float left, float top, float right, float bottom) {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#000000"));

        RectF rectF = new RectF(left, top, right, bottom);

        canvas.drawRoundRect(rectF, ROUND_X, ROUND_Y, mPaint);
        // Resetting after each key means every draw helper must set its style and colour again.
        mPaint.reset();
    }

    private void drawBlackKey(Canvas canvas, float left, float top, float right, float bottom) {
        RectF rectF = new RectF(left, top, right, bottom);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#000000"));
        canvas.drawRoundRect(rectF, ROUND_X, ROUND_Y, mPaint);
        mPaint.reset();
    }

    /**
     * Changing the type neither relayouts nor invalidates the view.
     */
    public void setKeyboardType(int type) {
        if (mKeyboardType != type) {
            mKeyboardType = type;
        }
    }

    public int getDefaultPitch() {
        // AbstractDivisibleKeyboard multiplies this value by the white-key width to get the
        // default divider x. The 36-key board starts at C2, nine white keys later, so 12 is the
        // same key.
        return mKeyboardType == TYPE_52 ? 21 : 12;
    }

    private float computeSpecificDividerX(int n) {
        return n * mWhiteKeyWidth;
    }

    /**
     * Returns the first anchor within one white-key width of axisX; the black half-width test
     * never matches without the second test also matching. Because anchors are spaced closer than
     * that tolerance, the first match can be a lower key than the nearest one. Returns 0 when
     * nothing matches or the list is empty.
     */
    public int determineKeyNumber(float axisX) {
        for (int i = 0; i < mKeyAnchors.size(); ++i) {
            float min = Math.abs(mKeyAnchors.get(i) - axisX);

            if (min <= mBlackKeyWidth / 2 || min <= mWhiteKeyWidth) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Returns 0 for an empty list or a negative index, and clamps larger indexes to the last
     * anchor.
     */
    public float obtainKeyPixels(int index) {
        if (AppUtils.isEmpty(mKeyAnchors) || index < 0) {
            return 0;
        }

        if (index >= mKeyAnchors.size()) {
            index = mKeyAnchors.size() - 1;
        }

        return mKeyAnchors.get(index);
    }

    public int getWhiteKeyCount() {
        return mKeyboardType;
    }
}
