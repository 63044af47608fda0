/*
 * Groups the integer and enum codes used by the MIDI layer: tone parts, device classes, light
 * colours, pedals, sensitivity modes, event types, connection states, shutdown choices, and the
 * command codes that MidiDevice hands to its native performCommand. Each nested class is only a
 * namespace of int constants, so numbers from different groups can coincide and nothing checks
 * which group a value came from; for example Event.PRESS_KEY is 7 but Command.PRESS_KEY is 13.
 */
package com.soltevo.midicore;

public final class Constants {

    /**
     * Part indices 0 to 2 for the three tone parts. They are separate from PianoToneDSPType, whose
     * numbers for the same parts are 6 to 8, so the two are not interchangeable.
     */
    public static final class PianoTone {
        public static final int RIGHT1 = 0;
        public static final int RIGHT2 = 1;
        public static final int LEFT = 2;
    }

    public enum PianoToneDSPType {
        RIGHT1(6),
        RIGHT2(7),
        LEFT(8);

        /**
         * The number carried for each part. Read it through value rather than ordinal(), because
         * ordinal() gives 0 to 2.
         */
        public int value;

        PianoToneDSPType(int value) {
            this.value = value;
        }
    }

    /**
     * Written in hex and not in numeric order: TOP3 is 0x30 while TOPP is 0x28. Range checks
     * therefore do not follow the order of the names.
     */
    public static final class DeviceClass {
        public static final int TOP = 0x21;
        public static final int TAP = 0x23;
        public static final int TOP3 = 0x30;
        public static final int TOC = 0x29;
        public static final int TON = 0x24;
        public static final int T98A1 = 0x27;
        public static final int TOK = 0x22;
        public static final int TOL = 0x25;
        public static final int TOM = 0x26;
        public static final int TOPP = 0x28;
        public static final int TOQC = 0x31;
        public static final int SND = 0x79;
    }

    /**
     * Passed as the lightColor argument of TURN_ON_LIGHT and TURN_ON_ALL_LIGHTS. PURPLE's 0x3
     * equals RED | BLUE, that is 0x1 | 0x2.
     */
    public static final class LightColor {
        public static final int RED = 0x1;
        public static final int BLUE = 0x2;
        public static final int PURPLE = 0x3;
    }

    /**
     * Passed as pedalType to SET_PEDAL_ON and SET_PEDAL_OFF. Each value fits in one byte, so it
     * survives the narrowing in MidiDevice.performCommandEx unchanged.
     */
    public static final class Pedal {
        public static final int RIGHT = 64;             // 0x40
        public static final int MIDDLE = 66;            // 0x42
        public static final int LEFT = 67;              // 0x43
    }

    /**
     * MidiDevice.setSensibilityMode sends value. MidiDevice.SensibilityMode repeats the same three
     * numbers as plain ints.
     */
    public enum SensibilityMode {
        LOW(0),
        STANDARD(1),
        HIGH(2);

        public int value;

        SensibilityMode(int value) {
            this.value = value;
        }
    }

    /**
     * Codes 1 to 17 cover device replies and input, and 100 to 103 cover connection changes. The
     * 100 to 103 block uses the same numbers as ConnectState, so those event codes compare equal
     * to the matching ConnectState values.
     */
    public static final class Event {
        public static final int NONE = 0;

        public static final int FINISH_CONNECT_DEVICE = 1;
        public static final int GET_DEV_STATIC_INFO = 2;
        public static final int GET_DEV_KEYBOARD_INFO = 3;
        public static final int GET_DEV_AUTO_SHUTDOWN_TIME = 4;
        public static final int GET_DEV_EFFECT_INFO = 5;
        public static final int GET_DEV_TEMPOS_INFO = 6;

        public static final int PRESS_KEY = 7;
        public static final int RELEASE_KEY = 8;
        public static final int PRESS_PEDAL = 9;
        public static final int RELEASE_PEDAL = 10;
        public static final int GET_DEV_FEATURE_INFO = 11;
        public static final int GET_DEV_MIN_PITCH = 12;
        public static final int GET_DEV_VOLUME_INFO = 13;

        public static final int ADJUST_LITE_FINISHED = 14;
        public static final int GET_SENSIBILITY_MODE = 15;
        public static final int GET_ADJUST_STATE = 16;

        public static final int NOTE_EVENT_WITH_TIME = 17;

        public static final int DEV_DISCONNECT = 100;
        public static final int DEV_CONNECTING = 101;
        public static final int DEV_CONNECTED = 102;
        public static final int DEV_TIMEOUT = 103;
    }

    public static final class ConnectState {
        public static final int DISCONNECT = 100;
        public static final int CONNECTING = 101;
        public static final int CONNECTED = 102;
        public static final int TIMEOUT = 103;
    }

    public static final class AutoShutdownTime {
        public static final int NEVER = 0;
        public static final int HALF_HOUR = 1;
        public static final int ONE_HOUR = 2;
    }

