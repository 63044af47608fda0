// Stand-in for the native score renderer behind com.soltevo.musiccore.app.MusicScorePlayer (the
// cocos-based music core, not rebuilt; nothing is drawn). It keeps what it was loaded with and told
// (tracks of the MIDI file, track volumes, speed, playing), and makes the renderer's up-calls onPlay
// and onPause when it starts and pauses (it never reaches a score's end, so no onEnd), and, once a
// score is loaded on a music-core screen, the engine's AppActivity.cocosLoadFinish(). Natives not
// listed here keep Robolectric's no-op.
package shadows;

import android.os.Handler;
import android.os.Looper;
import com.soltevo.musiccore.app.MusicScorePlayer;
import com.zenverio.smartpiano.activity.AppActivity;
import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import javax.sound.midi.MidiSystem;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(MusicScorePlayer.class)
public class ShadowMusicScorePlayer {
    @RealObject private MusicScorePlayer player;
    public String scorePath;
    public String midiPath;
    public int trackCount;
    public float speed = 1f;
    public boolean playing;
    public final Map<Integer, Float> trackVolumes = new TreeMap<>();

    @Implementation
    protected void nativeLoad(String scorePath, String midiPath, int width, int height,
            float paddingX, float paddingY, float scale, float magnifier) {
        this.scorePath = scorePath;
        this.midiPath = midiPath;
        try {
            trackCount = MidiSystem.getSequence(new File(midiPath)).getTracks().length;
        } catch (Exception e) {
            trackCount = 0;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppActivity.getInstance() != null) AppActivity.cocosLoadFinish();
        });
    }

    @Implementation
    protected int nativeGetTrackSize() { return trackCount; }

    @Implementation
    protected void nativeSetTrackVolume(int index, float volume) { trackVolumes.put(index, volume); }

    @Implementation
    protected void nativeSetSpeed(float speed) { this.speed = speed; }

    @Implementation
    protected void nativePlay() {
        playing = true;
        player.onPlay();
    }

    @Implementation
    protected void nativeRestart() { nativePlay(); }

    @Implementation
    protected void nativePause() {
        playing = false;
        player.onPause();
    }

    @Implementation
    protected void nativeStop() { playing = false; }
}
