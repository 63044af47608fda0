/*
 * Turns raw byte packets from a MIDI device into single messages, each with a delay in
 * milliseconds, and keeps all of its parse state in static fields shared by every caller. parse
 * takes the sysexBuffer lock, checks whether the packet opens with two header bytes, and pushes
 * each byte through feedByte. feedByte is a state machine that builds a 13-bit timestamp, then a
 * status byte, then its data bytes. Each finished message goes to emitData, which asks
 * computeDelay for the gap since the previous message and calls the listener, all while the lock
 * is still held. reset clears this state between devices.
 */
package com.soltevo.webmidi.bridge;

import android.util.Log;

import java.util.ArrayList;

public class MidiParser {

    /**
     * Called once per finished message. delta is the gap in milliseconds from the previous
     * message: 0 when no timestamp was parsed, and -1 when computeDelay has just reset all state.
     */
    public static abstract class MidiDataListener {
        public abstract void onData(byte[] data, long delta);
    }

    /**
     * Collects a system-exclusive message from 0xf0 through 0xf7, even across packets. It is also
     * the lock that parse and reset synchronize on.
     */
    private static ArrayList<Byte> sysexBuffer = new ArrayList<Byte>();
    /**
     * Holds the status byte and up to two data bytes of the message being built. Three-byte
     * messages reach the listener as this same array, so the listener must use the bytes before
     * the next parse call.
     */
    private static byte[] rawBuffer = new byte[3];

    /**
     * In state 0 any byte with the top bit set is read as a timestamp byte rather than a status
     * byte. A byte without the top bit moves the parser on to state 1.
     */
    private static int state = 0;//0:unknown,1:statusByte,21:1byte params,31:2byte params,32:second param, 41: sysex.
    /**
     * Holds the timestamp being built, not a status. It is -1 when there is none, the raw first
     * header byte after one byte, and a 0..8191 value after two. After each emitted message it is
     * shifted right by 7, so the upper bits carry into the next timestamp byte of the same packet.
     */
    private static int pendingStatus = -1; //contains milliseconds
    /**
     * Status byte of the message being built; states 21, 31 and 32 branch on it.
     */
    private static int lastStatus = 0;

    /**
     * Timestamp of the previous timed message, which computeDelay subtracts from the next one.
     */
    private static int lastTimestamp;
    /**
     * Set on the zero-timestamp message that arrives after silentCount has reached 100. It is
     * cleared by the next nonzero timestamp.
     */
    private static boolean delayBlocked = false;
    private static int silentCount = 0;
    /**
     * Wall-clock time of the previous timed message. The value 0 means there was none yet, so the
     * next delay comes out as 0.
     */
    private static long lastPlaybackTime = 0;

    public static void parse(byte[] data, MidiDataListener listener) {
        synchronized (sysexBuffer) {
            Log.w("WebMidiParser", "parse[" + MidiUtils.toHexString(data) + "]" + "[" + MidiParser.state + "]");
            // Packets shorter than two bytes are ignored, because the header test below reads
            // data[1].
            if (data.length < 2) {
                return;
            }
            int start = 0;
            // Two leading bytes with the top bit set mark a packet that opens with a header byte
            // and a timestamp byte.
            if ((data[0] & 0x80) == 128 && (data[1] & 0x80) == 128) {
                start = 1;
            } else {
                start = 0;
            }
            // A header-led packet of four or more bytes whose third byte is 0xa2 is dropped whole,
            // and the parser state is not touched.
            if (start != 0 && data.length > 3 && (data[2] & 0xff) == 0xa2) {
                Log.w("WebMidiParser", "Web skip a2 command");
                return;
            }
            // A packet without the header, arriving while idle, skips the timestamp stage and goes
            // straight to waiting for a status byte. Its messages keep whatever pendingStatus is
            // left over.
            if (start == 0 && state == 0) {
                state = 1;
            }
            // a new packet's header starts a new timestamp
            if (start != 0 && state == 0) {
                pendingStatus = -1;
            }

            // a sysex continuation skips its leading header byte
            if (start == 0 && (data[0] & 0x80) == 128 && state == 41) {
                start = 1;
            } else {
                start = 0;
            }
            for (int i = start; i < data.length; i += 1) {
                feedByte(data[i], listener);
            }
        }
    }

    public static void reset() {
        synchronized (sysexBuffer) {
            clearState();
        }
    }

