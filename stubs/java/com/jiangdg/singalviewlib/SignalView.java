// Stand-in for jiangdg's SignalView (com.jiangdg.singalviewlib, not served): a row of signal bars of
// rising height, the first signalValue of them filled, with an optional label (the signal type text)
// drawn beside them.
package com.jiangdg.singalviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SignalView extends View {
    private static final int BAR_COUNT = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int signalValue;
    private String signalTypeText = "";

    public SignalView(Context context) {
        this(context, null);
    }

    public SignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSignalValue(int signalValue) {
        this.signalValue = signalValue;
        invalidate();
    }

    public void setSignalTypeText(String signalTypeText) {
        this.signalTypeText = signalTypeText == null ? "" : signalTypeText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (BAR_COUNT * 5 * density + paint.measureText(signalTypeText) + 4 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float barWidth = 3 * density, step = 5 * density, height = getHeight();
        for (int i = 0; i < BAR_COUNT; i++) {
            paint.setColor(i < signalValue ? Color.DKGRAY : Color.LTGRAY);
            float top = height - height * (i + 1) / BAR_COUNT;
            canvas.drawRect(i * step, top, i * step + barWidth, height, paint);
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawText(signalTypeText, BAR_COUNT * step + 2 * density, height - paint.descent(), paint);
    }
}
