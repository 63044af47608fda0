package com.ixmebex.midi.internal.parse;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public class MidiJsonParser {

    /**
     * Behaves the same as parseJsonBatch, one event per entry.
     */
    public static void parseJsonList(List<String> jsonlist, EventSink sink) {
        for (String js : jsonlist) {
            MidiJsonParser.parseJsonEvent(sink, js);
        }
    }

    /**
     * Parses this batch and puts result to the given sink
     *
     * @param jsonlist Batch to be parsed
     * @param sink     Destination of the parse result
     */
    public static void parseJsonBatch(List<String> jsonlist, EventSink sink) {
        for (String js : jsonlist) {
            parseJsonEvent(sink, js);
        }
    }

    private static void parseJsonEvent(EventSink sink, String js) {
        // A null sink or an empty entry is skipped silently. Malformed JSON or a missing key is
        // printed below, and only that entry is lost.
        if (sink == null || TextUtils.isEmpty(js))
            return;
        try {
            JSONObject re = new JSONObject(js);
            // Any isOn other than 1 is a release and is sent as velocity 0, the MIDI Note Off
            // convention.
            boolean isdown = 1 == re.getInt("isOn");
            // Values above 127 wrap when cast, so 200 becomes -56.
            byte pitch = (byte) re.getInt("pitch");
            byte velocity = (byte) re.getInt("velocity");
            long fingers = re.has("fingers") ? re.getLong("fingers") : 0;
            // -111 is 0x91 as a signed byte, Note On on the second channel. A probability of
            // 0.8765 becomes 876 because the cast truncates.
            sink.onMessage(new byte[]{-111/**设置为90或 9n 才是NoteOn*/
                    , pitch, isdown ? velocity : (byte) 0}, re.getLong("timestamp"), (long) (re.getDouble("probability") * 1000), fingers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract static class EventSink {
        /**
         * The parser will call this when an event is parsed
         *
         * @param msg         MIDI message data
         * @param timestamp   timestamp when the event happened
         * @param isSuspected the event's probability, scaled by 1000
         * @param fingers     the event's "fingers" value, 0 if absent
         */
        public abstract void onMessage(byte[] msg, long timestamp, long isSuspected, long fingers);
    }
}
