/*
 * Wraps one private SharedPreferences file in a lazily made singleton built on the application
 * context. Every setter writes with apply, so later reads see the new value at once while the disk
 * write happens in the background. The update offer is three keys written and removed together,
 * and its presence is judged by the version key alone.
 */
package com.zenverio.smartpiano.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.app.App;

/**
 * Stored preferences of the older score screen and its player (com.soltevo ScorePlayer), plus launch bookkeeping and the last update
 * offer the server made.
 */
public class ScoreSettings {
    /**
     * Created on the first getInstance call, so App.context must be set by then.
     */
    private static ScoreSettings instance;

    private final SharedPreferences preferences;

    private ScoreSettings(Context context) {
        preferences = context.getSharedPreferences("score_settings", Context.MODE_PRIVATE);
    }

    public static synchronized ScoreSettings getInstance() {
        if (instance == null) {
            instance = new ScoreSettings(App.context);
        }
        return instance;
    }

    public boolean isFirstLaunch() {
        // true until setFirstLaunch(false) is stored.
        return preferences.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.edit().putBoolean("first_launch", firstLaunch).apply();
    }

    /** Counts launches and keeps the time of the last one. */
    public void recordLaunch() {
        // Read and write happen in one edit: with 4 stored, 5 is written along with the current
        // time.
        preferences.edit()
                .putInt("launch_count", preferences.getInt("launch_count", 0) + 1)
                .putLong("last_launch", System.currentTimeMillis())
                .apply();
    }

    public boolean hasUpdate() {
        // True once setUpdate has stored any version, even an empty one, until clearUpdate removes
        // it.
        return preferences.contains("update_version");
    }

    public String getUpdateVersion() {
        // Empty string when no offer is stored.
        return preferences.getString("update_version", "");
    }

    public String getUpdateMessage() {
        return preferences.getString("update_message", "");
    }

    public String getUpdateUrl() {
        return preferences.getString("update_url", "");
    }

    /** Keeps the newer version the server offered (StartupTask). */
    public void setUpdate(String version, String message, String url) {
        preferences.edit()
                .putString("update_version", version)
                .putString("update_message", message)
                .putString("update_url", url)
                .apply();
    }

    public void clearUpdate() {
        // Removes all three keys, so hasUpdate turns false.
        preferences.edit().remove("update_version").remove("update_message").remove("update_url").apply();
    }

    public boolean isLedLightModeOn() {
        return preferences.getBoolean("led_light_mode", false);
    }

    public void setLedLightMode(boolean on) {
        preferences.edit().putBoolean("led_light_mode", on).apply();
    }

    public boolean isFingeringGuideOn() {
        return preferences.getBoolean("fingering_guide", false);
    }

    public void setFingeringGuide(boolean on) {
        preferences.edit().putBoolean("fingering_guide", on).apply();
    }

    public boolean isPreciseModeOn() {
        return preferences.getBoolean("precise_mode", false);
    }

    public void setPreciseMode(boolean on) {
        preferences.edit().putBoolean("precise_mode", on).apply();
    }

    public boolean isMetronomeOn() {
        return preferences.getBoolean("metronome", false);
    }

    public boolean isKeyboardVisible() {
        // The keyboard is shown by default until set otherwise.
        return preferences.getBoolean("keyboard_visible", true);
    }

    public void setKeyboardVisible(boolean visible) {
        preferences.edit().putBoolean("keyboard_visible", visible).apply();
    }

    public boolean isSlidePageWithPedalOn() {
        return preferences.getBoolean("slide_page_with_pedal", false);
    }

    public void setSlidePageWithPedal(boolean enabled) {
        preferences.edit().putBoolean("slide_page_with_pedal", enabled).apply();
    }
}
