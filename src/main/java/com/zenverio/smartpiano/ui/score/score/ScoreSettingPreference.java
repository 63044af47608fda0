/*
 * Stores two on/off score settings, finger sound and keyboard, as booleans in one private
 * shared-preferences file. Each setter writes in the background through apply, and each getter
 * reads the value back with false as the default.
 */
package com.zenverio.smartpiano.ui.score.score;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.PianoApplication;

public class ScoreSettingPreference {

  /**
   * Opened once, when the class is first loaded, so the application context must exist before any
   * method here runs.
   */
  private static SharedPreferences preferences =
      PianoApplication.context().getSharedPreferences("com.zenverio.smartpiano.score.setting", Context.MODE_PRIVATE);

  private static final String FINGER_SOUND_SWITCH = "com.zenverio.smartpiano.score.setting.fingersound";

  private static final String KEYBOARD_SWITCH = "com.zenverio.smartpiano.score.setting.keyboard";

  public static void switchFingerSound(boolean on) {
    preferences.edit().putBoolean(FINGER_SOUND_SWITCH, on).apply();
  }

  public static boolean getFingerSoundSwitch() {
    return preferences.getBoolean(FINGER_SOUND_SWITCH, false);
  }

  public static void switchKeyboard(boolean on) {
    preferences.edit().putBoolean(KEYBOARD_SWITCH, on).apply();
  }

  public static boolean getKeyboardSwitch() {
    return preferences.getBoolean(KEYBOARD_SWITCH, false);
  }
}
