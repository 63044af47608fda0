/*
 * Keeps each song's rush progress and learned flag in two private SharedPreferences files, keyed
 * by the song id as a string. Both files are opened once during static initialisation, so the
 * application context must exist before the class is first used.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.PianoApplication;

public class RushPreferences {
    private static SharedPreferences progressPrefs = PianoApplication.getAppContext()
            .getSharedPreferences("com.zenverio.smartpiano.rush.progress", Context.MODE_PRIVATE);
    private static SharedPreferences learnedPrefs = PianoApplication.getAppContext()
            .getSharedPreferences("com.zenverio.smartpiano.rush.learned", Context.MODE_PRIVATE);

    public static void saveProgress(int songId, int finishedCount) {
        progressPrefs.edit().putInt(String.valueOf(songId), finishedCount).apply();
    }

    public static int getProgress(int songId) {
        // A song that was never saved reads as 0 finished; saves use apply, so their writes reach
        // disk in the background.
        return progressPrefs.getInt(String.valueOf(songId), 0);
    }

    public static void markLearned(int songId) {
        learnedPrefs.edit().putBoolean(String.valueOf(songId), true).apply();
    }

    public static boolean isLearned(int songId) {
        return learnedPrefs.getBoolean(String.valueOf(songId), false);
    }
}
