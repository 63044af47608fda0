/*
 * Draws a ring in the top-left square sized by the shorter side: a full background ring, a
 * progress arc clockwise from the top, and optionally the percentage as centered text; setProgress
 * stores the value and redraws.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.zenverio.smartpiano.R;

public class CircleProgressBar extends View {

    private float strokeWidth;
    private int textSizeDivisor;
    private int progress;
    private Paint paint;

    private int backgroundColor;
    private int progressColor;

    private int textColor;
    private RectF rect;
    private boolean showText;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        // Styleable indices 0 to 5 supply these; defaults are a 4 pixel stroke, a divisor of 4, a
        // black background and white progress and text.
        strokeWidth = a.getDimension(1, 4);
        textSizeDivisor = a.getInt(4, 4);
        backgroundColor = a.getColor(0, Color.BLACK);
        progressColor = a.getColor(2, Color.WHITE);
        textColor = a.getColor(3, Color.WHITE);

        showText = a.getBoolean(5, true);

        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, height);

        // Insetting by half the stroke keeps it inside the square: size 100 with stroke 4 gives
        // bounds 2 to 98.
        rect.left = strokeWidth / 2;
        rect.top = strokeWidth / 2;
        rect.right = size - strokeWidth / 2;
        rect.bottom = size - strokeWidth / 2;

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);
        canvas.drawArc(rect, -90, 360, false, paint);

        paint.setColor(progressColor);
        // Progress is read as a percentage: 25 sweeps 90 degrees, from the top to the right.
        float sweepAngle = 360 * ((float) progress / 100);
        canvas.drawArc(rect, -90, sweepAngle, false, paint);

        if (showText) {
            paint.setColor(textColor);

            String text = progress + "%";
            int textSize = size / textSizeDivisor;
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            paint.setStyle(Paint.Style.FILL);
            // The x offset centers the measured width; with integer division, size 100 and divisor
            // 4 give text size 25 and a baseline at 62.
            canvas.drawText(text, size / 2 - textWidth / 2, size / 2 + textSize / 2, paint);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
