package com.pelnonor.audio.rt.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Must be called on the main thread.
     */
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
