// Stand-in for a smart piano on a USB-MIDI cable (no device on this host). The host plugs it in with
// plugIn(), which registers it with MidiDevice like the app's own USB/BLE endpoints; it answers the
// commands it is sent (connect handshake, static info query, lights, notes, lite adjust) and sends key and
// pedal messages as the keyboard would when played.
package shadows;

import com.ixmebex.midi.internal.BaseMidiEndpoint;
import com.ixmebex.midi.internal.MidiConnection;
import com.soltevo.midicore.MidiDevice;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class StandInPiano extends BaseMidiEndpoint implements MidiConnection {
    private final int deviceClass;
    private final String name;
    private boolean plugged;
    private boolean connected;
    private boolean suspended;
    /** Lit keys: pitch to colour. */
    public final Map<Integer, Integer> lights = new TreeMap<>();
    /** Keys sounding from notes the piano was sent: pitch to velocity. */
    public final Map<Integer, Integer> sounding = new TreeMap<>();

    public StandInPiano(int deviceClass, String name) {
        super(null);
        this.deviceClass = deviceClass;
        this.name = name;
    }

    public void plugIn() {
        MidiDevice.getInstance().registerConnection(this);
    }

    public void unplug() {
        if (plugged) {
            plugged = false;
            connected = false;
            detach(this);
        }
    }

    public boolean isConnected() { return connected; }

    public void press(int pitch, int velocity) { play(0x90, pitch, velocity); }

    public void release(int pitch) { play(0x80, pitch, 0); }

    public void pedal(int controller, boolean down) { play(0xB0, controller, down ? 0x7F : 0); }

    private void play(int status, int data1, int data2) {
        if (connected && !suspended) receiveMidiData(this, new byte[] {(byte) status, (byte) data1, (byte) data2});
    }

    @Override public void open() {
        if (!plugged) {
            plugged = true;
            attach(this);
        }
    }

    @Override public void close() { unplug(); }

    @Override public int getConnectionCount() { return plugged ? 1 : 0; }

    @Override public MidiConnection getConnection(int index) { return this; }

    @Override public void suspend() { suspended = true; }

    @Override public void resume() { suspended = false; }

    @Override public boolean isValidated() { return true; }

    @Override public int getType() { return 1001; }

    @Override public void sendMsg(byte[] m) {
        if (!plugged || m.length < 3) return;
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
            reply(ShadowMidiDevice.sysex(0x40, 0x00));
        } else if (cmd == 0x0001) {
            connected = false;
        } else if (connected && cmd == 0x0100) {
            int[] body = new int[7 + name.length() + 1];
            body[0] = 0x41; body[3] = deviceClass; body[6] = name.length() + 1;
            for (int i = 0; i < name.length(); i++) body[7 + i] = name.charAt(i);
            reply(ShadowMidiDevice.sysex(body));
        } else if (connected && cmd == 0x1602) {
            // all lights: colour, or 0 = off
            if (m[7] == 0) lights.clear(); else for (int p = 21; p <= 108; p++) lights.put(p, (int) m[7]);
        } else if (connected && cmd == 0x4101) {
            reply(ShadowMidiDevice.sysex(0x71, 0x00, 0x01));
        }
    }

    private void reply(byte[] m) {
        receiveMidiData(this, m);
    }
}
