// Stand-in for a smart piano (no device on this host). The host plugs it in over USB (plugInUsb: the
// stand-in USB-MIDI driver reports it as attached) or switches it on for a Bluetooth scan (switchOnBle:
// it advertises to the stand-in BLE-MIDI library); the app's own managers then connect it. It answers
// the commands it is sent (connect handshake, static info query, lights, notes, auto shutdown time, lite adjust) from its own
// state, and sends key and pedal messages as the keyboard does when played; over Bluetooth every
// message it sends goes in a BLE-MIDI packet (header and timestamp bytes). It keeps the settings it is
// sent (tones, split point, volumes, effects) and reports them when asked.
package shadows;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import com.soltevo.midicore.Constants.Command;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import jp.kshoji.blemidi.BleMidiDeviceManager;
import jp.kshoji.driver.midi.util.UsbMidiDriver;
import org.robolectric.Shadows;

public class StandInPiano {
    /** The vendor id of the maker's USB pianos. */
    private static final int VENDOR_ID = 2663;
    /** Flags in the static info: the keys need a lite adjust; the piano has speakers. */
    static final int FLAG_ADJUST_TYPE = 1;
    static final int FLAG_SPEAKER = 2;

    private final int deviceClass;
    private final String name;
    private final int flags;
    private boolean connected;
    private boolean adjusted;
    private int autoShutdownTime;
    private jp.kshoji.driver.midi.device.MidiInputDevice usbIn;
    private jp.kshoji.driver.midi.device.MidiOutputDevice usbOut;
    private BluetoothDevice bleDevice;
    private jp.kshoji.blemidi.device.MidiInputDevice bleIn;
    /** Lit keys: pitch to colour. */
    public final Map<Integer, Integer> lights = new TreeMap<>();
    /** Keys sounding from notes the piano was sent: pitch to velocity. */
    public final Map<Integer, Integer> sounding = new TreeMap<>();

    /**
     * What the piano is set to, in the order it reports it: the keyboard block (split point; for each tone
     * layer, right 1, right 2 and left: on, volume, bank MSB, bank LSB, program; dynamics response, constant
     * velocity, dynamics curve, transposition, piano sound, brightness), the effect block (effects on, reverb
     * and chorus depth, reverb and chorus type, mic effect, DSP effect of each layer, EQ), two pianos, classical type.
     */
    public final int[] settings = DEFAULTS.clone();
    private static final int[] DEFAULTS = {54, 1, 100, 0, 0, 0, 0, 100, 0, 0, 48, 0, 100, 0, 0, 32, 1, 64, 1, 0, 1, 0,
            1, 40, 0, 4, 2, 0, 0, 0, 0, 0, 0, 0};
    /** The blocks the piano reports, by query (01 02 keyboard, 01 03 effect, 01 04 two pianos, 01 05 classical): from, count. */
    static final int[][] BLOCKS = {{0, 22}, {22, 10}, {32, 1}, {33, 1}};

    /** The models by name (as the app names them), in device class order from 0x21. */
    private static final String[] MODELS = {"TOP", "TOK", "TAP", "TON", "TOL", "TOM", "T98A1", "TOPP", "TOC", "TOP3", "TOQC"};

    /** A piano of the given model: TOL is a light bar (keys to adjust, no speaker), TAP has no speaker. */
    public static StandInPiano model(String model) {
        int index = Arrays.asList(MODELS).indexOf(model);
        if (index < 0) throw new IllegalArgumentException("no such piano model: " + model);
        int flags = model.equals("TOL") ? FLAG_ADJUST_TYPE : model.equals("TAP") ? 0 : FLAG_SPEAKER;
        return new StandInPiano(index < 9 ? 0x21 + index : 0x30 + index - 9, "Smart Piano " + model, flags);
    }

    public StandInPiano(int deviceClass, String name, int flags) {
        this.deviceClass = deviceClass;
        this.name = name;
        this.flags = flags;
    }

