// Stand-in for the microphone behind Android's MediaRecorder (this host has none), over Robolectric's
// MediaRecorder: a take writes its output file when the recorder stops, resets or is released while
// recording, silent as nothing is heard here, and the media framework then knows the take's length
// (MediaMetadataRetriever) and plays it (MediaPlayer), as it would a real take.
package shadows;

import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        take();
        super.stop();
    }

    @Implementation
    @Override
    protected void reset() {
        take();
        super.reset();
    }

    @Implementation
    @Override
    protected void release() {
        take();
        super.release();
    }

    private void take() {
        if (getState() != STATE_RECORDING || getOutputPath() == null) return;
        int ms = (int) (SystemClock.uptimeMillis() - started);
        try {
            new FileOutputStream(getOutputPath()).close();
        } catch (IOException e) {
            return;
        }
        ShadowMediaMetadataRetriever.addMetadata(getOutputPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getOutputPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }
}
