/*
 * Signs in with a piano connected over USB, opens the lab screen and checks that the loaded URL
 * carries the session token. The test then plays the page's part. It calls onready on the JsBridge
 * registered under the name Android, opens a WebSocket to the local MIDI endpoint and checks
 * traffic in both directions. A key pressed on the piano must come back as JavaScript evaluated in
 * the page. A message sent on the socket must make a key sound on the piano. The ready call comes
 * first, and the socket must be open before the key press and the send.
 */
package com.zenverio.smartpiano.ui.mine.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import com.soltevo.webmidi.bridge.JsBridge;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import host.AppHost;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;
import shadows.StandInPiano;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class LabTest {

    @Test
    public void theLabPageGetsThePianosKeysAndItsNotesReachThePiano() throws Exception {
        AppHost app = new AppHost();
        Activity lab = app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;type:et_verify_code=@sms:13800000000;"
                + "tap:cb_check;tap:login;piano:usb;tap:close;tap:Tab bottom my;tap:lab");
        assertEquals(LabActivity.class, lab.getClass());
        ShadowWebView page = shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) lab.findViewById(R.id.lab_webview)).getView());
        // The token is read from AccountStore after sign-in, so the URL matches only if the lab
        // builds its query from that same token, with from=app and an empty param.
        assertEquals("https://lab.example/ppea_new/index.html?user_token=" + AccountStore.getToken() + "&from=app&param=",
                page.getLastLoadedUrl());

        // this test stands for the page's script: it says it is ready through the bridge and sends over the WebSocket
        ((JsBridge) page.getJavascriptInterface("Android")).onready("{\"options\":{\"sysex\":true},\"url\":\"https://lab.example/\"}");
        // OkHttp calls onOpen on its own thread, so the latch is what hands the open event to the
        // test thread. await waits up to five seconds and returns false on timeout, which fails
        // the assert.
        CountDownLatch open = new CountDownLatch(1);
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://127.0.0.1:7788/midi").build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        open.countDown();
                    }
                });
        assertTrue(open.await(5, TimeUnit.SECONDS));

        // Only the last evaluated script is inspected, so any evaluation after this key press
        // would hide it; the assert's message argument prints that script when the prefix does not
        // match.
        app.then("piano:key=60");
        // 90 3C 64 in Base64
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().startsWith("_callback_receiveMIDIMessage('1','0','kDxk','3'"));

        // The data bytes follow MIDI, and the assertions below expect key 64 to end up in the
        // piano's sounding map with value 90.
        socket.send("{\"data\":[144,64,90],\"timestamp\":1,\"now\":" + System.currentTimeMillis() + ",\"outputPortIndex\":1}");
        StandInPiano piano = app.piano();
        // Delivery to the piano happens off the test thread, so the loop polls every 100 ms up to
        // 50 times, about five seconds, and stops as soon as key 64 appears.
        for (int i = 0; i < 50 && !piano.sounding.containsKey(64); i++) Thread.sleep(100);
        assertEquals(Integer.valueOf(90), piano.sounding.get(64));
        // Close code 1000 is the normal closure code in the WebSocket protocol.
        socket.close(1000, null);
    }
}
