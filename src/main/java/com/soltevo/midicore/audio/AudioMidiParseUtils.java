/*
 * Emulates the reply side of a MIDI device for the audio connection and converts recognized audio
 * notes into MIDI bytes. parseSendMsg checks an outgoing message for the fixed system exclusive
 * prefix, extracts a command whose width depends on message length, and hands a canned reply to
 * AudioMidiCmdListener.onCmdResp for the commands it knows. parseAudioMidiEvent turns each
 * MidiEvent into a three-byte note message and passes it with its timestamp to an
 * AudioMidiParserListener. bytesToHexString supplies the hex text used in the log lines.
 */
package com.soltevo.midicore.audio;

import android.util.Log;

import com.pelnonor.audio.rt.midi.MidiEvent;

import java.util.List;

public class AudioMidiParseUtils {
    private static final String TAG = "AudioMidiParseUtils";

    /* For MIDI message */
    public static final int MIDI_CMD_RELEASED = 0x80;
    public static final int MIDI_CMD_PRESSED = 0x90;
    public static final int MIDI_CMD_LIGHT = 0xA2;

    /* for system exclusive message */
    public static final long SYSEX_CMD_CONNECT = 21881;
    public static final long SYSEX_CMD_CONNECT_RSP = 21881;
    public static final long SYSEX_CMD_DISCONNECT = 87417;
    public static final long SYSEX_CMD_DISCONNECT_RSP = 21881;
    private static final long MIDI_SYSTEM_EXCLUSIVE_PREFIX = 0xF000202B69L;

    public static final int SYSEX_CMD_POWER_OFF_INFO = 0x2B00;
    public static final int SYSEX_CMD_EFFECT_CONFIG_INFO = 0x2B01;
    public static final int SYSEX_CMD_TEMPOS_CONFIG_INFO = 0X2B03;
    public static final int SYSEX_CMD_QUERY_MIN_PITCH = 0x1D00;
    public static final int SYSEX_CMD_QUERY_KEY_CONFIG_INFO = 0x1D01;

    public static final int SYSEX_CMD_LIGHT_ALL = 0x1602;
    public static final int SYSEX_CMD_MIDI_IN_VOLUME = 0x0901;
    public static final int SYSEX_CMD_QUERY_DEV_STATIC_INFO = 0x0100;
    public static final int SYSEX_CMD_QUERY_DEV_CONFIG_INFO = 0x0101;
    public static final int SYSEX_CMD_AUTO_SHUTDOWN_TIME = 0x1500;
    public static final int SYSEX_CMD_LITE_ADJUST = 0x4101;



