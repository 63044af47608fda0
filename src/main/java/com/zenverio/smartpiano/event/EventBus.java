package com.zenverio.smartpiano.event;

import com.squareup.otto.Bus;

/**
 * The app-wide otto bus of the older screens; events are posted and delivered on the main thread.
 */
public class EventBus {
    private static final Bus bus = new Bus();

    public static void register(Object subscriber) {
        bus.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public static void post(Object event) {
        bus.post(event);
    }
}
