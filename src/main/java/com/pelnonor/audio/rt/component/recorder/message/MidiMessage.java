package com.pelnonor.audio.rt.component.recorder.message;

import com.pelnonor.audio.rt.midi.MidiEvent;

import java.util.List;

/**
 * Notes detected in one piece of audio, sent on the bus as a MIDI message.
 */
public class MidiMessage {
    public List<MidiEvent> events;

    public static MidiMessage create(List<MidiEvent> events) {
        MidiMessage message = new MidiMessage();
        message.events = events;
        return message;
    }
}
