package com.zenverio.smartpiano.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.widget.tone.ToneParser;

import java.util.List;

/**
 * The piano's tone settings (layer tones and volumes, split point, dynamics, effects,
 * transposition), kept on the device as JSON. current is loaded with the class, so the tone
 * settings read it before any music-core screen has called init.
 */
public class ToneConfig {
    private static final String PREFS = "tone_config";
    private static final String KEY = "current";

    public static ToneConfig current;

    static {
        init();
    }

    public ToneParser.Instrument majorTone = new ToneParser.Instrument("0", "0", "0");
    public ToneParser.Instrument cascadingTone = new ToneParser.Instrument("0", "0", "0");
    public ToneParser.Instrument minorTone = new ToneParser.Instrument("0", "0", "0");
    public int majorVolume = 100;
    public int cascadingVolume = 100;
    public int minorVolume = 100;
    /** Key number where the split keyboard divides. */
    public int dividePoint = 39;
    /** Non-zero while touch dynamics is on. */
    public int dynamicsEnabled = 1;
    public int dynamicsCurve = 1;
    public int dynamicsValue = 64;
    public int chorusType;
    public int chorusValue;
    public int reverberationType;
    public int reverberationValue;
    public int transposition;
    public boolean keyboardExtend;

    /**
     * Loads the saved settings into current, or the defaults when none are saved.
     */
    public static synchronized void init() {
        String json = prefs().getString(KEY, null);
        current = json == null ? null : new Gson().fromJson(json, ToneConfig.class);
        if (current == null) {
            current = new ToneConfig();
            // The piano starts on General MIDI's grand piano (bank 0/0, program 0), named from the
            // tone list when it holds it.
            List<ToneParser.ToneCategory> categories = ToneParser.loadToneCategories(App.context);
            ToneParser.Instrument piano = categories == null ? null : ToneParser.findInstrument(categories, "0", "0", "0");
            if (piano != null) {
                current.majorTone = piano;
                current.cascadingTone = piano;
                current.minorTone = piano;
            }
        }
    }

    public static synchronized ToneConfig getInstance() {
        if (current == null) {
            init();
        }
        return current;
    }

    public static synchronized void save() {
        if (current != null) {
            prefs().edit().putString(KEY, new Gson().toJson(current)).apply();
        }
    }

    /**
     * Puts the tone state back to the saved settings (the defaults when none are saved); changes
     * that were not saved are dropped, the user's saved settings stay.
     */
    public static synchronized void reset() {
        init();
    }

    public static void saveDividePoint(int dividePoint) {
        getInstance().dividePoint = dividePoint;
        save();
    }

    private static SharedPreferences prefs() {
        return App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
