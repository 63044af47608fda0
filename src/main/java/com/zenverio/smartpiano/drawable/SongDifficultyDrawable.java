package com.zenverio.smartpiano.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Mark drawn after a song's title when the song goes beyond the keys of the small keyboard: a red
 * dot with "!". A song within range gets an empty drawable. The bounds are set here, so it can be
 * passed straight to setCompoundDrawables.
 */
public class SongDifficultyDrawable extends Drawable {
    private final boolean overBoundary;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public SongDifficultyDrawable(boolean overBoundary) {
        this.overBoundary = overBoundary;
        size = overBoundary ? (int) (14 * Resources.getSystem().getDisplayMetrics().density) : 0;
        setBounds(0, 0, size, size);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!overBoundary) {
            return;
        }
        float radius = size / 2f;
        float cx = getBounds().left + radius;
        float cy = getBounds().top + radius;
        paint.setColor(Color.parseColor("#f63133"));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("!", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
