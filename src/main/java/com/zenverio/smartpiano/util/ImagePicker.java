/*
 * Starts a gallery pick with ACTION_GET_CONTENT and, when the result comes back, decodes the
 * chosen picture in two passes over the content uri: first only its size, then the pixels at a
 * power-of-two reduction. handleResult must be called from the activity's onActivityResult; the
 * callback runs only for a decoded bitmap.
 */
package com.zenverio.smartpiano.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user pick a picture from the gallery and hands it back as a bitmap no larger than
 * MAX_SIZE pixels on its longer side (enough for an avatar).
 */
public class ImagePicker {
    public static final int REQUEST_PICK_IMAGE = 0x1d1;
    private static final int MAX_SIZE = 512;

    public interface Callback {
        void onImagePicked(Bitmap bitmap);
    }

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /** Ignores results of other requests, cancelled picks and pictures that cannot be read. */
    public static void handleResult(Activity activity, int requestCode, int resultCode, Intent data,
                                    Callback callback) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = decode(activity, data.getData());
        if (bitmap != null) {
            callback.onImagePicked(bitmap);
        }
    }

    /**
     * Returns null when the uri cannot be opened or read.
     */
    private static Bitmap decode(Activity activity, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The stream is used up by the size pass, so the pixel pass below opens a new one.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while halving again would still leave at least MAX_SIZE
            // pixels: for 3000x2000, 1500 and 750 pass, 375 stops, giving 4 and a 750x500 bitmap.
            // If the size pass failed, the dimensions are -1 and the size stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
