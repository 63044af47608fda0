/*
 * Holds one process-wide track delegate and loads the smartpiano-player library on first use;
 * track forwards event type and JSON text to that delegate.
 */
package com.soltevo.smartpiano_player;

public final class PlayerUtils
{
    // ---------- delegates for notifications
    public static interface TrackDelegate
    {
        public void onTrack(String eventType, String data);
    }


	static
    {
        System.loadLibrary("smartpiano-player");
    }

    // ---------- public interface
    public static void setGlobalTrackDelegate(TrackDelegate track) {
        trackDelegate = track;
    }


    public static native void initCocosApplication();


    // ---------- private interface
    // invoked from native code
    private static void track(String eventType, String jsonData) {
        // With no delegate set, or after setting null, events are silently dropped.
        if (trackDelegate != null)
            trackDelegate.onTrack(eventType, jsonData);
    }


    // ---------- data members
    private static TrackDelegate trackDelegate = null;


}
