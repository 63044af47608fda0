package com.pelnonor.audio.rt.component.core;

import java.util.List;

/**
 * A component on the ComponentBus. It gets the messages sent to its name and those of the message
 * types it lists. Messages reach it only after it has called setQuit(true) at the end of its start
 * or reset work.
 */
public abstract class BaseComponent {
    private volatile boolean quit = false;

    protected void setQuit(boolean quit) {
        this.quit = quit;
    }

    boolean isQuit() {
        return quit;
    }

    /**
     * Called by the bus, on the sender's thread.
     */
    void deliver(CMessage message) {
        if (quit) {
            handleMessage(message);
        }
    }

    protected abstract void handleMessage(CMessage message);

    protected abstract void onStart();

    protected abstract void onReset();

    protected abstract void onDestroy();

    protected abstract List<Integer> getMessageTypes();

    public abstract String getName();
}
