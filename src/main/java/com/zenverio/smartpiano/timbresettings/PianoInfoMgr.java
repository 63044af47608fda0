/*
 * Keeps process-wide piano state in static fields: the connected device's class code, the note and
 * light offsets derived from it, and the cached timbre category list. TimbreParser fills the cache
 * and sets the device class when it loads the timbre data, and parsePianoInfo sets the class
 * together with the offsets. Icon, keyboard and TOP3 queries all branch on the stored device
 * class, so they are only meaningful after one of those setters has run; reset returns everything
 * to zero and empties the cache.
 */
package com.zenverio.smartpiano.timbresettings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;
import com.soltevo.midicore.DeviceInfo;

import java.util.List;

public class PianoInfoMgr {
    /**
     * Device class codes, compared against DeviceInfo.StaticInfo.deviceClass.
     */
    public static final int TOP = 0x21;
    public static final int TOK = 0x22;
    public static final int TON = 0x24;
    public static final int TAP = 0x23;
    public static final int TOL = 0x25;
    public static final int TOM = 0x26;
    public static final int T98A1 = 0x27;
    public static final int TOPP = 0x28;
    public static final int TOC = 0x29;
    public static final int TOP3 = 0x30;
    public static final int TOQC = 0x31;
    /**
     * Set only by parsePianoInfo and reset; setPianoType leaves it and basicLightIndex unchanged.
     */
    public static int basicToneValue = 0;
    public static int basicLightIndex = 0;
    /**
     * Cache shared with TimbreParser.parse, which reloads from assets whenever this is null or
     * empty.
     */
    private static List<TimbreCategory> timbreCategories;
    private static int pianoType = 0;

    public static boolean hasTimbreCategories() {
        return timbreCategories != null && !timbreCategories.isEmpty();
    }

    public static List<TimbreCategory> getTimbreCategories() {
        return timbreCategories;
    }

    public static void setTimbreCategories(List<TimbreCategory> list) {
        timbreCategories = list;
    }

    /**
     * TOP gets the piano icon set; TOK, TOM, T98A1, TOPP and TOC get the light set; every other
     * class, including an unset 0, falls to the ton set.
     */
    public static int[] getTimbreIcons() {
        int[] iconIds = null;
        switch (pianoType) {
            case TOP:
                iconIds = loadResourceIds(PianoApplication.context(), R.array.piano_tone_category_images);
                break;
            case TOK:
            case TOM:
            case T98A1:
            case TOPP:
            case TOC:
                iconIds = loadResourceIds(PianoApplication.context(), R.array.light_tone_category_images);
                break;
            default:
                iconIds = loadResourceIds(PianoApplication.context(), R.array.ton_tone_category_images);
                break;
        }
        return iconIds;
    }

    /**
     * Copies each entry's resource id into a plain array, with 0 for an entry that is not a
     * resource reference, then recycles the TypedArray so it is not used again.
     */
    private static int[] loadResourceIds(Context context, int tid) {
        TypedArray ta = context.getResources().obtainTypedArray(tid);
        int N = ta.length();
        int[] ids = new int[N];
        for (int i = 0; i < N; ++i) {
            ids[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
        return ids;
    }

    public static boolean isTOP3() {
        return pianoType == TOP3;
    }

    /**
     * Returns 36 for TOK, TOM, TOC and TOQC, and 52 for any other class, including an unset 0.
     */
    public static int getCurrentKeyboardType() {
        final int pianoType = PianoInfoMgr.pianoType;
        if (pianoType != TOK && pianoType != TOM && pianoType != TOC && pianoType != TOQC) {
            return 52;
        }
        return 36;
    }

    /**
     * Uses the same four classes as getCurrentKeyboardType: for TOM (0x26), basicToneValue becomes
     * 36 and basicLightIndex 36 - 21 = 15; for TOP it is 21 and 0.
     */
    public static void parsePianoInfo(DeviceInfo.StaticInfo info) {
        pianoType = info.deviceClass;
        if(info.deviceClass == TOK || info.deviceClass == TOM|| info.deviceClass == TOC|| info.deviceClass == TOQC)
        {
            basicToneValue = 36;
        }
        else {
            basicToneValue = 21;
        }
        basicLightIndex = basicToneValue - 21;
        Log.d("PianoMgr", "basicLightIndex: " + basicLightIndex);
    }

    /**
     * Clears the list in place, so any caller still holding it sees it empty, and the next
     * TimbreParser.parse reloads it.
     */
    public static void reset() {
        if (timbreCategories != null) {
            timbreCategories.clear();
        }
        pianoType = 0;
        basicToneValue = 0;
        basicLightIndex = 0;
    }
    public static void setPianoType(int type){
        pianoType = type;
    }
}
