/*
 * Shows short or long toasts from a string resource or text through the application context, so
 * callers need no activity. Toast calls like these need a thread with a Looper, usually the main
 * thread.
 */
package com.zenverio.smartpiano.ui;

import android.widget.Toast;

import com.zenverio.smartpiano.PianoApplication;

public class Toaster {
    public static void show(int stringRes) {
        Toast.makeText(PianoApplication.context(), stringRes, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(int stringRes) {
        Toast.makeText(PianoApplication.context(), stringRes, Toast.LENGTH_LONG).show();
    }

    public static void show(CharSequence text) {
        Toast.makeText(PianoApplication.context(), text, Toast.LENGTH_SHORT).show();
    }
}
