// Stand-in for libsmartpiano-player.so, the cocos2d-x game/score engine behind the
// com.soltevo.smartpiano_player players and PlayerUtils (not rebuilt; no GL here). A plain engine:
// each player keeps the JSON it was started with, whether it is playing, and the last value of each
// ctrl key; while it plays it takes the piano's key events from MidiDevice (as the engine, linked with
// libmidicore, does) and keeps the keys pressed; notifications the engine would send (quit, record,
// share ...) are given to a player with notify(player, cmd, json), which calls its
// handleNativeNotification as the engine does; playing() is the player started last and still playing.
package shadows;

import com.soltevo.midicore.MidiDevice;
import com.soltevo.midicore.MidiEventListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class ShadowSmartpianoPlayers {
    private static boolean cocosInitialised;
    private static Engine playing;

    /** One engine scene: what a player was started with and told since. */
    public static class Engine {
        public String config;
        public boolean playing;
        public final Map<Integer, String> ctrls = new TreeMap<>();
        /** The keys pressed on the piano while playing, in order. */
        public final List<Integer> keys = new ArrayList<>();
        @RealObject public Object player;
        private final MidiEventListener keyListener = (event, args) -> {
            if (event == 7) keys.add(args[0]);
        };

        int play(String data) {
            if (!cocosInitialised || data == null) return -1;
            config = data;
            if (!playing) MidiDevice.getInstance().addMidiEventListener(keyListener);
            playing = true;
            ShadowSmartpianoPlayers.playing = this;
            return 0;
        }

        int stop() {
            boolean was = playing;
            playing = false;
            MidiDevice.getInstance().removeMidiEventListener(keyListener);
            return was ? 0 : -1;
        }

        int ctrl(int key, String data) {
            if (!playing) return -1;
            ctrls.put(key, data);
            return 0;
        }
    }

    public static boolean isCocosInitialised() { return cocosInitialised; }

    /** The engine of the player started last, while it plays; null otherwise. */
    public static Engine playing() {
        return playing != null && playing.playing ? playing : null;
    }

    /** Sends an engine notification (Constants.PlayerNotification code) to the player. */
    public static void notify(Object player, int cmd, String json) {
        ReflectionHelpers.callInstanceMethod(player, "handleNativeNotification",
                ClassParameter.from(int.class, cmd), ClassParameter.from(String.class, json));
    }

    @Implements(className = "com.soltevo.smartpiano_player.PlayerUtils")
    public static class ShadowPlayerUtils {
        @Implementation
        protected static void initCocosApplication() { cocosInitialised = true; }
    }

    @Implements(className = "com.soltevo.smartpiano_player.ScorePlayer")
    public static class ShadowScorePlayer extends Engine {
        @Implementation protected int nativePlay(String data) { return play(data); }
        @Implementation protected int nativeStop(String data) { return stop(); }
        @Implementation protected int nativeCtrl(int key, String data) { return ctrl(key, data); }
    }

    @Implements(className = "com.soltevo.smartpiano_player.KaraPlayer")
    public static class ShadowKaraPlayer extends Engine {
        @Implementation protected int nativePlay(String data) { return play(data); }
        @Implementation protected int nativeStop(String data) { return stop(); }
        @Implementation protected int nativeCtrl(int key, String data) { return ctrl(key, data); }
    }

    @Implements(className = "com.soltevo.smartpiano_player.RushPlayer")
    public static class ShadowRushPlayer extends Engine {
        @Implementation protected int nativePlay(String data) { return play(data); }
        @Implementation protected int nativeStop(String data) { return stop(); }
    }

    @Implements(className = "com.soltevo.smartpiano_player.OrfeoPlayer")
    public static class ShadowOrfeoPlayer extends Engine {
        @Implementation protected int nativePlay(String data) { return play(data); }
        @Implementation protected int nativeStop(String data) { return stop(); }
    }

    @Implements(className = "com.soltevo.smartpiano_player.AiCoursePlayer")
    public static class ShadowAiCoursePlayer extends Engine {
        @Implementation protected int nativePlay(String data) { return play(data); }
        @Implementation protected int nativeStop(String data) { return stop(); }
    }
}
