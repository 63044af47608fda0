/*
 * Maps each event kind to the lowercase type string used in callback JSON.
 */
package com.soltevo.webmidi.score.core.callback;

import java.security.InvalidParameterException;

public enum EventType {
    ERROR("error"),
    EVENT("event"),
    SYNC("sync");

    public String name;

    EventType(String name) {
        this.name = name;
    }

    /**
     * Matches the name field exactly, so "sync" gives SYNC, but "SYNC" or null throws
     * InvalidParameterException.
     */
    public static EventType fromName(String name) {
        for (EventType value : EventType.values()) {
            if (value.name.equals(name)) return value;
        }
        throw new InvalidParameterException("unsupport typeName:" + name);
    }
}
