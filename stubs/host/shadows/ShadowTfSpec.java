// Stand-in for libaudio-rt.so, bound by JNA in com.pelnonor.audio.rt.component.recorder.jni.TfSpec
// (not rebuilt). Only skips the JNA binding, so the class can load; the spectrum natives are then
// Robolectric's empty natives (getSpec returns 0 values). Nothing the app starts reaches them.
package shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.pelnonor.audio.rt.component.recorder.jni.TfSpec")
public class ShadowTfSpec {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
