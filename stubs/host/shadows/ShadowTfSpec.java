// Stand-in for libaudio-rt.so, bound by JNA in com.pelnonor.audio.rt.component.recorder.jni.TfSpec
// (not rebuilt). Skips the JNA binding and makes the spectrum the note model reads: the PCM (16 kHz,
// scaled to [-1, 1]) is cut into frames of 512 samples (32 ms); each frame gives 229 values, the log
// power of the last 2048 samples (Hann window) at 229 frequencies spaced evenly on a log scale from
// 30 Hz to 8 kHz (shorter windows at high frequencies, so that each band meets the next). Samples short
// of a frame wait for the next call; reset forgets them and the earlier audio.
package shadows;

import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.pelnonor.audio.rt.component.recorder.jni.TfSpec")
public class ShadowTfSpec {
    static final int RATE = 16000, WINDOW = 2048, HOP = 512, BINS = 229;
    static final double LOW = 30, HIGH = 8000;
    private static final float[] recent = new float[WINDOW];
    private static int waiting;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static synchronized int getSpec(float[] input, int length, float[] output, int capacity, int[] shape) {
        int written = 0;
        for (int i = 0; i < length; i++) {
            recent[WINDOW - HOP + waiting++] = input[i];
            if (waiting < HOP) continue;
            waiting = 0;
            if (written + BINS <= capacity) {
                frame(output, written);
                written += BINS;
            }
            System.arraycopy(recent, HOP, recent, 0, WINDOW - HOP);
        }
        shape[0] = written / BINS;
        return written;
    }

    @Implementation
    protected static synchronized void reset() {
        Arrays.fill(recent, 0);
        waiting = 0;
    }

    /** One frame: per band, the power at its frequency (Goertzel) over the band's window, as ln. */
    private static void frame(float[] out, int at) {
        double step = Math.pow(HIGH / LOW, 1 / (BINS - 1.0));
        for (int b = 0; b < BINS; b++) {
            double f = LOW * Math.pow(step, b), c = 2 * Math.cos(2 * Math.PI * f / RATE), s1 = 0, s2 = 0;
            int n = (int) Math.min(WINDOW, 2 * RATE / (f * (step - 1)));
            for (int i = 0; i < n; i++) {
                double s = recent[WINDOW - n + i] * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / n)) * WINDOW / n + c * s1 - s2;
                s2 = s1;
                s1 = s;
            }
            out[at + b] = (float) Math.log(s1 * s1 + s2 * s2 - c * s1 * s2 + 1e-6);
        }
    }
}
