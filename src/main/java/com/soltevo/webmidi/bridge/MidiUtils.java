/*
 * Static helpers for the bridge: reading byte values out of a message string, building the device
 * JSON sent to the page, hex-formatting bytes for logs, and raising note velocities.
 */
package com.soltevo.webmidi.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MidiUtils {
    /**
     * Reads the comma-separated decimals between the first '[' and the first ']' and casts each to
     * a byte, so 144 becomes (byte) 0x90. It returns null for missing brackets, spaces around a
     * number, or "[]", whose single empty piece makes Integer.valueOf throw.
     */
    public static byte[] parseByteArray(String data) {
        try {
            if (data == null || data.isEmpty()) return null;

            int begin = data.indexOf('[');
            int end = data.indexOf(']');
            if (begin != -1 && end != -1 && begin < end) {
                String diffStr = data.substring(begin + 1, end);
                String[] byteStrArray = diffStr.split(",");
                byte[] array = new byte[byteStrArray.length];
                for (int i = 0; i < byteStrArray.length; i++) {
                    array[i] = (byte) (int) Integer.valueOf(byteStrArray[i]);
                }

                return array;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * A one-element array holding the same object that createDeviceObject builds.
     */
    public static JSONArray createDeviceArray(String name, int id) {
        JSONArray deviceArray = null;
        try {
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("id", id);
            deviceInfo.put("manufacturer", name);
            deviceInfo.put("name", name);
            deviceInfo.put("version", 0);
            deviceArray = new JSONArray();
            deviceArray.put(deviceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return deviceArray;
    }

    public static JSONObject createDeviceObject(String name, int id) {
        JSONObject deviceInfo = null;
        try {
            deviceInfo = new JSONObject();
            deviceInfo.put("id", id);
            deviceInfo.put("manufacturer", name);
            deviceInfo.put("name", name);
            deviceInfo.put("version", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return deviceInfo;
    }

    /**
     * Writes two lowercase hex digits per byte, so {0x90, 0x05} gives "9005". Null or empty input
     * gives null, not "".
     */
    public static String toHexString(byte[] input) {
        StringBuilder sb = new StringBuilder("");
        if(input == null || input.length <= 0)
        {
            return null;
        }
        for(int i = 0; i< input.length;i++)
        {
            String hex = Integer.toHexString(input[i] & 0xff);
            if(hex.length() < 2){
                sb.append(0);
            }
            sb.append(hex);
        }

        return sb.toString();
    }

    /**
     * Returns v + v(127 - v)/127, truncated. For example 64 becomes 95 and 127 stays 127, and
     * inputs 1..127 stay within 1..127.
     */
    public static byte scaleVelocity(byte velocity)
    {
        if(velocity == 0x00)
        {
            return 0x00;
        }
        double newVelocity =
                (127 - velocity) / 127.0 * velocity + velocity;
       return (byte)((int)newVelocity);
    }
}
