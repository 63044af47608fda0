// Stand-in for libmidicore.so, the native half of com.soltevo.midicore.MidiDevice (not rebuilt).
// It speaks a plain form of the piano protocol: commands go out through MidiDevice.sendMidi as
// SysEx (F0 00 20 2B 69 cmd.. F7), note and light messages; replies and key/pedal messages from
// the piano come in through onNativeReceiveMidiData and are reported with MidiDevice.onMidiEvent.
// Connecting: attach -> CONNECTING, handshake, static info query -> CONNECTED once the piano has
// said what it is. It holds the connect state and what the piano told it (static, keyboard and effect
// info), kept in step with the settings it sends since; other info reads as absent.
package shadows;

import com.soltevo.midicore.Constants.Command;
import com.soltevo.midicore.Constants.ConnectState;
import com.soltevo.midicore.Constants.Event;
import com.soltevo.midicore.Constants.Pedal;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MidiDevice.class)
public class ShadowMidiDevice {
    static final byte[] PREFIX = {(byte) 0xF0, 0x00, 0x20, 0x2B, 0x69};

    @RealObject private MidiDevice device;
    private int connectState = ConnectState.DISCONNECT;
    private DeviceInfo.StaticInfo staticInfo;
    private boolean paused;
    private boolean adjusted;
    /** Static info flags the piano sent: adjust type, speaker, adjusted. */
    private int flags;
    private int autoShutdownType;
    /** The piano's settings as it reported them (StandInPiano.settings order), and whether each block came. */
    private final int[] settings = new int[34];
    private boolean keyboardKnown, effectKnown;

    @Implementation
    protected int getConnectState() { return connectState; }

    @Implementation
    protected boolean getDevStaticInfo(DeviceInfo.StaticInfo out) {
        if (staticInfo == null) return false;
        out.deviceClass = staticInfo.deviceClass;
        out.deviceName = staticInfo.deviceName;
        return true;
    }

    @Implementation
    protected boolean isValidated() {
        return connectState == ConnectState.CONNECTED && (boolean) ReflectionHelpers.callInstanceMethod(device, "isDevValidated");
    }

    @Implementation
    protected boolean isPause() { return paused; }

    @Implementation
    protected boolean getAdjustState() { return adjusted; }

    @Implementation
    protected boolean isAdjustType() { return (flags & StandInPiano.FLAG_ADJUST_TYPE) != 0; }

    @Implementation
    protected boolean hasSpeaker() { return (flags & StandInPiano.FLAG_SPEAKER) != 0; }

    @Implementation
    protected int getDevAutoShutdownTimeType() { return autoShutdownType; }

    @Implementation
    protected boolean getDevKeyboardInfo(DeviceInfo.KeyboardInfo out) {
        if (!keyboardKnown) return false;
        int[] s = settings;
        out.separationPoint = s[0];
        out.right1ToneSwitch = s[1] != 0;
        out.right1ToneVolumn = s[2];
        out.right1ToneInfo = tone(3);
        out.right2ToneSwitch = s[6] != 0;
        out.right2ToneVolumn = s[7];
        out.right2ToneInfo = tone(8);
        out.leftToneSwitch = s[11] != 0;
        out.leftToneVolumn = s[12];
        out.leftToneInfo = tone(13);
        out.powerResponseSwitch = s[16] != 0;
        out.powerValue = s[17];
        out.powerCurveType = s[18];
        out.movePitch = s[19];
        out.keyboardMuteSwitch = s[20] != 0;
        out.toneBrightnessLevel = s[21];
        return true;
    }

    private DeviceInfo.KeyboardInfo.ToneInfo tone(int at) {
        DeviceInfo.KeyboardInfo.ToneInfo tone = new DeviceInfo.KeyboardInfo.ToneInfo();
        tone.MSB = settings[at];
        tone.LSB = settings[at + 1];
        tone.PROGRAM = settings[at + 2];
        return tone;
    }