    /**
     * Codes 0 to 54, each sent by a MidiDevice wrapper with the arguments noted beside it. Every
     * argument is narrowed to a signed byte on the way, so only values from -128 to 127 arrive
     * unchanged.
     */
    public static final class Command {
        public static final int CONNECT = 0;
        public static final int DISCONNECT = 1;
        public static final int QUERY_DEV_STATIC_INFO = 2;
        public static final int QUERY_DEV_MIN_PITCH = 3;
        public static final int QUERY_DEV_FEATURE_INFO = 4;
        public static final int QUERY_DEV_KEYBOARD_INFO = 5;
        public static final int QUERY_DEV_AUTO_SHUTDOWN_TIME = 6;
        public static final int QUERY_DEV_EFFECT_INFO = 7;
        public static final int QUERY_DEV_TEMPOS_INFO = 8;
        public static final int TURN_ON_LIGHT = 9;                     // args:(lightId, lightColor)
        public static final int TURN_OFF_LIGHT = 10;                   // args:(lightId)
        public static final int TURN_ON_ALL_LIGHTS = 11;               // args:(lightColor)
        /**
         * No arguments are listed here, but MidiDevice.turnOffAllLights still sends one flag: 1
         * when the host light is included, 0 otherwise.
         */
        public static final int TURN_OFF_ALL_LIGHTS = 12;
        public static final int PRESS_KEY = 13;                        // args:(pitch, velocity, channel)
        public static final int RELEASE_KEY = 14;                      // args:(pitch, velocity)
        public static final int SET_PEDAL_ON = 15;                     // args:(pedalType)
        /**
         * MidiDevice.releasePedal passes a pedalType here as well, just as with SET_PEDAL_ON.
         */
        public static final int SET_PEDAL_OFF = 16;
        public static final int SET_TONE_VOLUME = 17;                  // args:(toneType, volume)
        /**
         * MidiDevice.switchTone sends this with (toneType, 1 or 0).
         */
        public static final int SET_TONE_SWITCH = 18;
        public static final int SET_SEPARATOR = 19;                    // args:(position)
        public static final int SET_GLOBAL_EFFECT = 20;                // args:(boolean)
        public static final int SET_POWER_RESPONSE = 21;               // args:(boolean)
        public static final int SET_POWER_VALUE = 22;                  // args:(power)
        public static final int SET_REVERB_DEPTH = 23;                 // args:(depth)
        public static final int SET_CHORUS_DEPTH = 24;                 // args:(depth)
        public static final int SET_MOVE_PITCH = 25;                   // args:(pitch)
        public static final int SET_TONE_SELECT = 26;                  // args:(toneType, msb:int, lsb:int, program:int)
        public static final int SWITCH_PIANO_SOUND = 27;               // args:(boolean)
        public static final int SET_AUTO_SHUTDOWN_TIME = 28;           // args:(timeToShutdown)
        public static final int SET_POWER_CURVE = 29;                   // args:(powerCurveType)
        public static final int SET_REVERB_TYPE = 30;                    // args:(reverbType)
        public static final int SET_CHORUS_TYPE = 31;                    // args:(chorusType)
        public static final int PAUSE = 32;                              // args:(boolean)
        public static final int RESET_TONE = 33;
        public static final int TURN_OFF_ALL_SOUND = 34;
        public static final int TURN_OFF_ALL_CONTROLLERS = 35;
        public static final int SET_MIDI_VOLUME = 36;                   // args:(volume:int)
        public static final int TURN_ON_ALL_CACHED_LIGHTS = 37;
        public static final int QUERY_DEV_VOLUME_INFO = 38;
        public static final int SET_MIC_IN_VOLUME = 39;                 // args:(volume:int)
        public static final int SAVE_THRESHOLD_VALUE = 40;
        public static final int SET_SENSIBILITY_MODE = 41;             // args:(mode)
        public static final int QUERY_SENSIBILITY_MODE = 42;
        public static final int START_ADJUST_LITE = 43;
        public static final int CANCEL_ADJUST_LITE = 44;
        public static final int QUERY_ADJUST_STATE = 45;
        public static final int RESET_ADJUST_STATE = 46;
        public static final int SET_MIC_EFFECT_TYPE = 47;             // args:(type:int)
        public static final int QUERY_CLASSICAL_TYPE = 48;
        public static final int SET_CLASSICAL_TYPE = 49;               // args:(type:int)
        public static final int SET_TONE_DSP_EFFECT = 50;              // args:(dsp:int, type:int)
        public static final int QUERY_TWO_PIANOS_STATE = 51;
        public static final int SET_TWO_PIANOS_STATE = 52;             // args:(state:int)
        public static final int SET_TONE_BRIGHTNESS = 53;              // args:(grade:int)
        public static final int SET_EQ = 54;                           // args:(type:int)
    }
}
