// Stand-in for the FluidSynth soft synth of libmidi-utils.so behind com.soltevo.midi_utils.FluidSynth
// and VirtualMidiSoundPlayer (not rebuilt). A recording synth: it keeps its settings, loads a sound
// font only if the file exists, records every MIDI message it is given (played()), and renders
// silence at the pace of real time, so the worker's AudioTrack loop runs no faster than audio would.
package shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.soltevo.midi_utils.FluidSynth")
public class ShadowFluidSynth {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Map<String, Object>> settings = new HashMap<>();
    private static final List<byte[]> played = new ArrayList<>();

    /** Every MIDI message the synth was given, oldest first. */
    public static synchronized List<byte[]> played() { return new ArrayList<>(played); }

    @Implementation
    protected static synchronized long nativeOpen() {
        long h = nextHandle.getAndIncrement();
        settings.put(h, new HashMap<>());
        return h;
    }

    @Implementation
    protected static synchronized void nativeClose(long h) { settings.remove(h); }

    @Implementation
    protected static int nativeSetInt(long h, String name, int value) { return set(h, name, value); }

    @Implementation
    protected static int nativeSetNum(long h, String name, double value) { return set(h, name, value); }

    @Implementation
    protected static int nativeSetStr(long h, String name, String value) { return set(h, name, value); }

    private static synchronized int set(long h, String name, Object value) {
        if (!settings.containsKey(h)) return -1;
        settings.get(h).put(name, value);
        return 0;
    }

    @Implementation
    protected static synchronized int nativeReady(long h) { return settings.containsKey(h) ? 0 : -1; }

    /** Returns the font id (1) when the file is there, -1 otherwise. */
    @Implementation
    protected static synchronized int nativeLoadFont(long h, String soundFont) {
        return set(h, "font", soundFont) == 0 && new File(soundFont).isFile() ? 1 : -1;
    }

    @Implementation
    protected static synchronized void nativeUnLoadFont(long h, String soundFont) { set(h, "font", null); }

    @Implementation
    protected static void nativeFillBuffer(long h, short[] buffer) {
        java.util.Arrays.fill(buffer, (short) 0);
        Object rate;
        synchronized (ShadowFluidSynth.class) {
            rate = settings.containsKey(h) ? settings.get(h).get("synth.sample-rate") : null;
        }
        double hz = rate instanceof Double ? (Double) rate : 44100;
        try {
            Thread.sleep((long) (buffer.length / 2 * 1000 / hz));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Implementation
    protected static synchronized void nativeSynchronize(long h, byte[] data) {
        if (settings.containsKey(h)) played.add(data.clone());
    }
}
