/*
 * Turns BLE MIDI packets into complete MIDI messages using a static state machine shared by every
 * caller. parse locks on sysData, strips the packet header and passes each remaining byte to
 * parseMidiEvent, which moves midiState between the timestamp, wait, data-byte and sysex states.
 * It delivers note-on for status 0x90–0x92 with notes 21–108, status 0xB0 for controllers 0x40,
 * 0x42 and 0x43, every 0xC0 and 0xD0 message, 0xF1, 0xF3 and sysex, and drops the rest. State
 * carries over between calls, so a message may span packets until resetStatus clears it.
 */
package com.soltevo.midicore.ble;

import android.util.Log;

import java.util.ArrayList;

public class BleMidiParseUtils {


    private static final String TAG = "BleMidiParseUtils";
    private static final int TIMESTAMP_UNKNOWN = -1;
    /**
     * These state codes are only ever compared for equality.
     */
    private static final int MIDI_STATE_TIMESTAMP = 0;
    private static final int MIDI_STATE_WAIT = 1;
    private static final int MIDI_STATE_SIGNAL_2BYTES_2 = 21;
    private static final int MIDI_STATE_SIGNAL_3BYTES_2 = 31;
    private static final int MIDI_STATE_SIGNAL_3BYTES_3 = 32;
    private static final int MIDI_STATE_SIGNAL_SYSEX = 41;

    /**
     * Kept across calls so continuation packets can be recognised and timestamps can combine with
     * the header's low bits.
     */
    private static byte packetHeader;

    /**
     * Buffers sysex bytes and also serves as the lock for parse and resetStatus. Because all state
     * is static, there is one parse stream per process.
     */
    private static ArrayList<Byte> sysData = new ArrayList<>();
    /**
     * Reused for every three-byte message. Listeners receive this same array, and the next message
     * overwrites it.
     */
    private static byte[] parsedData = new byte[3];
    private static int midiState = MIDI_STATE_TIMESTAMP;
    private static int timestamp = TIMESTAMP_UNKNOWN;
    /**
     * Holds the full status byte of the message being collected; the two- and three-byte steps
     * branch on it.
     */
    private static int midiEventKind = 0;

    /**
     * Example: 81 85 90 3C 64 is a header packet, so packetHeader becomes 0x81 and parsing starts
     * at index 1. 0x85 gives timestamp 133, 0x90 waits for a note, and 0x3C (60) lies within
     * 21–108. 0x64 then completes the message, and 90 3C 64 is delivered. Arrays shorter than 2
     * are ignored.
     */
    public static void parse(byte[] bleData, BleMidiParserListener listener) {
        synchronized (sysData) {
            Log.w(TAG, "parse[" + bytesToHexString(bleData) + "][" + midiState + "]");
            // length check and analysis
            if (bleData.length < 2) {
                return;
            }
            // A packet starts with a header when both of its first two bytes have the high bit
            // set, meaning header plus timestamp.
            boolean isHeader = (bleData[0] & 0x80) == 0x80 && (bleData[1] & 0x80) == 0x80;

            // The whole packet is dropped without changing any parser state.
            if(isHeader && bleData.length > 2 && ((bleData[2] & 0xFF) == 0xA2)){//skip A2 command
                Log.w(TAG, "Ble skip a2 command");
                return;
            }
            // initial status
            if (!isHeader && midiState == MIDI_STATE_TIMESTAMP) {
                midiState = MIDI_STATE_WAIT;
            }

            // save packet header info
            if (isHeader) {
                packetHeader = bleData[0];
            }
            // skip the header byte, and a repeated header byte in continuation packets
            int startIndex = bleData[0] != packetHeader ? 0 : 1;

            for (int i = startIndex; i < bleData.length; i++) {
                parseMidiEvent(bleData[i], listener);
            }
        }
    }

    /**
     * Clears the sysex buffer and returns to the timestamp state; packetHeader and midiEventKind
     * keep their values.
     */
    public static void resetStatus() {
        synchronized (sysData) {
            resetData();
        }
    }

