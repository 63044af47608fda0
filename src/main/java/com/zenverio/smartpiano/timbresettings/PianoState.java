/*
 * Holds process-wide piano state in static fields: the device class, the shared tone category
 * list, the divide-point base and the light index derived from it. initFromStaticInfo sets the
 * class-dependent values from the device's static info, MidiController and TimbrePagerAdapter read
 * them, and reset returns the numbers to 0.
 */
package com.zenverio.smartpiano.timbresettings;

import android.util.Log;

import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.DeviceInfo;

import java.util.List;

public class PianoState {

    private static int deviceClass;
    private static List<TimbreCategory> toneInfoList;
    public static int dividePointBase;
    public static int basicLightIndex;

    public static void setDeviceClass(int deviceClass) {
        PianoState.deviceClass = deviceClass;
    }

    /**
     * True only for the TOP3 class. TimbrePagerAdapter uses it to pick titles and add the
     * two-piano page.
     */
    public static boolean isDeviceClassSpecial() {
        return deviceClass == Constants.DeviceClass.TOP3;
    }

    /**
     * Computed from deviceClass on each call rather than read from dividePointBase. Both give 36
     * for the four listed classes; otherwise this returns 52 while initFromStaticInfo sets 21.
     */
    public static int getDividePointBase() {
        switch (deviceClass) {
            case Constants.DeviceClass.TOK:
            case Constants.DeviceClass.TOM:
            case Constants.DeviceClass.TOC:
            case Constants.DeviceClass.TOQC:
                return 36;
            default:
                return 52;
        }
    }

    public static boolean hasToneInfos() {
        return toneInfoList != null && !toneInfoList.isEmpty();
    }

    public static List<TimbreCategory> getToneInfoList() {
        return toneInfoList;
    }

    public static void setToneInfoList(List<TimbreCategory> list) {
        toneInfoList = list;
    }

    public static void initFromStaticInfo(DeviceInfo.StaticInfo info) {
        deviceClass = info.deviceClass;
        switch (info.deviceClass) {
            case Constants.DeviceClass.TOK:
            case Constants.DeviceClass.TOM:
            case Constants.DeviceClass.TOC:
            case Constants.DeviceClass.TOQC:
                dividePointBase = 36;
                break;
            default:
                dividePointBase = 21;
                break;
        }

        // With the default base of 21 the index is 0; with a base of 36 it is 15.
        basicLightIndex = dividePointBase - 21;
        Log.d("PianoMgr", "basicLightIndex: " + basicLightIndex);
    }

    public static void reset() {
        if (toneInfoList != null) {
            // The list is emptied in place, so anyone holding the same reference also sees it
            // empty, and hasToneInfos returns false.
            toneInfoList.clear();
        }
        deviceClass = 0;
        dividePointBase = 0;
        basicLightIndex = 0;
    }
}
