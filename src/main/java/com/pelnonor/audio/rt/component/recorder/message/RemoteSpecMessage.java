package com.pelnonor.audio.rt.component.recorder.message;

import java.util.List;

/**
 * Spectrum data sent for remote note detection.
 */
public class RemoteSpecMessage {

    /** One spectrum piece, Base64 of little-endian floats. */
    public static class SpecPayload {
        public String data;
    }

    public List<SpecPayload> specs;
    /** Whether detected notes are to be sent back as they are found. */
    public boolean realtime;
    /** Whether this piece starts a new take. */
    public boolean clear;
    public int inputFrames;
    public int outputFrames;

    public static RemoteSpecMessage create(List<SpecPayload> specs, boolean realtime, boolean clear,
                                           int inputFrames, int outputFrames) {
        RemoteSpecMessage message = new RemoteSpecMessage();
        message.specs = specs;
        message.realtime = realtime;
        message.clear = clear;
        message.inputFrames = inputFrames;
        message.outputFrames = outputFrames;
        return message;
    }
}
