/*
 * Stores practice progress as int values in one SharedPreferences file, keyed by the decimal text
 * of an int key. saveProgress erases every entry before writing, so after a save only that key
 * remains.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.content.SharedPreferences;

import com.zenverio.smartpiano.PianoApplication;

public class NoviceProgressStore {
    private static SharedPreferences prefs;

    static {
        // Opened once, when the class is first used, so the application context must be available
        // by then. Mode 0 is Context.MODE_PRIVATE.
        prefs = PianoApplication.getAppContext()
                .getSharedPreferences("com.zenverio.smartpiano.course.novice_learning", 0);
    }

    public static void saveProgress(int key, int value) {
        // 只保留最新的一次练习进度
        prefs.edit().clear().apply();
        prefs.edit().putInt(String.valueOf(key), value).apply();
    }

    public static int getProgress(int key) {
        // Returns 0 when nothing is stored, so use hasProgress to tell a stored 0 from a missing
        // entry.
        return prefs.getInt(String.valueOf(key), 0);
    }

    public static boolean hasProgress(int key) {
        return prefs.contains(String.valueOf(key));
    }
}