    public static void parseSendMsg(byte[] data, AudioMidiCmdListener listener) {
        Log.w(TAG, "data[" + bytesToHexString(data));
        // Messages shorter than five bytes cannot hold the prefix and are ignored without a reply.
        if (data.length >= 5) {
            // Bytes 0 to 4 are packed into one long; adding 256 turns a first byte with its high
            // bit set into its unsigned value before it is shifted into bits 32 and up.
            long prefix = ((long)((data[0] + 256))) << 32 | data[1] << 24 | data[2] << 16 | data[3] << 8 | data[4];
            if (prefix == MIDI_SYSTEM_EXCLUSIVE_PREFIX) {
                // Length decides the command format: more than nine bytes reads a four-byte
                // command from bytes 5 to 8, exactly nine bytes reads a two-byte command from
                // bytes 5 and 6, and anything shorter is only logged.
                if (data.length > 9) {
                    long  cmd = data[5] << 24 |data[6] << 16 | data[7] << 8 | data[8];
                    // Only the connect command gets a reply; disconnect is acknowledged with a log
                    // line and every other four-byte command is ignored.
                    if (SYSEX_CMD_CONNECT == cmd) {
                        Log.w(TAG, "parseSendMsg: connect cmd!");    //response
                        byte[] response = {(byte)0xf0, (byte)0x00, (byte)0x20, (byte)0x2b, (byte)0x69,
                                (byte)0x40, (byte)0x00, (byte)0x61,
                                (byte)0x33, (byte) 0x81, (byte)0xf7};
                        if(listener != null) {
                            listener.onCmdResp(response);
                        }
                    } else if (SYSEX_CMD_DISCONNECT == cmd) {
                        Log.w(TAG, "parseSendMsg: disconnect cmd! no resp!");
                    } else {
                        Log.w(TAG, "parseSendMsg: ignore command!len[" + data.length + "]");
                    }
                } else if (data.length > 8) {
                    // Example: a nine-byte message whose bytes 5 and 6 are 0x01 and 0x00 gives
                    // 0x0100, matching SYSEX_CMD_QUERY_DEV_STATIC_INFO, while 0x41 and 0x01 give
                    // 0x4101 for SYSEX_CMD_LITE_ADJUST.
                    int cmd = data[5] << 8 | data[6];
                    Log.w(TAG, "equal?" + (cmd == (SYSEX_CMD_QUERY_DEV_STATIC_INFO) || (cmd == SYSEX_CMD_QUERY_DEV_STATIC_INFO)));
                    switch (cmd) {
                        case SYSEX_CMD_QUERY_DEV_STATIC_INFO:
                            Log.w(TAG, "SYSEX_CMD_QUERY_DEV_STATIC_INFO");
                            byte[] response = {(byte)0xf0, (byte)0x00, (byte)0x20, (byte)0x2b,
                                    (byte)0x69, (byte)0x41, (byte)0x00, (byte)0x00,
                                    (byte)0x79, (byte)0x00, (byte)0x00, (byte)0x10, (byte)0x54, (byte)0x48, (byte)0x45, (byte)0x4f, (byte)0x4e, (byte)0x45, (byte)0x50, (byte)0x49,
                                    (byte)0x41, (byte)0x4e, (byte)0x4f, (byte)0x2d, (byte)0x53, (byte)0x4e, (byte)0x44, (byte)0x00, (byte)0x01, (byte)0x00,
                                    (byte)0x00, (byte)0x04, (byte)0x02, (byte)0x00, (byte)0x01, (byte)0x02, (byte)0x01, (byte)0x01, (byte)0x09, (byte)0x00,
                                    (byte)0x01, (byte)0x03, (byte)0x01, (byte)0x0f, (byte)0x0f, (byte)0x0f, (byte)0x0f, (byte)0x0f, (byte)0x0f, (byte)0x01,
                                    (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,  (byte)0x86, (byte)0xf7};
                            // With a null listener the reply is built but discarded.
                            if (listener != null) {
                                listener.onCmdResp(response);
                            }
                            break;
                        case SYSEX_CMD_LITE_ADJUST:
                            byte[] litterAdjust = {(byte)0xf0, (byte)0x00, (byte)0x20, (byte)0x2b,
                                    (byte)0x69, (byte)0x71, (byte)0x00, (byte)0x01,
                                    (byte)0x86, (byte)0xf7};
                            if (listener != null) {
                                listener.onCmdResp(litterAdjust);
                            }
                            Log.w(TAG, "SYSEX_CMD_LITE_ADJUST");
                            break;
                        default:
                            Log.e(TAG, "sendMidiSystemExclusive: unknown System Exclusive command!!len[" + data.length + "]");
                            break;
                    }
                } else {
                    Log.w(TAG, "ignore mid System Exclusive command!!len[" + data.length + "]");
                }
            }
        }
    }

    public static void parseAudioMidiEvent(List<MidiEvent> data, AudioMidiParserListener listener) {
        // An empty list produces no output; events are emitted in list order.
        for (MidiEvent midiEvent: data) {
            byte[] midiData = new byte[]{ 0x00, 0x00, 0x00};
            // Only type 1 counts as a press; every other type value becomes a release.
            boolean hit = 1 == midiEvent.type;
            // releases are sent as note-on with zero velocity
            midiData[0] = (byte) AudioMidiParseUtils.MIDI_CMD_PRESSED;
            midiData[1] = midiEvent.pitch;
            midiData[2] = hit ? (byte) midiEvent.velocity : 0;

            onData(listener, midiData, midiEvent.timestamp);
        }
    }

    public abstract static class AudioMidiParserListener {

        public abstract void onData(byte[] data, long timestamp);
    }

    /**
     * Drops the event when there is no listener or the data is empty; messages built above are
     * always three bytes long.
     */
    private static void onData(AudioMidiParserListener listener, byte[] data, long timestamp) {
        Log.w(TAG, "onData[" + bytesToHexString(data) + "]");
        if (listener != null && data != null && data.length > 0) {
            listener.onData(data, timestamp);
        }
    }

    public interface AudioMidiCmdListener {
        void onCmdResp(byte[] data);
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input yields null rather than an empty string, which string concatenation
        // in the log lines prints as null.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking gives the unsigned value and single-digit results get a leading zero, so
            // (byte)0x9A, 0x05 becomes "9a05"; Integer.toHexString uses lowercase.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

}
