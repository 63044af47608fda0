/*
 * Builds analytics event properties: the no-property and single-property track overloads wrap
 * their arguments in a fresh HashMap and pass it to the map overload. That overload stamps the
 * piano connection status from MidiDeviceMgr and, only when connected, the device class name
 * chosen by MidiDevice's validation flag.
 */
package com.zenverio.smartpiano.analytics;

import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;
import com.zenverio.smartpiano.MidiDeviceMgr;
import com.soltevo.midicore.MidiDevice;

import java.util.HashMap;

public class Analyst {

    public static final String APP_KEY = "YOUR_APP_KEY";

    public static void init(Context context) {
        WalleChannelReader.get(context.getApplicationContext(), "releaseChannel");
    }

    public static void track(String event) {
        track(event, new HashMap<>());
    }

    public static void track(String event, String key, Object value) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(key, value);
        track(event, hashMap);
    }

    /**
     * Writes into the caller's map, so a map that is reused keeps these keys between calls.
     */
    public static void track(String event, HashMap<String, Object> hashMap) {
        boolean isConnected = MidiDeviceMgr.isConnected();
        hashMap.put("连琴状态", isConnected ? "连琴" : "未连琴");
        if (isConnected) {
            hashMap.put("琴类型", MidiDeviceMgr.getDeviceClassName(MidiDevice.getInstance().isValidated()));
        }
    }

    public static void identify(String userId) {

    }

    public static void openDebug() {

    }

}
