package com.zenverio.smartpiano.event;

/**
 * The same events under the name the score screen uses.
 */
public class BusEvents extends EventType {
}
