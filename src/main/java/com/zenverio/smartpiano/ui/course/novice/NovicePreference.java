/*
 * Stores, in a private SharedPreferences file, which section a learner has reached in a novice
 * course, keyed by the course id written as a string. isLearning only checks that the key exists,
 * and getLearningSection returns 0 when it does not.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.PianoApplication;

public class NovicePreference {
  private static SharedPreferences preferences = PianoApplication.context()
      .getSharedPreferences("com.zenverio.smartpiano.course.novice_learning", Context.MODE_PRIVATE);

  public static void setLearningSection(int noviceId, int sectionModelId) {
    preferences.edit().clear().apply(); // only one course keeps a learning progress at a time
    preferences.edit().putInt(String.valueOf(noviceId), sectionModelId).apply();
  }

  public static boolean isLearning(int noviceId) {
    return preferences.contains(String.valueOf(noviceId));
  }

  public static int getLearningSection(int noviceId) {
    return preferences.getInt(String.valueOf(noviceId), 0);
  }
}