    @Implementation
    protected boolean getDevEffectInfo(DeviceInfo.EffectInfo out) {
        if (!effectKnown) return false;
        int[] s = settings;
        out.globalEffectSwitch = s[22] != 0;
        out.reverberationDepth = s[23];
        out.chorusDepth = s[24];
        out.reverberationType = s[25];
        out.chorusType = s[26];
        out.micType = s[27];
        out.dspTypeRight1 = s[28];
        out.dspTypeRight2 = s[29];
        out.dspTypeLeft = s[30];
        out.eqType = s[31];
        return true;
    }

    @Implementation
    protected boolean getTwoPianoState() { return settings[32] != 0; }

    @Implementation
    protected int getClassicalType() { return settings[33]; }

    @Implementation
    protected void onNativeAttached() {
        connectState = ConnectState.CONNECTING;
        event(Event.DEV_CONNECTING);
        send(sysex(0x00, 0x00, 0x55, 0x79));
    }

    @Implementation
    protected void onNativeDetached() {
        connectState = ConnectState.DISCONNECT;
        staticInfo = null;
        adjusted = false;
        flags = 0;
        keyboardKnown = effectKnown = false;
        event(Event.DEV_DISCONNECT);
    }

    @Implementation
    protected void performCommand(int command, int[] args) {
        int a0 = args.length > 0 ? args[0] & 0x7F : 0;
        switch (command) {
            case Command.CONNECT: if (connectState != ConnectState.CONNECTED && device.getConnectType() != 1000) onNativeAttached(); break;
            case Command.DISCONNECT:
                if (connectState == ConnectState.DISCONNECT) break;
                send(sysex(0x00, 0x01, 0x55, 0x79));
                onNativeDetached();
                break;
            case Command.QUERY_DEV_STATIC_INFO: send(sysex(0x01, 0x00)); break;
            case Command.QUERY_DEV_KEYBOARD_INFO: send(sysex(0x01, 0x02)); break;
            case Command.QUERY_DEV_EFFECT_INFO: send(sysex(0x01, 0x03)); break;
            case Command.QUERY_CLASSICAL_TYPE: send(sysex(0x01, 0x05)); break;
            case Command.QUERY_TWO_PIANOS_STATE: send(sysex(0x01, 0x04)); break;
            case Command.TURN_ON_LIGHT: send(new byte[] {(byte) 0xA2, (byte) a0, (byte) (args[1] & 0x7F)}); break;
            case Command.TURN_OFF_LIGHT: send(new byte[] {(byte) 0xA2, (byte) a0, 0}); break;
            case Command.TURN_ON_ALL_LIGHTS: send(sysex(0x16, 0x02, a0)); break;
            case Command.TURN_OFF_ALL_LIGHTS: send(sysex(0x16, 0x02, 0, a0)); break;
            case Command.PRESS_KEY: send(new byte[] {(byte) (0x90 | (args[2] & 0x0F)), (byte) a0, (byte) args[1]}); break;
            case Command.RELEASE_KEY: send(new byte[] {(byte) 0x80, (byte) a0, (byte) args[1]}); break;
            case Command.SET_PEDAL_ON: send(new byte[] {(byte) 0xB0, (byte) a0, 0x7F}); break;
            case Command.SET_PEDAL_OFF: send(new byte[] {(byte) 0xB0, (byte) a0, 0}); break;
            case Command.QUERY_DEV_AUTO_SHUTDOWN_TIME: send(sysex(0x15, 0x01)); break;
            case Command.SET_AUTO_SHUTDOWN_TIME: send(sysex(0x15, 0x00, a0)); break;
            case Command.PAUSE: paused = a0 != 0; break;
            case Command.START_ADJUST_LITE: send(sysex(0x41, 0x01)); break;
            case Command.RESET_ADJUST_STATE: adjusted = false; send(sysex(0x41, 0x02)); break;
            default:
                // a setting (tone, split point, volume, effect...): sent as 12 <command> <args>; this side
                // keeps its copy of the piano's settings in step. The other commands have no message form here.
                int[] body = new int[args.length + 2];
                body[0] = 0x12;
                body[1] = command;
                for (int i = 0; i < args.length; i++) body[2 + i] = args[i] & 0x7F;
                if (StandInPiano.apply(settings, command, Arrays.copyOfRange(body, 2, body.length))) send(sysex(body));
        }
    }

