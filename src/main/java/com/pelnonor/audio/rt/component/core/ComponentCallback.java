package com.pelnonor.audio.rt.component.core;

/**
 * Answer to a message sent with a callback (see ComponentBus.reply).
 */
public interface ComponentCallback {
    void onResult(boolean success, String message);
}
