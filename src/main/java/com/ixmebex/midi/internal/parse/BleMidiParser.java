package com.ixmebex.midi.internal.parse;

import android.util.Log;

import java.util.ArrayList;

/**
 * Stateful MIDI byte stream parser for BLE MIDI packets.
 */
public class BleMidiParser {
    /**
     * Processes the MIDI message when one full message is parsed
     */
    public abstract static class DataCallback {
        /**
         * Called when a packet is parsed
         *
         * @param msg MIDI message
         */
        public abstract void onData(byte[] msg);
    }

    /**
     * All state is static and shared, so every caller feeds one state machine guarded by the
     * sysexBuffer lock. States are 0 idle/header, 1 waiting for status, 21 one data byte, 31 and
     * 32 two data bytes, 41 SysEx.
     */
    private static int state = 0;
    private static int pendingByte = -1;
    private static int lastStatus = 0;
    private static ArrayList<Byte> sysexBuffer;
    /**
     * Reused for every three-byte message and passed to the callback as is, so a callback that
     * keeps it must copy it before the next parse.
     */
    private static byte[] msgBuffer;
    static {
        sysexBuffer = new ArrayList<Byte>();
        msgBuffer = new byte[3];
    }

    /**
     * Parses data and send data-callbacks
     * this method will recognize the spec of ble-midi, so you don't need care about that
     *
     * @param data     The data needed to be parsed
     * @param callback Data callback when a message is parsed
     */
    public static void parse(byte[] data, DataCallback callback) {
        synchronized (sysexBuffer) {
            Log.w("BleMidiParseUtils", "parse[" + toHex(data) + "][" + state + "]");
            // Packets under two bytes are dropped and leave the state unchanged.
            if (data.length < 2) return;
            // True when both of the first two bytes have the high bit set.
            boolean flagZ = (data[0] & 0x80) == 0x80 && (data[1] & 0x80) == 0x80;
            // Drops the whole packet while idle or waiting when the third byte is 0xA2.
            if (flagZ && data.length > 2 && ((data[2] & 0xff) == 0xa2) && (state == 1 || state == 0)) {
                Log.w("BleMidiParseUtils", "Ble skip a2 command");
                return;
            } else {
                //no header bytes while idle: go straight to waiting for a message
                if (!flagZ && state == 0) {
                    state = 1;
                }
                // A new packet while idle starts with its own header and timestamp pair.
                if (flagZ && state == 0) pendingByte = -1;
                int start = 0;
                // A SysEx continuation packet starts with one high-bit byte and no second one.
                // That byte is skipped so it is not stored as SysEx data.
                if (state == 41 && (data[0] & 0x80) == 0x80 && !flagZ) start = 1;
                for (int i = start; i < data.length; i++) {
                    parseByte(data[i], callback);
                }
            }
        }
    }

    /**
     * Drops any partial message or SysEx, but lastStatus and msgBuffer keep their contents.
     */
    public static void reset() {
        synchronized (sysexBuffer) {
            clearState();
        }
    }