    /** Plugs the USB cable in. */
    public void plugInUsb() {
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/002", VENDOR_ID, 0x0100, 0, 0, 0, "Piano maker", name,
                "1.0", new UsbConfiguration[0], "0001", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override public String getSerial(String packageName) { return "0001"; }
                });
        usbIn = new jp.kshoji.driver.midi.device.MidiInputDevice(usb);
        usbOut = new jp.kshoji.driver.midi.device.MidiOutputDevice(usb, this::receive);
        UsbMidiDriver.attachDevice(usbIn, usbOut);
    }

    /** Switches the piano on: it advertises its Bluetooth MIDI service until switched off. */
    public void switchOnBle() {
        bleDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("5C:31:3E:00:00:01");
        Shadows.shadowOf(bleDevice).setName(name);
        final String address = bleDevice.getAddress();
        bleIn = new jp.kshoji.blemidi.device.MidiInputDevice() {
            @Override public String getDeviceAddress() { return address; }
        };
        BleMidiDeviceManager.advertise(bleDevice, bleIn, new jp.kshoji.blemidi.device.MidiOutputDevice() {
            @Override public String getDeviceAddress() { return address; }

            @Override public void sendMidiMessage(byte[] message) { receive(message); }
        });
    }

    /** Pulls the USB cable out and switches the Bluetooth side off. */
    public void unplug() {
        connected = false;
        if (usbIn != null) UsbMidiDriver.detachDevice(usbIn, usbOut);
        if (bleDevice != null) BleMidiDeviceManager.stopAdvertising(bleDevice);
        usbIn = null;
        bleDevice = null;
    }

    public boolean isConnected() { return connected; }

    public void press(int pitch, int velocity) { send(0x90, pitch, velocity); }

    public void release(int pitch) { send(0x80, pitch, 0); }

    public void pedal(int controller, boolean down) { send(0xB0, controller, down ? 0x7F : 0); }

    private void send(int... message) {
        byte[] m = new byte[message.length];
        for (int i = 0; i < m.length; i++) m[i] = (byte) message[i];
        if (usbIn != null) usbIn.receive(m);
        if (bleDevice == null) return;
        // BLE-MIDI: header and timestamp before the message, a timestamp again before a SysEx's end
        byte[] packet = new byte[m.length + (m[0] == (byte) 0xF0 ? 3 : 2)];
        packet[0] = (byte) 0x80;
        packet[1] = (byte) 0x80;
        System.arraycopy(m, 0, packet, 2, m.length);
        if (m[0] == (byte) 0xF0) {
            packet[packet.length - 2] = (byte) 0x80;
            packet[packet.length - 1] = (byte) 0xF7;
        }
        bleIn.receive(packet);
    }

    /** A message from the app. */
    private void receive(byte[] m) {
        if (m.length < 3) return;
        if ((m[0] & 0xFF) == 0xA2) {
            if (m[2] == 0) lights.remove((int) m[1]); else lights.put((int) m[1], (int) m[2]);
            return;
        }
        if ((m[0] & 0xE0) == 0x80) {
            // note on (9n) with a velocity sounds the key; note off (8n) or velocity 0 ends it
            if ((m[0] & 0xF0) == 0x90 && m[2] != 0) sounding.put((int) m[1], (int) m[2]); else sounding.remove((int) m[1]);
            return;
        }
        if (m.length < 9 || !Arrays.equals(Arrays.copyOf(m, 5), ShadowMidiDevice.PREFIX)) return;
        int cmd = (m[5] & 0xFF) << 8 | (m[6] & 0xFF);
        if (cmd == 0x0000 && m.length > 9 && m[7] == 0x55 && m[8] == 0x79) {
            connected = true;
            reply(0x40, 0x00);
        } else if (cmd == 0x0001) {
            connected = false;
        } else if (connected && cmd == 0x0100) {
            // 41 00, 00, class, 00 00, name length, name and its 0, flags
            int[] body = new int[7 + name.length() + 2];
            body[0] = 0x41; body[3] = deviceClass; body[6] = name.length() + 1;
            for (int i = 0; i < name.length(); i++) body[7 + i] = name.charAt(i);
            body[body.length - 1] = flags | (adjusted ? 4 : 0);
            reply(body);
        } else if (connected && (cmd == 0x1500 || cmd == 0x1501)) {
            // set (with the time) or query the auto shutdown time; the piano tells the time it keeps
            if (cmd == 0x1500) autoShutdownTime = m[7];
            reply(0x2B, 0x00, autoShutdownTime);
        } else if (connected && cmd == 0x1602) {
            // all lights: colour, or 0 = off
            if (m[7] == 0) lights.clear(); else for (int p = 21; p <= 108; p++) lights.put(p, (int) m[7]);
        } else if (connected && cmd == 0x4101) {
            adjusted = true;
            reply(0x71, 0x00, 0x01);
        } else if (connected && cmd == 0x4102) {
            adjusted = false;
        } else if (connected && cmd >> 8 == 0x12) {
            apply(settings, cmd & 0xFF, toInts(m, 7, m.length - 2));
        } else if (connected && cmd >= 0x0102 && cmd <= 0x0105) {
            int[] block = BLOCKS[cmd - 0x0102];
            int[] body = new int[2 + block[1]];
            body[0] = 0x41;
            body[1] = cmd & 0xFF;
            System.arraycopy(settings, block[0], body, 2, block[1]);
            reply(body);
        }
    }

    /**
     * Keeps a setting the app sent (by its command number) in the settings; false if the command sets none.
     * Args as sent: a layer (0 right 1, 1 right 2, 2 left; DSP effects 6, 7, 8) first where the command has one.
     */
    static boolean apply(int[] settings, int command, int[] args) {
        int layer = args.length > 0 ? args[0] : 0;
        switch (command) {
            case Command.SET_TONE_VOLUME: settings[2 + 5 * layer] = args[1]; break;
            case Command.SET_TONE_SWITCH: settings[1 + 5 * layer] = args[1]; break;
            case Command.SET_TONE_SELECT: System.arraycopy(args, 1, settings, 3 + 5 * layer, 3); break;
            case Command.RESET_TONE: System.arraycopy(DEFAULTS, 1, settings, 1, 15); break;
            case Command.SET_TONE_DSP_EFFECT: settings[28 + layer - 6] = args[1]; break;
            case Command.SET_SEPARATOR: settings[0] = args[0]; break;
            case Command.SET_GLOBAL_EFFECT: settings[22] = args[0]; break;
            case Command.SET_POWER_RESPONSE: settings[16] = args[0]; break;
            case Command.SET_POWER_VALUE: settings[17] = args[0]; break;
            case Command.SET_REVERB_DEPTH: settings[23] = args[0]; break;
            case Command.SET_CHORUS_DEPTH: settings[24] = args[0]; break;
            case Command.SET_MOVE_PITCH: settings[19] = args[0]; break;
            case Command.SWITCH_PIANO_SOUND: settings[20] = args[0]; break;
            case Command.SET_POWER_CURVE: settings[18] = args[0]; break;
            case Command.SET_REVERB_TYPE: settings[25] = args[0]; break;
            case Command.SET_CHORUS_TYPE: settings[26] = args[0]; break;
            case Command.SET_MIC_EFFECT_TYPE: settings[27] = args[0]; break;
            case Command.SET_CLASSICAL_TYPE: settings[33] = args[0]; break;
            case Command.SET_TWO_PIANOS_STATE: settings[32] = args[0]; break;
            case Command.SET_TONE_BRIGHTNESS: settings[21] = args[0]; break;
            case Command.SET_EQ: settings[31] = args[0]; break;
            default: return false;
        }
        return true;
    }

    static int[] toInts(byte[] m, int from, int to) {
        int[] values = new int[Math.max(0, to - from)];
        for (int i = 0; i < values.length; i++) values[i] = m[from + i] & 0x7F;
        return values;
    }

    /** Answers a moment later, as the cable or radio brings it, not inside the app's call that asked. */
    private void reply(int... body) {
        byte[] m = ShadowMidiDevice.sysex(body);
        int[] message = new int[m.length];
        for (int i = 0; i < m.length; i++) message[i] = m[i] & 0xFF;
        new Handler(Looper.getMainLooper()).post(() -> send(message));
    }
}