    /**
     * Consumes one byte and either advances the state, delivers a finished message through onData,
     * or falls back to the timestamp or wait state.
     */
    private static void parseMidiEvent(byte data, BleMidiParserListener listener) {
        int value = (int) data & 0xff;
        // In the timestamp state any partial sysex is discarded. A byte without the high bit
        // switches to WAIT and is then examined by the WAIT branch below in the same call, where
        // it matches no status and is ignored.
        if (midiState == MIDI_STATE_TIMESTAMP) {
            if ((value & 0x80) == 0) {
                midiState = MIDI_STATE_WAIT;
                timestamp = TIMESTAMP_UNKNOWN;
            }
            sysData.clear();
        }
        if (midiState == MIDI_STATE_TIMESTAMP) {
            if ((data & 0x80) == 0x80) {
                // The packet header and this timestamp byte combine into 13 bits. For example,
                // header 0x81 then 0x85 gives ((0x01) << 7) + 0x05 = 133.
                timestamp = ((packetHeader & 0x3f) << 7) + (value & 0x7f);
                midiState = MIDI_STATE_WAIT;
            } else {
                midiState = MIDI_STATE_WAIT;
                timestamp = TIMESTAMP_UNKNOWN;
            }
        }
        // MIDI event parsing
        else if (midiState == MIDI_STATE_WAIT) {
            switch (value & 0xF0) {
                case 0x80:
                case 0x90:
                case 0xA0:
                case 0xB0:
                case 0xE0://3 bytes signal
                    // Every other status in these groups, such as note-off or 0xB1, leaves the
                    // state at WAIT, so its data bytes fall through as unknown and are ignored.
                    switch (value) {
                        case 0x90:
                        case 0x91:
                        case 0x92:
                        case 0xB0:
                            parsedData[0] = (byte) value;
                            midiEventKind = value;
                            midiState = MIDI_STATE_SIGNAL_3BYTES_2;
                            break;
                        default:
                            midiState = MIDI_STATE_WAIT;
                            break;
                    }
                    break;
                case 0xC0:
                case 0xD0:
                    parsedData[0] = (byte) value;
                    midiEventKind = value;
                    midiState = MIDI_STATE_SIGNAL_2BYTES_2;
                    break;
                case 0xF0://system command
                    switch (value) {
                        case 0xf0:
                            sysData.clear();
                            sysData.add((byte) value);
                            midiState = MIDI_STATE_SIGNAL_SYSEX;
                            break;
                        case 0xF1://2 bytes
                        case 0xF3:
                            parsedData[0] = (byte) value;
                            midiEventKind = value;
                            midiState = MIDI_STATE_SIGNAL_2BYTES_2;
                            break;
                        case 0xF6:
                        case 0xF8:
                        case 0xFA:
                        case 0xFB:
                        case 0xFC:
                        case 0xFE:
                        case 0xFF:
                            // These carry no data bytes. Going back to TIMESTAMP makes the next
                            // high-bit byte a timestamp, because BLE MIDI puts one before each
                            // message.
                            midiState = MIDI_STATE_TIMESTAMP;
                            break;
                        case 0xF2://3 bytes
                            parsedData[0] = (byte) value;
                            midiEventKind = value;
                            midiState = MIDI_STATE_SIGNAL_3BYTES_2;
                            break;
                        // The remaining 0xF_ values leave the state at WAIT.
                        default:
                            break;
                    }
                    break;
                default:
                    midiState = MIDI_STATE_WAIT;
                    break;
            }
        }
        //2byte signals
        else if (midiState == MIDI_STATE_SIGNAL_2BYTES_2) {
            // Two-byte messages are delivered in a new array, so unlike three-byte messages they
            // do not share parsedData.
            switch (midiEventKind & 0xF0) {
                case 0xC0:
                case 0xD0:
                    parsedData[1] = (byte) value;
                    onData(listener, new byte[]{parsedData[0], parsedData[1]});
                    timestamp = TIMESTAMP_UNKNOWN;
                    midiState = MIDI_STATE_TIMESTAMP;
                    break;
                case 0xF0:
                    switch (midiEventKind) {
                        case 0xf1:
                        case 0xf3:
                            parsedData[1] = (byte) value;
                            onData(listener, new byte[]{parsedData[0], parsedData[1]});
                            timestamp = TIMESTAMP_UNKNOWN;
                            midiState = MIDI_STATE_TIMESTAMP;
                            break;
                        default:
                            timestamp = TIMESTAMP_UNKNOWN;
                            midiState = MIDI_STATE_TIMESTAMP;
                            break;
                    }
                    break;
                default:
                    timestamp = TIMESTAMP_UNKNOWN;
                    midiState = MIDI_STATE_TIMESTAMP;
                    break;
            }
        }
        //3 bytes signal
        else if (midiState == MIDI_STATE_SIGNAL_3BYTES_2) {
            switch (midiEventKind & 0xF0) {
                case 0x80:
                case 0x90:
                case 0xA0:
                case 0xB0:
                case 0xE0:
                case 0xF0:
                    switch (midiEventKind) {
                        case 0x90:
                        case 0x91:
                        case 0x92:
                            // A note outside 21–108 ends the message without delivering it.
                            if (value >= 21 && value <= 108) {
                                parsedData[1] = (byte) value;
                                midiState = MIDI_STATE_SIGNAL_3BYTES_3;
                            } else {
                                timestamp = TIMESTAMP_UNKNOWN;
                                midiState = MIDI_STATE_TIMESTAMP;
                            }
                            break;
                        case 0xb0:
                            // Any other controller number ends the message without delivering it.
                            switch (value) {
                                case 0x40:
                                case 0x42:
                                case 0x43:
                                    parsedData[1] = (byte) value;
                                    midiState = MIDI_STATE_SIGNAL_3BYTES_3;
                                    break;
                                default:
                                    timestamp = TIMESTAMP_UNKNOWN;
                                    midiState = MIDI_STATE_TIMESTAMP;
                                    break;
                            }
                            break;
                        default:
                            timestamp = TIMESTAMP_UNKNOWN;
                            midiState = MIDI_STATE_TIMESTAMP;
                            break;
                    }
                    break;
                default:
                    timestamp = TIMESTAMP_UNKNOWN;
                    midiState = MIDI_STATE_TIMESTAMP;
                    break;
            }
        }
        //3 bytes signal last
        else if (midiState == MIDI_STATE_SIGNAL_3BYTES_3) {
            switch (midiEventKind & 0xF0) {
                case 0x80:
                case 0x90:
                case 0xA0:
                case 0xB0:
                case 0xE0:
                case 0xF0:
                    parsedData[2] = (byte) value;
                    onData(listener, parsedData);
                    timestamp = TIMESTAMP_UNKNOWN;
                    midiState = MIDI_STATE_TIMESTAMP;
                    break;
                default:
                    timestamp = TIMESTAMP_UNKNOWN;
                    midiState = MIDI_STATE_TIMESTAMP;
                    break;
            }
        }
        //system
        else if (midiState == MIDI_STATE_SIGNAL_SYSEX) {
            // Example: F0 7E 01 F7 delivers [F0 7E 01 F7] in a new array. Data bytes are appended,
            // and any high-bit byte other than F7 is skipped without ending the sysex.
            if (value == 0xf7) {
                sysData.add((byte) value);
                byte[] sysByte = new byte[sysData.size()];
                for (int i = 0; i < sysData.size(); i++) {
                    sysByte[i] = sysData.get(i);
                }
                onData(listener, sysByte);
                sysData.clear();
                timestamp = TIMESTAMP_UNKNOWN;
                midiState = MIDI_STATE_TIMESTAMP;

            } else if ((value & 0x80) == 0) {
                sysData.add((byte) value);
            }
        }
    }

    private static void onData(BleMidiParserListener listener, byte[] midiData) {
        Log.w(TAG, "onData[" + bytesToHexString(midiData) + "]");
        // A null listener or empty data delivers nothing.
        if (listener != null && midiData != null && midiData.length > 0) {
            listener.onData(midiData);
        }
    }


    private static void resetData() {
        sysData.clear();
        timestamp = TIMESTAMP_UNKNOWN;
        midiState = MIDI_STATE_TIMESTAMP;
    }

    /**
     * Returns null for null or empty input; otherwise two lowercase hex digits per byte, so {0x0A,
     * 0xF0} gives "0af0".
     */
    public static String bytesToHexString(byte[] bytes) {
        String fix16 = null;
        if (bytes != null && bytes.length > 0) {

            StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < bytes.length; i++) {
                int v = bytes[i] & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hv);
            }
            fix16 = stringBuilder.toString();
        }
        return fix16;
    }

    /**
     * onData runs on the thread that called parse, while the sysData lock is held.
     */
    public static abstract class BleMidiParserListener {
        /**
         * 得到解析后的Midi数据
         *
         * @param data 完整的，解析后的midi数据
         */
        public abstract void onData(byte[] data);
    }
}
