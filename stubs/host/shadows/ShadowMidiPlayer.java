// Stand-in for the MIDI file sequencer of libmidi-utils.so behind com.soltevo.midi_utils.MidiPlayer
// (not rebuilt). Reads the file with the JDK's javax.sound.midi, keeps time, state and tempo per
// handle, and on process() hands the messages that fell due to MidiPlayer.onEvent as the native
// sequencer does (PLAY, PAUSE, PROCESS with the due events, STOP at the end or on stop()).
package shadows;

import com.soltevo.midi_utils.MidiEvent;
import com.soltevo.midi_utils.MidiPlayer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Registers each player in a static handle map when it is created, and the static natives look the
 * player up by handle, answering -1, 0 or STOPED when the handle is missing. Loading merges the
 * short messages of all tracks in tick order and gives each a time in seconds proportional to its
 * tick; for example, tick 480 of 960 in a 2 s file falls at 1 s. On process, time advances by dt
 * times the set bpm over the default tempo, the due events fire, and STOP fires at the end. Seek
 * moves the cursor to the first event at or after the new time.
 */
@Implements(MidiPlayer.class)
public class ShadowMidiPlayer {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, ShadowMidiPlayer> handles = new ConcurrentHashMap<>();

    @RealObject private MidiPlayer player;
    private final List<MidiEvent> events = new ArrayList<>();
    private final List<Double> times = new ArrayList<>();
    private int next;
    private double time;
    private double duration;
    private int state = MidiPlayer.State.STOPED;
    private int bpm = MidiPlayer.DEFAULT_FIXED_TEMPO;
    private int beatUnit = MidiPlayer.DEFAULT_BEAT_UNIT;
    private double speed = 1;

    @Implementation
    protected long nativeCreateHandle() {
        long h = nextHandle.getAndIncrement();
        handles.put(h, this);
        return h;
    }

    @Implementation
    protected static void nativeReleaseHandle(long h) { handles.remove(h); }

    @Implementation
    protected static boolean nativeInitWithFilePath(long h, String path) {
        try {
            return handles.get(h).load(MidiSystem.getSequence(new File(path)));
        } catch (Exception e) {
            return false;
        }
    }

    @Implementation
    protected static boolean nativeInitWithData(long h, byte[] data) {
        try {
            return handles.get(h).load(MidiSystem.getSequence(new ByteArrayInputStream(data)));
        } catch (Exception e) {
            return false;
        }
    }

    private boolean load(Sequence seq) {
        events.clear();
        times.clear();
        List<long[]> order = new ArrayList<>();
        Track[] tracks = seq.getTracks();
        for (int t = 0; t < tracks.length; t++) {
            for (int i = 0; i < tracks[t].size(); i++) order.add(new long[] {tracks[t].get(i).getTick(), t, i});
        }
        order.sort((a, b) -> Long.compare(a[0], b[0]));
        for (long[] o : order) {
            MidiMessage msg = tracks[(int) o[1]].get((int) o[2]).getMessage();
            if (!(msg instanceof ShortMessage)) continue;
            MidiEvent e = new MidiEvent(msg.getLength(), (int) o[1], (int) o[0]);
            e.push(toInts(msg.getMessage(), msg.getLength()));
            events.add(e);
            times.add(seq.getTickLength() == 0 ? 0 : seq.getMicrosecondLength() / 1e6 * o[0] / seq.getTickLength());
        }
        duration = seq.getMicrosecondLength() / 1e6;
        next = 0;
        time = 0;
        state = MidiPlayer.State.STOPED;
        return true;
    }

    private static int[] toInts(byte[] b, int n) {
        int[] r = new int[n];
        for (int i = 0; i < n; i++) r[i] = b[i];
        return r;
    }

    @Implementation
    protected static int nativeSetTempo(long h, int bpm, int beatUnit) {
        ShadowMidiPlayer p = handles.get(h);
        if (p == null || bpm <= 0) return -1;
        p.speed = bpm / (double) MidiPlayer.DEFAULT_FIXED_TEMPO;
        p.bpm = bpm;
        p.beatUnit = beatUnit;
        return 0;
    }

    @Implementation
    protected static int nativeGetBPM(long h) { return handles.containsKey(h) ? handles.get(h).bpm : 0; }

    @Implementation
    protected static int nativeGetBeatUnit(long h) { return handles.containsKey(h) ? handles.get(h).beatUnit : 0; }

    @Implementation
    protected static int nativePlay(long h) { return setState(h, MidiPlayer.State.PLAYING, MidiPlayer.Event.PLAY); }

    @Implementation
    protected static int nativePause(long h) { return setState(h, MidiPlayer.State.PAUSED, MidiPlayer.Event.PAUSE); }

    @Implementation
    protected static int nativeStop(long h) {
        ShadowMidiPlayer p = handles.get(h);
        if (p != null) { p.time = 0; p.next = 0; }
        return setState(h, MidiPlayer.State.STOPED, MidiPlayer.Event.STOP);
    }

    private static int setState(long h, int state, int event) {
        ShadowMidiPlayer p = handles.get(h);
        if (p == null) return -1;
        p.state = state;
        p.fire(event, null);
        return 0;
    }

    @Implementation
    protected static int nativeProcess(long h, double dt) {
        ShadowMidiPlayer p = handles.get(h);
        if (p == null) return -1;
        if (p.state != MidiPlayer.State.PLAYING || dt <= 0) return 0;
        p.time = Math.min(p.time + dt * p.speed, p.duration);
        List<MidiEvent> due = new ArrayList<>();
        while (p.next < p.events.size() && p.times.get(p.next) <= p.time) due.add(p.events.get(p.next++));
        if (!due.isEmpty()) p.fire(MidiPlayer.Event.PROCESS, due.toArray(new MidiEvent[0]));
        if (p.time >= p.duration) {
            p.state = MidiPlayer.State.STOPED;
            p.fire(MidiPlayer.Event.STOP, null);
        }
        return 0;
    }

    @Implementation
    protected static int nativeSeek(long h, double t) {
        ShadowMidiPlayer p = handles.get(h);
        if (p == null) return -1;
        p.fire(MidiPlayer.Event.SEEK_BEGIN, null);
        p.time = Math.max(0, Math.min(t, p.duration));
        p.next = 0;
        while (p.next < p.events.size() && p.times.get(p.next) < p.time) p.next++;
        p.fire(MidiPlayer.Event.SEEK_END, null);
        return 0;
    }

    @Implementation
    protected static double nativeGetDuration(long h) { return handles.containsKey(h) ? handles.get(h).duration : 0; }

    @Implementation
    protected static double nativeGetCurrentTime(long h) { return handles.containsKey(h) ? handles.get(h).time : 0; }

    @Implementation
    protected static int nativeGetState(long h) {
        return handles.containsKey(h) ? handles.get(h).state : MidiPlayer.State.STOPED;
    }

    private void fire(int event, MidiEvent[] due) {
        ReflectionHelpers.callInstanceMethod(player, "onEvent",
                ClassParameter.from(int.class, event), ClassParameter.from(MidiEvent[].class, due));
    }
}
