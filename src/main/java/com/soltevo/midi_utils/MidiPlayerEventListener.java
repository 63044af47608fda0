package com.soltevo.midi_utils;

/**
 * Receives the events of a MidiPlayer (event is one of MidiPlayer.Event; events are the MIDI
 * events due at that moment, may be empty).
 */
public interface MidiPlayerEventListener
{
	void onEvent( MidiPlayer player, int event, MidiEvent[] events );
}
