/*
 * Keeps learning state for each rush in two private SharedPreferences files. One holds the section
 * index reached and the other whether learning has started, and both are keyed by the rush id as a
 * string.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.PianoApplication;

public class RushPreference {

    /**
     * Both files are opened when the class first loads, so PianoApplication.context() must already
     * be available at that point.
     */
    private static SharedPreferences progressPreferences = PianoApplication.context()
            .getSharedPreferences("com.zenverio.smartpiano.rush.progress",
                    Context.MODE_PRIVATE);
    private static SharedPreferences learnedPreferences = PianoApplication.context()
            .getSharedPreferences("com.zenverio.smartpiano.rush.learned",
                    Context.MODE_PRIVATE);

    /**
     * 获取放到冲刺然后停留在第几个小节
     * @param rushId rushId
     * @return 停留在第几个小节
     */
    public static int getLearningProgress(int rushId) {
        // Returns 0 for a rush that was never saved, which is the same value as progress at the
        // first section.
        return progressPreferences.getInt(String.valueOf(rushId), 0);
    }

    public static boolean isLearningStarted(int rushId) {
        return learnedPreferences.getBoolean(String.valueOf(rushId), false);
    }

    public static void startLearn(int rushId) {
        // apply() writes to disk in the background, but reads in this process see the new value at
        // once.
        learnedPreferences.edit().putBoolean(String.valueOf(rushId), true).apply();
    }

    /**
     * 更新放到冲刺然后停留在第几个小节
     * @param rushId rushId
     * @param sectionIndex 停留在第几个小节
     */
    public static void updateLearningProgress(int rushId, int sectionIndex) {
        progressPreferences.edit().putInt(String.valueOf(rushId), sectionIndex).apply();
    }
}