    private static void parseByte(byte d, DataCallback callback) {
        /**对于超大的数 产生了负数，需要转换*/
        int data = d & 0xFF;
        // A data byte while idle moves to waiting for a status. The SysEx buffer is emptied either
        // way.
        if (state == 0) {
            //JustHeader
            if ((data & 0x80) == 0) {
                //to data msg
                state = 1;
                pendingByte = -1;
            }
            // reset sysex buffer when start
            sysexBuffer.clear();
        }
        if (state == 0) {
            //JustHeader
            if ((d & 0x80) == 0x80) {
                if (pendingByte == -1) {
                    pendingByte = data;
                } else {
                    // Joins two high-bit bytes from the low 6 bits of the first and the low 7 of
                    // the second, so 0x81 then 0x85 gives 1<<7|5 = 133.
                    pendingByte = (pendingByte & 63) << 7 | (data & 127);
                    state = 1;
                }
            } else {
                //to data msg
                state = 1;
                pendingByte = -1;
            }
        } else if (state == 1) {
            //WaitingForNewMidiMessage
            switch (data & 240) {
                case 128:
                case 144:
                case 160:
                case 176:
                case 224:
                    // Only Note On on the first three channels (0x90-0x92) and Control Change on
                    // the first channel continue. Note Off, Key Pressure, Pitch Bend and other
                    // channels stay in state 1 and are ignored.
                    switch (data) {
                        case 144:
                        case 145:
                        case 146:
                        case 176:
                            msgBuffer[0] = (byte) data;
                            lastStatus = data;
                            state = 31;
                            break;
                        default:
                            state = 1;
                            break;
                    }
                    break;
                case 192:
                case 208:
                    msgBuffer[0] = (byte) data;
                    lastStatus = data;
                    state = 21;
                    break;
                case 240:
                    switch (data) {
                        case 241:
                        case 243:
                            msgBuffer[0] = (byte) data;
                            lastStatus = data;
                            state = 21;
                            break;
                        // 0xF2 moves to state 31, where no case accepts it, so it is dropped
                        // there.
                        case 242:
                            msgBuffer[0] = (byte) data;
                            lastStatus = data;
                            state = 31;
                            break;
                        case 240:
                            sysexBuffer.clear();
                            sysexBuffer.add((byte) data);
                            state = 41;
                            break;
                        // Real-time bytes return to idle. System bytes without a case here leave
                        // the state at waiting.
                        case 246:
                        case 248:
                        case 250:
                        case 251:
                        case 252:
                        case 254:
                        case 255:
                            state = 0;
                            break;
                    }
                    break;
                // A data byte with no status before it is dropped, because the previous status is
                // not reused.
                default:
                    state = 1;
            }
        } else {
            if (state == 21) {
                //WaitingForFirstDataByte
                switch (lastStatus & 240) {
                    case 192:
                    case 208:
                        // Program Change, Channel Pressure (one byte messages)
                        msgBuffer[1] = (byte) data;
                        dispatch(callback, new byte[]{msgBuffer[0], msgBuffer[1]});
                        pendingByte = 0;
                        state = 0;
                        break;
                    case 240:
                        switch (lastStatus) {
                            case 241:
                            case 243:
                                // Quarter Frame, Song Select (one byte messages)
                                msgBuffer[1] = (byte) data;
                                dispatch(callback, new byte[]{msgBuffer[0], msgBuffer[1]});
                                pendingByte = 0;
                                state = 0;
                                break;
                            default:
                                pendingByte = -1;
                                state = 0;
                        }
                        break;
                    default:
                        pendingByte = -1;
                        state = 0;
                }
            } else if (state == 31) {
                //Waiting for second byte of channel message
                // Polyphonic Key Pressure, Note On, Note Off, Control Change, Pitch Bend
                switch (lastStatus & 240) {
                    case 128:
                    case 144:
                    case 160:
                    case 176:
                    case 224:
                    case 240:
                        switch (lastStatus) {
                            case 144:
                            case 145:
                            case 146:
                                // Only accept notes in the 88-key piano range
                                if (data >= 21 && data <= 108) {
                                    msgBuffer[1] = (byte) data;
                                    state = 32;
                                } else {
                                    pendingByte = -1;
                                    state = 0;
                                }
                                break;
                            case 176:
                                // Check that Control Change is either CC64,66 or
                                // 67
                                switch (data) {
                                    // 64, 66 and 67 are the sustain, sostenuto and soft pedal
                                    // controllers.
                                    case 64:
                                    case 66:
                                    case 67:
                                        msgBuffer[1] = (byte) data;
                                        state = 32;
                                        break;
                                    default:
                                        pendingByte = -1;
                                        state = 0;
                                        break;
                                }
                                break;
                            default:
                                pendingByte = -1;
                                state = 0;
                                break;
                        }
                        break;
                    default:
                        pendingByte = -1;
                        state = 0;
                        break;
                }
            } else if (state == 32) {
                // Waiting for third byte of channel message
                switch (lastStatus & 240) {
                    case 128:
                    case 144:
                    case 160:
                    case 176:
                    case 224:
                    case 240:
                        // After the third byte the parser returns to idle with the header marked
                        // as seen, so the next byte is read as the timestamp of the next message.
                        msgBuffer[2] = (byte) data;
                        dispatch(callback, msgBuffer);
                        pendingByte = 0;
                        state = 0;
                        break;
                    default:
                        pendingByte = -1;
                        state = 0;
                }
            } else if (state == 41) {
                // we're in system exclusive
                if (data == 247) {
                    sysexBuffer.add((byte) data);
                    byte[] buffer = new byte[sysexBuffer.size()];
                    for (int i = 0; i < sysexBuffer.size(); i++) {
                        buffer[i] = sysexBuffer.get(i);
                    }
                    dispatch(callback, buffer);
                    // reset buffer, exit
                    sysexBuffer.clear();
                    pendingByte = 0;
                    state = 0;
                } else {
                    // Data bytes are kept as SysEx data until 0xF7 arrives; high-bit bytes such
                    // as timestamps are skipped.
                    if ((data & 0x80) == 0) sysexBuffer.add((byte) data);
                }
            }
        }
    }

    private static void dispatch(DataCallback callback, byte[] buffer) {
        Log.w("BleMidiParseUtils", "onData[" + toHex(buffer) + "]");
        // A null callback, a null buffer or an empty buffer is dropped silently.
        if (callback != null && buffer != null && buffer.length > 0)
            callback.onData(buffer);
    }

    private static void clearState() {
        sysexBuffer.clear();
        pendingByte = -1;
        state = 0;
    }

    /**
     * Returns null for a null or empty array, which the log prints as "null".
     */
    private static String toHex(byte[] msg) {
        StringBuilder result = new StringBuilder("");
        if (msg != null && msg.length > 0) {
            for (int i = 0; i < msg.length; i++) {
                int v = msg[i] & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    result.append(0);
                }
                result.append(hv);
            }
            return result.toString();
        }
        return null;
    }

}
