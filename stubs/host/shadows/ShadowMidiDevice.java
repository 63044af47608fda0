// Stand-in for libmidicore.so, the native half of com.soltevo.midicore.MidiDevice (not rebuilt).
// It speaks a plain form of the piano protocol: commands go out through MidiDevice.sendMidi as
// SysEx (F0 00 20 2B 69 cmd.. F7), note and light messages; replies and key/pedal messages from
// the piano come in through onNativeReceiveMidiData and are reported with MidiDevice.onMidiEvent.
// Connecting: attach -> CONNECTING, handshake, static info query -> CONNECTED once the piano has
// said what it is. It holds the connect state and what the piano told it; other info reads as absent.
package shadows;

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
    private int connectState = 100;
    private DeviceInfo.StaticInfo staticInfo;
    private boolean paused;
    private boolean adjusted;
    /** Static info flags the piano sent: adjust type, speaker, adjusted. */
    private int flags;
    private int autoShutdownType;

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
        return connectState == 102 && (boolean) ReflectionHelpers.callInstanceMethod(device, "isDevValidated");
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
    protected void onNativeAttached() {
        connectState = 101;
        event(101);
        send(sysex(0x00, 0x00, 0x55, 0x79));
    }

    @Implementation
    protected void onNativeDetached() {
        connectState = 100;
        staticInfo = null;
        adjusted = false;
        flags = 0;
        event(100);
    }

    @Implementation
    protected void performCommand(int command, int[] args) {
        int a0 = args.length > 0 ? args[0] & 0x7F : 0;
        switch (command) {
            case 0: if (connectState != 102 && device.getConnectType() != 1000) onNativeAttached(); break;
            case 1:
                if (connectState == 100) break;
                send(sysex(0x00, 0x01, 0x55, 0x79));
                onNativeDetached();
                break;
            case 2: send(sysex(0x01, 0x00)); break;
            case 9: send(new byte[] {(byte) 0xA2, (byte) a0, (byte) (args[1] & 0x7F)}); break;
            case 10: send(new byte[] {(byte) 0xA2, (byte) a0, 0}); break;
            case 11: send(sysex(0x16, 0x02, a0)); break;
            case 12: send(sysex(0x16, 0x02, 0, a0)); break;
            case 13: send(new byte[] {(byte) (0x90 | (args[2] & 0x0F)), (byte) a0, (byte) args[1]}); break;
            case 14: send(new byte[] {(byte) 0x80, (byte) a0, (byte) args[1]}); break;
            case 15: send(new byte[] {(byte) 0xB0, (byte) a0, 0x7F}); break;
            case 16: send(new byte[] {(byte) 0xB0, (byte) a0, 0}); break;
            case 6: send(sysex(0x15, 0x01)); break;
            case 28: send(sysex(0x15, 0x00, a0)); break;
            case 32: paused = a0 != 0; break;
            case 43: send(sysex(0x41, 0x01)); break;
            case 46: adjusted = false; send(sysex(0x41, 0x02)); break;
            default: // the other commands have no message form here; the piano would not answer them
        }
    }

    @Implementation
    protected void onNativeReceiveMidiData(byte[] data, long timestamp) {
        if (data == null || data.length == 0) return;
        int status = data[0] & 0xF0;
        if (status == 0x90 && data.length >= 3 && data[2] != 0) {
            event(7, data[1], data[2]);
        } else if ((status == 0x80 || status == 0x90) && data.length >= 3) {
            event(8, data[1]);
        } else if (status == 0xB0 && data.length >= 3 && (data[1] == 64 || data[1] == 66 || data[1] == 67)) {
            event(data[2] >= 64 ? 9 : 10, data[1]);
        } else if (data.length > 7 && Arrays.equals(Arrays.copyOf(data, 5), PREFIX)) {
            onReply(data);
        }
    }

    private void onReply(byte[] m) {
        int code = (m[5] & 0xFF) << 8 | (m[6] & 0xFF);
        if (code == 0x4000 && connectState == 101) {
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
            boolean connecting = connectState == 101;
            connectState = 102;
            event(2);
            if (connecting) event(102);
        } else if (code == 0x2B00) {
            // power-off info: the auto shutdown time the piano keeps
            autoShutdownType = m[7];
            event(4);
        } else if (code == 0x7100) {
            adjusted = true;
            event(14);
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
