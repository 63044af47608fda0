package com.zenverio.smartpiano.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Frees the bitmaps of views a screen no longer shows, so large images do not wait for the GC.
 */
public class BitmapUtil {

    /** Recycles the image of an ImageView (or the background of another view) and unsets it. */
    public static void recycle(View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            imageView.setImageDrawable(null);
            recycle(drawable);
        } else {
            recycleBackground(view);
        }
    }

    public static void release(View view) {
        recycle(view);
    }

    public static void recycleBackground(View view) {
        if (view != null) {
            Drawable background = view.getBackground();
            view.setBackground(null);
            recycle(background);
        }
    }

    private static void recycle(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
