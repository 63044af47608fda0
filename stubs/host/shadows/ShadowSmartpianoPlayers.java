// Stand-in for libsmartpiano-player.so, the cocos2d-x game/score engine behind the
// com.soltevo.smartpiano_player players and PlayerUtils (not rebuilt; no GL here). A plain engine:
// each player keeps the JSON it was started with, whether it is playing, and the last value of each
// ctrl key; while it plays it takes the piano's key events from MidiDevice (as the engine, linked with
// libmidicore, does) and keeps the keys pressed; notifications the engine would send (quit, record,
// share ...) are given to a player with notify(player, cmd, json), which calls its
// handleNativeNotification as the engine does; playing() is the player started last and still playing.
// The back key (cocos2d-x's Cocos2dxRenderer.nativeKeyEvent) leaves the scene playing: the engine has no
// scenes to play, so the lesson or section it was started on counts as played through, and the player
// gets QUIT with the scene's result (a rush section's progress; the AI course's lesson, which the
// engine first reports to the server it was given, baseURL and token, where the course dashboards read it).
package shadows;

import android.view.KeyEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltevo.midicore.Constants.Event;
import com.soltevo.midicore.MidiDevice;
import com.soltevo.midicore.MidiEventListener;
import com.soltevo.smartpiano_player.Constants.PlayerNotification;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
    private static Engine current;

    /** One engine scene: what a player was started with and told since. */
    public static class Engine {
        @RealObject public Object player;
        public String config;
        public boolean playing;
        public final Map<Integer, String> ctrls = new TreeMap<>();
        /** The keys pressed on the piano while playing, in order. */
        public final List<Integer> keys = new ArrayList<>();
        private final MidiEventListener keyListener = (event, args) -> {
            if (event == Event.PRESS_KEY) keys.add(args[0]);
        };

        int play(String data) {
            if (!cocosInitialised || data == null) return -1;
            config = data;
            if (!playing) MidiDevice.getInstance().addMidiEventListener(keyListener);
            playing = true;
            current = this;
            return 0;
        }

        /** What the scene hands back on quit; a plain scene has nothing to report. */
        String result() throws IOException {
            return "{}";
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

    /** The engine of the player started last, while it plays; null otherwise. */
    public static Engine playing() {
        return current != null && current.playing ? current : null;
    }

    @Implements(className = "org.cocos2dx.lib.Cocos2dxRenderer")
    public static class ShadowCocos2dxRenderer {
        @Implementation
        protected static boolean nativeKeyEvent(int keyCode, boolean isPressed) throws IOException {
            if (keyCode != KeyEvent.KEYCODE_BACK || !isPressed || current == null || !current.playing) return false;
            ShadowSmartpianoPlayers.notify(current.player, PlayerNotification.QUIT, current.result());
            return true;
        }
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

        /** The section played is finished: the most finished so far, as the rush detail keeps it. */
        @Override String result() {
            JsonObject conf = new JsonParser().parse(config).getAsJsonObject(), out = new JsonObject();
            out.add("id", conf.get("id"));
            out.addProperty("maxFinishedSection", Math.max(conf.get("section").getAsInt(), conf.get("maxFinishedSection").getAsInt()));
            return out.toString();
        }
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

        /** The lesson played is reported to the server (its stage's progress), which answers the stage. */
        @Override String result() throws IOException {
            JsonObject conf = new JsonParser().parse(config).getAsJsonObject();
            HttpURLConnection http = (HttpURLConnection) new URL(conf.get("baseURL").getAsString()
                    + "/smart-piano/v5/aicourse/progress").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("TOKEN", conf.get("token").getAsString());
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(("stage=" + conf.get("stage").getAsInt() + "&child=" + conf.get("child").getAsInt())
                        .getBytes(StandardCharsets.UTF_8));
            }
            String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new JsonParser().parse(reply).getAsJsonObject().get("data").toString();
        }
    }
}
