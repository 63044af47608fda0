/*
 * Custom view that draws a 52- or 36-white-key piano from rounded rectangles and records an x
 * position for every key it draws. onLayout derives the key sizes from the view size. draw
 * rebuilds the position list in key order. keyIndexAt and keyPosition let the split keyboard map a
 * divider x to a key index and back. Positions exist only after a draw, so lookups made before the
 * first draw see an empty list.
 */
package com.zenverio.smartpiano.timbresettings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenverio.smartpiano.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 钢琴键盘
 */
public final class Keyboard extends View {

    private Paint paint;

    // 白键的数量
    private int whiteKeyCount = 52;

    // 白键的宽度和高度
    private float keyWidth;
    private float keyHeight;

    // 黑键的宽度和高度
    private float blackKeyWidth;
    private float blackKeyHeight;

    private int cornerRadiusX = 2;
    private int cornerRadiusY = 2;

    /**
     * Holds one entry per drawn key, left to right. A white key stores its right edge and a black
     * key stores its left edge. A 52-key board gives 3 + 7*12 + 1 = 88 entries, and a 36-key board
     * gives 5*12 + 1 = 61.
     */
    private List<Float> keyPositions = new ArrayList<>();

    public Keyboard(Context context) {
        super(context);

        paint = new Paint();
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Keyboard);
        // Only this constructor reads the styled attribute; the other two keep 52.
        whiteKeyCount = typedArray.getInt(0, 52);
        typedArray.recycle();
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
    }

    /**
     * Key sizes come from the laid-out size, so drawing depends on a layout pass having run first.
     * Example: 1040 x 144 px with 52 keys gives 20 px white keys, and black keys 13 px wide and
     * about 95 px tall.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 白键宽度
        keyWidth = getWidth() * 1.0f / whiteKeyCount;
        // 黑键宽度为白键的0.65
        blackKeyWidth = 0.65f * keyWidth;

        // 白键高度
        keyHeight = getHeight();

        blackKeyHeight = 0.6597222f * keyHeight;
    }

    /**
     * 绘制键盘
     * 52键盘：3个键，7个八度，再加1个白键
     * 36键盘：5个八度，再加1个白键
     *
     * @param canvas 画布
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        paint.setAntiAlias(true);
        canvas.drawColor(Color.TRANSPARENT);

        // 每次绘制重新记录键的位置
        keyPositions.clear();

        // Any other count draws no keys and leaves keyPositions empty, so keyPosition then returns
        // 0.
        if (whiteKeyCount == 52) {
            drawLayout52(canvas);
        } else if (whiteKeyCount == 36) {
            drawLayout36(canvas);
        }
    }

    /**
     * 处理52键钢琴的显示
     *
     * @param canvas 通过canvas画布绘制钢琴键盘
     */
    private void drawLayout52(Canvas canvas) {
        // 绘制前3个键
        int totalKeys = drawKeyRow(canvas, 0, 3);

        // 前3个键之后的起始位置
        float startX = keyX(totalKeys);

        // 绘制7个八度
        for (int i = 0, len = 7; i < len; i++) {
            // The three-key row (white, black, white) returned 2, so the octaves start at keyX(2).
            // Each octave adds 7 white keys: 2 + 49 + 1 = 52.
            int octaveKeys = drawOctave(canvas, startX + i * 7 * keyWidth);
            totalKeys += octaveKeys;
        }

        float lastX = keyX(totalKeys);
        drawKeyRow(canvas, lastX, 1);
    }

    /**
     * 36白键
     *
     * @param canvas 绘制键盘
     */
    private void drawLayout36(Canvas canvas) {
        // 从0开始，绘制5个八度
        float startX = keyX(0);
        int totalKeys = 0;
        for (int i = 0, len = 5; i < len; i++) {
            int octaveKeys = drawOctave(canvas, startX + i * 7 * keyWidth);
            totalKeys += octaveKeys;
        }
        float lastX = keyX(totalKeys);
        drawKeyRow(canvas, lastX, 1);
    }

    /**
     * 绘制钢琴键盘
     *
     * @param canvas   绘制区域
     * @param initialX 初始x位置
     * @param keyCount 绘制的键的个数
     * @return 返回白键的数目
     */
    private int drawKeyRow(Canvas canvas, float initialX, int keyCount) {
        // Counts only the white keys drawn in this row. It shadows the field, so every key x here
        // is relative to initialX.
        int whiteKeyCount = 0;
        // 黑键以白键的边界为中心
        if (keyCount <= 0) {
            return whiteKeyCount;
        }

        // A row holds at most one octave, so a keyCount above 12 draws 12 keys.
        if (keyCount > 12) {
            keyCount = 12;
        }
        // 每12个键为一组，index 1,3,6,8,10 为黑键，其余为白键
        for (int i = 0; i < keyCount; i++) {
            // A black key straddles the edge between the previous white key and the next one. With
            // 20 px white and 13 px black keys, the black key at i = 1 spans 13.5 to 26.5 px from
            // initialX.
            if (i == 1 || i == 3 || i == 6 || i == 8 || i == 10) {
                // 黑键
                float left = keyX(whiteKeyCount) - blackKeyWidth / 2;
                float right = keyX(whiteKeyCount) + blackKeyWidth / 2;
                float bottom = blackKeyHeight;
                
                keyPositions.add(initialX + left);
                
                drawBlackKey(canvas, initialX + left, 0, initialX + right, bottom);
            } else {
                // 白键
                float left = keyX(whiteKeyCount);
                float right = keyX(whiteKeyCount + 1);
                float bottom = keyHeight;

                keyPositions.add(initialX + right);
                
                drawWhiteKey(canvas, initialX + left, 0, initialX + right, bottom);
                whiteKeyCount++;
            }
        }
        return whiteKeyCount;
    }

    /**
     * 绘制八度的键盘
     *
     * @param canvas   绘制区域
     * @param initialX 开始坐标
     * @return 返回白键的数目
     */
    private int drawOctave(Canvas canvas, float initialX) {
        return drawKeyRow(canvas, initialX, 12);
    }

    /**
     * 绘制白键
     *
     * @param canvas 绘制白色区域
     * @param left   左
     * @param top    上
     * @param right  右
     * @param bottom 下
     */
    private void drawWhiteKey(Canvas canvas, float left, float top, float right, float bottom) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#000000"));
        RectF key = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(key, cornerRadiusX, cornerRadiusY, paint);
        // reset clears the style and colour, which is why both painters set them again on every
        // call.
        paint.reset();
    }

    /**
     * 绘制黑键
     *
     * @param canvas 绘制画布
     * @param left   左
     * @param top    上
     * @param right  右
     * @param bottom 下
     */
    private void drawBlackKey(Canvas canvas, float left, float top, float right, float bottom) {
        RectF key = new RectF(left, top, right, bottom);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawRoundRect(key, cornerRadiusX, cornerRadiusY, paint);
        paint.reset();
    }

    /**
     * 设置键盘类型
     *
     * @param type 设置值为36或者52
     */
    public void setKeyboardType(int type) {
        // Takes effect on the next layout and draw. draw handles only 36 and 52.
        if (whiteKeyCount != type) {
            whiteKeyCount = type;
        }
    }

    /**
     * 得到默认的分割位置
     *
     * @return 默认分割位置的白键序号
     */
    public int getDefaultPitch() {
        // White-key index of the default split, which the caller multiplies by the white key
        // width: 21 * 20 px = 420 px. The 36-key board starts at C2, nine white keys later, so 12
        // is the same key.
        return whiteKeyCount == 52 ? 21 : 12;
    }

    private float keyX(int whiteKeyIndex) {
        return whiteKeyIndex * keyWidth;
    }
    
    /**
     * Scans left to right and returns the first recorded index whose position lies within one
     * white-key width of x. It returns 0 when no position is that close or nothing has been drawn.
     * Example: with 20 px keys, x = 30 matches index 0, the first white key's right edge at 20.
     */
    public int keyIndexAt(float x) {
        for (int i = 0; i < keyPositions.size(); i++) {
            float distance = Math.abs(keyPositions.get(i) - x);
            if (distance <= blackKeyWidth / 2 || distance <= keyWidth) {
                return i;
            }
        }
        
        return 0;
    }
    
    /**
     * Clamps the index: a negative index or an empty list gives 0, and an index past the end gives
     * the last recorded position.
     */
    public float keyPosition(int index) {
        if (keyPositions == null || keyPositions.size() == 0 || index < 0) {
            return 0;
        } else if (index >= keyPositions.size()) {
            return keyPositions.get(keyPositions.size() - 1);
        } else {
            return keyPositions.get(index);
        }
    }

    public int getWhiteKeyCount() {
        return whiteKeyCount;
    }
}
