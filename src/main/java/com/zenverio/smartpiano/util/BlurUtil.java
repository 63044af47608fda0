package com.zenverio.smartpiano.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a blurred copy of a bitmap (e.g. an album cover behind its header).
 */
public class BlurUtil {
    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    public static void setBlurredImage(Context context, ImageView imageView, Bitmap source) {
        imageView.setImageBitmap(blur(source));
    }

    /** Box blur of a downscaled copy; the source bitmap is left as it is. */
    static Bitmap blur(Bitmap source) {
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] tmp = new int[pixels.length];
        boxBlur(pixels, tmp, width, height, 1, width);   // rows
        boxBlur(tmp, pixels, height, width, width, 1);   // columns
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    // Averages each pixel with RADIUS neighbours on both sides along one direction: lines are
    // lineCount long, a line starts lineStep apart and its pixels are step apart.
    private static void boxBlur(int[] in, int[] out, int length, int lineCount, int step, int lineStep) {
        for (int line = 0; line < lineCount; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