    @Implementation
    protected void onNativeReceiveMidiData(byte[] data, long timestamp) {
        if (data == null || data.length == 0) return;
        int status = data[0] & 0xF0;
        if (status == 0x90 && data.length >= 3 && data[2] != 0) {
            event(Event.PRESS_KEY, data[1], data[2]);
        } else if ((status == 0x80 || status == 0x90) && data.length >= 3) {
            event(Event.RELEASE_KEY, data[1]);
        } else if (status == 0xB0 && data.length >= 3 && (data[1] == Pedal.RIGHT || data[1] == Pedal.MIDDLE || data[1] == Pedal.LEFT)) {
            event(data[2] >= 64 ? Event.PRESS_PEDAL : Event.RELEASE_PEDAL, data[1]);
        } else if (data.length > 7 && Arrays.equals(Arrays.copyOf(data, 5), PREFIX)) {
            onReply(data);
        }
    }

    private void onReply(byte[] m) {
        int code = (m[5] & 0xFF) << 8 | (m[6] & 0xFF);
        if (code == 0x4000 && connectState == ConnectState.CONNECTING) {
            // handshake answered: learn what the piano is before reporting it connected
            send(sysex(0x01, 0x00));
        } else if (code == 0x4100 && m.length > 11) {
            // 41 00, 00, class, 00 00, name length, name, flags
            DeviceInfo.StaticInfo info = new DeviceInfo.StaticInfo();
            info.deviceClass = m[8] & 0xFF;
            int len = Math.min(m[11] & 0x7F, m.length - 13);
            info.deviceName = new String(m, 12, Math.max(len, 0)).trim();
            info.flag = 12 + len < m.length - 2 ? m[12 + len] : 0;
            staticInfo = info;
            flags = info.flag;
            adjusted = (flags & 4) != 0;
            boolean connecting = connectState == ConnectState.CONNECTING;
            connectState = ConnectState.CONNECTED;
            event(Event.GET_DEV_STATIC_INFO);
            if (connecting) event(Event.DEV_CONNECTED);
        } else if (code >= 0x4102 && code <= 0x4105) {
            // a block of the piano's settings (keyboard, effect, two pianos, classical type)
            int[] block = StandInPiano.BLOCKS[code - 0x4102];
            System.arraycopy(StandInPiano.toInts(m, 7, m.length - 2), 0, settings, block[0], block[1]);
            if (code == 0x4102) keyboardKnown = true;
            if (code == 0x4103) effectKnown = true;
            if (code <= 0x4103) event(code == 0x4102 ? Event.GET_DEV_KEYBOARD_INFO : Event.GET_DEV_EFFECT_INFO);
        } else if (code == 0x2B00) {
            // power-off info: the auto shutdown time the piano keeps
            autoShutdownType = m[7];
            event(Event.GET_DEV_AUTO_SHUTDOWN_TIME);
        } else if (code == 0x7100) {
            adjusted = true;
            event(Event.ADJUST_LITE_FINISHED);
        }
    }

    static byte[] sysex(int... body) {
        byte[] m = Arrays.copyOf(PREFIX, PREFIX.length + body.length + 2);
        int sum = 0;
        for (int i = 0; i < body.length; i++) {
            m[PREFIX.length + i] = (byte) body[i];
            sum += body[i];
        }
        m[m.length - 2] = (byte) (sum & 0x7F);
        m[m.length - 1] = (byte) 0xF7;
        return m;
    }

    private void send(byte[] msg) {
        device.sendMidi(msg);
    }

    private void event(int type, int... args) {
        ReflectionHelpers.callInstanceMethod(device, "onMidiEvent",
                ClassParameter.from(int.class, type), ClassParameter.from(int[].class, args));
    }
}
