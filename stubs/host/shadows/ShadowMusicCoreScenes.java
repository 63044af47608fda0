// Stand-in for the native scenes of the music core (com.soltevo.musiccore.app, cocos-based, not
// rebuilt; nothing is drawn or played): the rush game, the kara game and the video key-light
// followers (online and downloaded lessons). Each keeps what it was created with; a game scene, once
// created, makes the engine's load-finished up-call (AppActivity.cocosLoadFinish()); the rush game
// reports as finished the sections the config says were finished before, unless a test plays
// further by setting maxFinishedSection.
package shadows;

import com.soltevo.musiccore.app.HDPianoFollower;
import com.soltevo.musiccore.app.KaraScene;
import com.soltevo.musiccore.app.MidiFollowerInterface;
import com.soltevo.musiccore.app.RushScene;
import com.zenverio.smartpiano.activity.AppActivity;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class ShadowMusicCoreScenes {

    static void loaded() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppActivity.getInstance() != null) AppActivity.cocosLoadFinish();
        });
    }

    @Implements(RushScene.class)
    public static class ShadowRushScene {
        public JSONObject config;
        public int maxFinishedSection;

        @Implementation
        protected void createScene(String config) throws JSONException {
            this.config = new JSONObject(config);
            maxFinishedSection = this.config.optInt("maxFinishedSection");
            loaded();
        }

        @Implementation
        protected String getPlayResult() {
            return "{\"maxFinishedSection\":" + maxFinishedSection + "}";
        }
    }

    @Implements(KaraScene.class)
    public static class ShadowKaraScene {
        public String midiPath;
        public String mp3Path;
        public String lyricPath;
        public boolean running;

        @Implementation
        protected void createScene(String midiPath, String mp3Path, String lyricPath) {
            this.midiPath = midiPath;
            this.mp3Path = mp3Path;
            this.lyricPath = lyricPath;
            running = true;
            loaded();
        }

        @Implementation
        protected void stop() { running = false; }
    }

    @Implements(MidiFollowerInterface.class)
    public static class ShadowMidiFollowerInterface {
        public String midiPath;

        @Implementation
        protected void create(String midiPath) { this.midiPath = midiPath; }
    }

    @Implements(HDPianoFollower.class)
    public static class ShadowHDPianoFollower {
        public String midiPath;
        public float blankTime;
        public float time;

        @Implementation
        protected void create(String midiPath, float blankTime) {
            this.midiPath = midiPath;
            this.blankTime = blankTime;
        }

        @Implementation
        protected void setTime(float time) { this.time = time; }
    }
}
