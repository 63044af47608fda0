/*
 * Base for the players; loads three native libraries once, in order, and declares the notification
 * hook.
 */
package com.soltevo.smartpiano_player;

abstract class BaseLogicPlayer
{
	static
    {
        System.loadLibrary("midicore");
        System.loadLibrary("midi-utils");
        System.loadLibrary("smartpiano-player");
	}

    abstract void handleNativeNotification(int cmd, String data);
}