    /**
     * Moves the state machine forward by one byte. Example: packet 81 85 90 3c 40 arrives while
     * idle. 0x81 is stored in pendingStatus. 0x85 combines to ((0x81 & 0x3f) << 7) | 0x05 = 133
     * and moves to state 1. 0x90 moves to state 31, and 0x3c moves to state 32. 0x40 emits 90 3c
     * 40 with timestamp 133 and leaves pendingStatus at 133 >> 7 = 1.
     */
    private static void feedByte(byte d, MidiDataListener listener) {
        int value = d & 0xff;
        // A data byte while idle means this message has no timestamp, so the partial timestamp is
        // dropped. The sysex buffer is cleared on each byte seen in state 0.
        if (state == 0) {
            if ((value & 0x80) == 0) {
                state = 1;
                pendingStatus = -1;
            }
            sysexBuffer.clear();
        }

        // If the block above has just set state 1, the data byte falls into the state 1 branch
        // below in this same call, and that branch's default case drops it.
        if (state == 0) {
            if ((d & 0x80) == 128) {
                if (pendingStatus == -1) {
                    pendingStatus = value;
                } else {
                    // The second timestamp byte joins the low 6 bits of the stored byte with its
                    // own low 7 bits, so the result lies in 0..8191.
                    int accum;
                    accum = (pendingStatus & 0x3f) << 7;
                    pendingStatus = (value & 0x7f) | accum;
                    state = 1;
                }
            } else {
                state = 1;
                pendingStatus = -1;
            }
        } else if (state == 1) {
            // Among the two-data-byte channel statuses, only 0x90-0x92 and 0xb0 are kept. The
            // others leave the state at 1, so each of their data bytes is dropped there in turn.
            switch (value & 0xf0) {
                case 0x80:
                case 0x90:
                case 0xa0:
                case 0xb0:
                case 0xe0: {
                    switch (value) {
                        case 0x90:
                        case 0x91:
                        case 0x92:
                        case 0xb0: {
                            rawBuffer[0] = (byte) (value);
                            lastStatus = value;
                            state = 31;
                            break;
                        }
                        default: {
                            state = 1;
                            break;
                        }
                    }
                    break;
                }
                // Program change and channel pressure on any channel take a single data byte.
                case 0xc0:
                case 0xd0: {
                    rawBuffer[0] = (byte) (value);
                    lastStatus = value;
                    state = 21;

                    break;
                }
                case 0xf0: {
                    switch (value) {
                        // 0xf0 starts a new sysex buffer, and the following bytes are collected in
                        // state 41.
                        case 0xf0: {
                            sysexBuffer.clear();
                            sysexBuffer.add((byte) (value));
                            state = 41;
                            break;
                        }
                        case 0xf3:
                        case 0xf1: {
                            rawBuffer[0] = (byte) (value);
                            lastStatus = value;
                            state = 21;
                            break;
                        }
                        case 0xf2: {
                            rawBuffer[0] = (byte) (value);
                            lastStatus = value;
                            state = 31;
                            break;
                        }
                        // These statuses are dropped and the parser goes back to idle. System
                        // values with no case here, such as a lone 0xf7, leave the state at 1.
                        case 0xf6:
                        case 0xf8:
                        case 0xfa:
                        case 0xfb:
                        case 0xfc:
                        case 0xfe:
                        case 0xff: {
                            /* Ignore */
                            state = 0;
                            break;
                        }
                    }
                    break;
                }

                default: {
                    state = 1;
                    break;
                }
            }
        } else if (state == 21) {
            // Emits the two-byte message as a new array with the timestamp built so far, then
            // keeps the upper bits the same way the three-byte case does.
            switch (lastStatus & 0xf0) {
                case 0xc0:
                case 0xd0: {
                    rawBuffer[1] = (byte) (value);
                    emitData(listener, new byte[]{rawBuffer[0], rawBuffer[1]}, pendingStatus);
                    pendingStatus >>= 7;
                    state = 0;
                    break;
                }
                case 0xf0: {
                    switch (lastStatus) {
                        case 0xf3:
                        case 0xf1: {
                            rawBuffer[1] = (byte) (value);
                            emitData(listener, new byte[]{rawBuffer[0], rawBuffer[1]}, pendingStatus);
                            pendingStatus >>= 7;
                            state = 0;
                            break;
                        }
                        default:
                            pendingStatus = -1;
                            state = 0;
                            break;
                    }

                    break;
                }

                // Other statuses reset the timestamp and go back to idle without emitting
                // anything.
                default: {
                    pendingStatus = -1;
                    state = 0;
                    break;
                }
            }
        } else if (state == 31) {
            switch (lastStatus & 0xf0) {
                case 0xf0:
                case 0x80:
                case 0x90:
                case 0xa0:
                case 0xb0:
                case 0xe0: {
                    switch (lastStatus) {
                        case 0x90:
                        case 0x91:
                        case 0x92: {
                            // A note-on is kept only when its note number lies in 0x15..0x6c
                            // (21..108 decimal). Any other value drops the message together with
                            // its timestamp.
                            if (value >= 0x15 && value <= 0x6c) {
                                rawBuffer[1] = (byte) (value);
                                state = 32;
                            } else {
                                pendingStatus = -1;
                                state = 0;
                            }
                            break;
                        }
                        // For control change, only controller numbers 0x40, 0x42 and 0x43 are
                        // kept.
                        case 0xb0: {
                            switch (value) {
                                case 0x40:
                                case 0x42:
                                case 0x43: {
                                    rawBuffer[1] = (byte) (value);
                                    state = 32;
                                    break;
                                }
                                default: {
                                    pendingStatus = -1;
                                    state = 0;
                                    break;
                                }
                            }
                            break;
                        }
                        // Every other lastStatus, 0xf2 included, resets without emitting.
                        default: {
                            pendingStatus = -1;
                            state = 0;
                            break;
                        }
                    }

                    break;
                }
                default: {
                    pendingStatus = -1;
                    state = 0;
                    break;
                }
            }
        } else if (state == 32) {
            switch (lastStatus & 0xf0) {
                case 0xf0:
                case 0x80:
                case 0x90:
                case 0xa0:
                case 0xb0:
                case 0xe0: {
                    // The third byte is stored with no range check, and the shared rawBuffer
                    // itself is emitted.
                    rawBuffer[2] = (byte) (value);
                    emitData(listener, rawBuffer, pendingStatus);
                    // keeps the header's bits for the next message's timestamp
                    pendingStatus >>= 7;
                    state = 0;
                    break;
                }
                default: {
                    pendingStatus = -1;
                    state = 0;
                    break;
                }
            }
        } else if (state == 41) {
            // 0xf7 closes the sysex: the buffer, with its 0xf0 and 0xf7, is copied into a new
            // array and emitted with the current timestamp.
            if (value == 0xf7) {
                sysexBuffer.add((byte) (value));
                byte[] rawSysex = new byte[sysexBuffer.size()];
                for (int i = 0; i < sysexBuffer.size(); i++) {
                    rawSysex[i] = (byte) sysexBuffer.get(i);
                }
                emitData(listener, rawSysex, pendingStatus);
                sysexBuffer.clear();
                pendingStatus >>= 7;
                state = 0;
            } else if ((value & 0x80) == 0) {
                sysexBuffer.add((byte) (value));
            }
        }
    }

