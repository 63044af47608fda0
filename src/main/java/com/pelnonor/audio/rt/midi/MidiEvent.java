package com.pelnonor.audio.rt.midi;

/**
 * One note event heard by the audio recorder: type 1 is a press, 0 a release. playTime is the
 * position in the played piece (ms), timestamp the time the event happened (ms).
 */
public class MidiEvent {
    public int type;
    public byte pitch;
    public byte velocity;
    public long playTime;
    public long timestamp;
    public float probability;

    @Override
    public String toString() {
        return "MidiEvent{" +
                "type=" + type +
                ", pitch=" + pitch +
                ", velocity=" + velocity +
                ", playTime=" + playTime +
                ", timestamp=" + timestamp +
                ", probability=" + probability +
                '}';
    }
}
