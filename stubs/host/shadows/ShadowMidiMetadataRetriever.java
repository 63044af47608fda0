// Stand-in for Android's media framework reading a MIDI file's metadata (its MIDI extractor), which
// Robolectric's MediaMetadataRetriever lacks: a file that the JDK's javax.sound.midi reads as MIDI
// gets its duration; other sources answer as Robolectric's retriever does.
package shadows;

import android.media.MediaMetadataRetriever;
import java.io.File;
import javax.sound.midi.MidiSystem;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@Implements(MediaMetadataRetriever.class)
public class ShadowMidiMetadataRetriever extends ShadowMediaMetadataRetriever {
    @Implementation
    @Override
    protected void setDataSource(String path) {
        try {
            long ms = MidiSystem.getSequence(new File(path)).getMicrosecondLength() / 1000;
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        } catch (Exception notMidi) {
            // not a MIDI file: Robolectric's own metadata, if any
        }
        super.setDataSource(path);
    }
}