    /**
     * Resets the parser and the delay tracker. rawBuffer and lastStatus are left alone, because a
     * path from state 0 always sets them in state 1 before they are read.
     */
    private static void clearState() {
        sysexBuffer.clear();
        pendingStatus = -1;
        state = 0;
        silentCount = 0;
        delayBlocked = false;
        lastPlaybackTime = 0l;
        lastTimestamp = 0;
    }

    /**
     * A message without a parsed timestamp (-1) gets delay 0 and leaves the delay tracker
     * untouched. A null listener or empty data is skipped, but only after the log line.
     */
    private static void emitData(MidiDataListener listener, byte[] data, int timestamp) {
        Log.w("WebMidiParser", "onData[" + MidiUtils.toHexString(data) + "]timestamp[" + timestamp + "]");
        if (listener != null && data != null && data.length > 0) {
            listener.onData(data, timestamp != -1 ? computeDelay(data, timestamp) : 0);
        }
    }

    /**
     * Turns the device's 13-bit millisecond counter into the gap since the previous message. It
     * uses wall-clock time to spot gaps long enough for the counter to have wrapped.
     */
    private static long computeDelay(byte[] msg, int timestamp) {
        long now = System.currentTimeMillis();
        // The counter runs modulo 8192 (2^13).
        final int TS_ROLL_LIMIT = (1 << 13);
        final int SILENT_LIMIT = 100;

        // A value beyond the counter's range resets all parser state and returns -1, which the
        // listener treats as a restart.
        if (timestamp > TS_ROLL_LIMIT) {
            clearState();
            return -1l;
        }

        // While blocked, zero timestamps return 0 before any counting, so lastTimestamp and
        // lastPlaybackTime keep their values.
        if (delayBlocked && timestamp == 0) {
            return 0l;
        }

        // Consecutive zero timestamps are counted. The first zero that arrives after 100 of them
        // sets the block.
        if (timestamp == 0) {
            if (silentCount >= SILENT_LIMIT) {
                delayBlocked = true;
                return 0l;
            } else {
                silentCount++;
            }
        } else {
            silentCount = 0;
            delayBlocked = false;
        }

        long elapsed;
        // The first timed message after a reset has no predecessor, so its delay is 0.
        if (lastPlaybackTime == 0) {
            elapsed = 0;
            lastTimestamp = timestamp;
            lastPlaybackTime = now;
        } else if ((now - lastPlaybackTime) >= TS_ROLL_LIMIT) {
            if (lastTimestamp == 0 && timestamp == 0 && silentCount > 2) {
                lastTimestamp = timestamp;
                lastPlaybackTime = now;
                elapsed = 0l;
            } else {
                elapsed = (now - lastPlaybackTime);
                lastTimestamp = timestamp;
                lastPlaybackTime = now;
            }
        } else {
            // Otherwise the gap is the counter difference, unwrapped once. Example: last 8100 and
            // now 50 give 50 + 8192 - 8100 = 142 ms.
            if (timestamp < lastTimestamp) {
                elapsed = (timestamp + TS_ROLL_LIMIT) - lastTimestamp;
            } else {
                elapsed = timestamp - lastTimestamp;
            }
            lastTimestamp = timestamp;
            lastPlaybackTime = now;

            Log.w("WebMidiParser", ">>>>>>> data[" + MidiUtils.toHexString(msg) + "]" + "original timeStamp["
                    + timestamp + "]" + "adjust timeStamp[" + elapsed + "]");
        }

        return elapsed;
    }
}
