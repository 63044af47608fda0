/*
 * Stores the score screen's on-screen keyboard and finger-sound switches in a private
 * SharedPreferences file, read and written through static methods.
 */
package com.zenverio.smartpiano.ui.score.score;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.PianoApplication;

public class ScoreSettings {
    /**
     * Built when the class is first used, so the application context must already exist by then.
     */
    private static SharedPreferences preferences = PianoApplication.getAppContext().getSharedPreferences("com.zenverio.smartpiano.score.setting", Context.MODE_PRIVATE);

    public static void setKeyboardEnabled(boolean enabled) {
        // apply() changes the in-memory value at once and writes it to disk in the background.
        preferences.edit().putBoolean("com.zenverio.smartpiano.score.setting.keyboard", enabled).apply();
    }

    public static boolean isKeyboardEnabled() {
        // The default is false until a value has been saved.
        return preferences.getBoolean("com.zenverio.smartpiano.score.setting.keyboard", false);
    }

    public static void setFingerSoundEnabled(boolean enabled) {
        preferences.edit().putBoolean("com.zenverio.smartpiano.score.setting.fingersound", enabled).apply();
    }

    public static boolean isFingerSoundEnabled() {
        return preferences.getBoolean("com.zenverio.smartpiano.score.setting.fingersound", false);
    }
}
