/*
 * Connects a web page's Web MIDI calls to a physical MIDI device and to a virtual output. Page
 * calls arrive through JsBridge, or as text on a loopback WebSocket, and dispatchMessage routes
 * them. Outgoing three-byte messages are timed through two MidiPlaybackRunnable queues. Device
 * input passes from the connection listener through MidiParser or MidiJsonParser into
 * callbackReceiveMidi. Replies to the page are JavaScript strings handed to the ScriptSink, so
 * start must run first, and raw device bytes are dropped until the page has called onready.
 */
package com.soltevo.webmidi.bridge;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.http.WebSocket;
import com.koushikdutta.async.http.server.AsyncHttpServer;
import com.ixmebex.midi.internal.BaseMidiEndpoint;
import com.ixmebex.midi.internal.MidiConnection;
import com.ixmebex.midi.internal.ConnectionEventListener;
import com.ixmebex.midi.internal.parse.MidiJsonParser;
import com.soltevo.midi_utils.VirtualMidiSoundPlayer;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;
import com.soltevo.midicore.MidiEventListener;
import com.soltevo.webmidi.bridge.queue.DoubleBufferQueue;
import com.soltevo.webmidi.bridge.queue.MidiMessage;
import com.soltevo.webmidi.bridge.queue.MidiPlaybackRunnable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebMidiManager {

    private final String TAG = "WebMidiManager";

    private Context context;
    /**
     * Null before start and after stop; evaluateScript drops scripts while it is null.
     */
    private ScriptSink callback;
    /**
     * Holds the polyfill text once it has loaded successfully.
     */
    private String scriptCache;
    /**
     * Running sum of parsed delays, sent to the page as each received message's timestamp. It is
     * zeroed on onready, on device connect, and when the parser reports -1.
     */
    private long timeOffset = 0;
    /**
     * Set by onready and cleared by stop. Raw device bytes that arrive while it is false are
     * dropped.
     */
    private boolean webReady = false;
    /**
     * Added on WebSocket connect and removed on close; its size is read here for a log line.
     */
    private List<WebSocket> sockets = new ArrayList<>();
    private AsyncHttpServer server;
    private boolean virtualEnabled = true;

    /**
     * Cached device info; a deviceClass of 0 or less means it must be fetched again.
     */
    private DeviceInfo.StaticInfo staticInfo;

    /**
     * Timed queues for the physical device (false) and for port 0 (true). start launches a new
     * thread for each.
     */
    private MidiPlaybackRunnable deviceQueue = new MidiPlaybackRunnable(false);
    private MidiPlaybackRunnable virtualQueue = new MidiPlaybackRunnable(true);

    /**
     * Turns each parsed delay into an absolute offset. For delays 0, 20 and 35 the page receives
     * timestamps 0, 20 and 55, each with duration 1000. A delay of -1 restarts the offset at 0,
     * and that message is not forwarded.
     */
    private MidiParser.MidiDataListener parseListener = new MidiParser.MidiDataListener() {
        @Override
        public void onData(byte[] data, long duration) {
            if (duration < 0) {
                timeOffset = 0;
            } else {
                timeOffset += duration;
                callbackReceiveMidi(1, timeOffset, Base64.encodeToString(data, Base64.NO_WRAP),data.length,1 * 1000L);
            }
        }
    };

    /**
     * These messages carry their own event time and delta, so timeOffset plays no part. Negative
     * event values are dropped.
     */
    private MidiJsonParser.EventSink internalListener = new MidiJsonParser.EventSink() {
        @Override
        public void onMessage(byte[] data, long event, long delta, long time) {
            if (event >= 0) {
                callbackReceiveMidi(1,event, Base64.encodeToString(data, Base64.NO_WRAP),data.length,delta);
            }
        }

    };

    /**
     * Connect and disconnect events re-announce or remove the page's id-1 ports.
     */
    private MidiEventListener midiEventListener = (what, arg) -> {
        switch (what) {
            case Constants.Event.DEV_DISCONNECT:
                onDeviceDisconnected();
                break;
            case Constants.Event.DEV_CONNECTED:
                onDeviceConnected();
                break;
        }
    };

    private ConnectionEventListener connectionListener = new ConnectionEventListener() {
        @Override
        public void onAttached(BaseMidiEndpoint baseMidiEndpoint, MidiConnection midiConnection) {

        }

        @Override
        public void onDetached(BaseMidiEndpoint baseMidiEndpoint, MidiConnection midiConnection) {

        }

        @Override
        public void onMidiData(BaseMidiEndpoint baseMidiEndpoint, MidiConnection midiConnection, byte[] data) {
            if (midiConnection != null && data != null) {
                onDeviceMidiData(data);
            }
        }

        @Override
        public void onAudioMidiData(BaseMidiEndpoint sender, MidiConnection connection, List<String> midiMessages) {
            // Both JSON paths decode into internalListener; only the raw path checks its arguments
            // for null.
            MidiJsonParser.parseJsonList(midiMessages, internalListener);
        }

        @Override
        public void onRawMidiData(BaseMidiEndpoint sender, MidiConnection connection, List<String> midiMessages) {
            if (connection != null && midiMessages != null) {
                MidiJsonParser.parseJsonBatch(midiMessages, internalListener);
            }
        }
    };

    /**
     * Starts the WebSocket server right away, so it listens before start is called. start's own
     * call does nothing until stop has cleared the server.
     */
    public WebMidiManager(Context context) {
        this.context = context;

        VirtualMidiSoundPlayer.getInstance().setContext(context.getApplicationContext());
        startServer();

        midiDevice = MidiDevice.getInstance();

        staticInfo = new DeviceInfo.StaticInfo();

        Log.d(TAG, "init static device info");
    }

    /**
     * Registers the device listeners, recreates the server if stop removed it, and starts one new
     * thread per queue on each call.
     */
    public void start(ScriptSink callback) {
        setCallback(callback);
        VirtualMidiSoundPlayer.getInstance().open();
        MidiDevice.getInstance().addConnectionEventListener(connectionListener);
        MidiDevice.getInstance().addMidiEventListener(midiEventListener);
        startServer();

        deviceQueue.setStopped(false);
        virtualQueue.setStopped(false);
        new Thread(deviceQueue).start();
        new Thread(virtualQueue).start();
    }

    /**
     * Stops the queues and the server, then sends the port-0 removal scripts before clearing the
     * callback. Clearing the callback first would drop those scripts.
     */
    public void stop() {
        webReady = false;
        deviceQueue.setStopped(true);
        virtualQueue.setStopped(true);
        if (server != null) {
            server.stop();
            server = null;
        }
        VirtualMidiSoundPlayer.getInstance().close();
        removeVirtualPorts();
        clearCallback();
        MidiDevice.getInstance().removeConnectionEventListener(connectionListener);
        MidiDevice.getInstance().removeMidiEventListener(midiEventListener);

    }

    /**
     * If the asset could not be read, the script is null and evaluateScript ignores it.
     */
    public void injectPolyfill() {
        String script = loadPolyfill();
        evaluateScript(script);
    }

    /**
     * Each call returns a new bridge, and every one of them forwards to this manager.
     */
    public Object getJsBridge() {
        return new JsBridge(this);
    }

    public String getPlatform() {
        return "Android";
    }

    /**
     * Ids 1, 2 and 3 come from JsBridge's onready, send and clear. Text from the WebSocket also
     * arrives here as id 2.
     */
    protected void dispatchMessage(int id, String param) {
        switch (id) {
            case 1: {
                handleOnReady(param);
                break;
            }

            case 2: {
                handleSend(param);
                break;
            }
            case 3: {
                scheduleReset(param);
                break;
            }

            default: {
                Log.w("WebMidiManager", "WebMidiManager:" + id + " ignored!");
                break;
            }
        }
    }

    /**
     * Resets the parser so no half-read message carries over, and loads the device info if it is
     * not cached. It then replaces the page's id-1 source and destination with entries named after
     * the device. timeOffset restarts so that received timestamps count from the connection.
     */
    private void onDeviceConnected() {
        MidiParser.reset();
        if (staticInfo.deviceClass <= 0) {
            MidiDevice.getInstance().getDevStaticInfo(staticInfo);
        }

        JSONObject devInfo1 = MidiUtils.createDeviceObject(staticInfo.deviceName, 123456);
        JSONObject devInfo2 = MidiUtils.createDeviceObject(staticInfo.deviceName, 654321);

        if (devInfo1 == null || devInfo2 == null) {
            return;
        }

        Log.w(TAG, "deviceConnected: [" + devInfo1 + "][" + devInfo2 + "]");
        timeOffset = 0;
        this.callbackRemoveSource(1);
        this.callbackRemoveDestination(1);
        this.callbackAddSource(1, devInfo1);
        this.callbackAddDestination(1, devInfo2);
    }

    /**
     * Setting deviceClass to -1 makes the next connect and getDeviceClass fetch the device info
     * again.
     */
    private void onDeviceDisconnected() {
        Log.w(TAG, "deviceDisconnected:");
        MidiParser.reset();
        staticInfo.deviceClass = -1;
        this.callbackRemoveSource(1);
        this.callbackRemoveDestination(1);
    }

    private void onDeviceMidiData(byte[] data) {
        if (!webReady) {
            Log.w(TAG, "Received midi data from device, bug the web is not ready. ignore it!"
                    + "len[" + data.length + "]");
        } else {
            Log.w(TAG, "deviceMidiData[" + MidiUtils.toHexString(data) + "]");
            MidiParser.parse(data, parseListener);
        }
    }

    /**
     * After 50 ms, on the Looper of the calling thread, both queues lose their last timestamp, so
     * the next message starts a new timeline.
     */
    private void scheduleReset(String json) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            resetQueues();
        }, 50l);
    }

    /**
     * Marks the page ready even when the JSON does not parse, but announces the virtual ports, and
     * any device already connected, only when it does parse.
     */
    private void handleOnReady(String json) {
        timeOffset = 0;
        webReady = true;

        boolean sysex = true;
        JSONObject jsonObj = null;

        try {
            jsonObj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObj != null) {
            JSONObject jsonObj2 = null;
            try {
                jsonObj2 = jsonObj.getJSONObject("options");
                jsonObj.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                if (jsonObj2 != null) {
                    sysex = jsonObj2.getBoolean("sysex");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            addVirtualDevice();

            // announce a device that is already connected
            if (MidiDevice.getInstance().getConnectState() == Constants.ConnectState.CONNECTED) {
                onDeviceConnected();
            }
        }
    }

    /**
     * Missing timestamp, now or outputPortIndex fields default to 0. The bytes come from the first
     * bracketed list anywhere in the JSON text, so the data must be its first array.
     */
    private void handleSend(String param) {
        JSONObject messageJson = null;
        try {
            messageJson = new JSONObject(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (messageJson != null) {
            long timestamp = 0l;
            try {
                timestamp = messageJson.getLong("timestamp");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            long now = 0l;
            try {
                now = messageJson.getLong("now");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            int outputPortIndex = 0;
            try {
                outputPortIndex = messageJson.getInt("outputPortIndex");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            byte[] msg = MidiUtils.parseByteArray(param);

            if (msg != null) {
                Log.w("WebSocket", "timestamp[" + timestamp + "]delayed["
                        + (System.currentTimeMillis() - now) + "]sockets[" + sockets.size() + "]");

                Log.w(TAG, "outPutIndex: " + outputPortIndex);
                if (outputPortIndex == 0)//sent via virtual midi device.
                {
                    Log.w(TAG, "send midi to virtual midi device!!![" + MidiUtils.toHexString(msg) + "]");
                    //try scale the velocity
                    if (virtualEnabled) {
                        // The low nibble keeps channels 0 and 1 only; masking is unaffected by
                        // msg[0] being negative.
                        if ((msg[0] & 0xf) <= 1 && msg.length == 3) {
                            // Both sides are cast to byte because msg[0] is signed. For 0x91, 0xf0
                            // & msg[0] is the int 144, which equals (byte) 0x90 (-112) only after
                            // the cast.
                            if (((byte) (0xf0 & msg[0])) == ((byte) 0x90)) {
                                msg[2] = MidiUtils.scaleVelocity(msg[2]);
                            }
                            // while a device is connected, only these device classes also get the virtual output
                            if (this.midiDevice.getConnectState() != Constants.ConnectState.CONNECTED
                                    || getDeviceClass() == Constants.DeviceClass.TOL || getDeviceClass() == Constants.DeviceClass.TAP || getDeviceClass() == Constants.DeviceClass.SND) {
                                enqueueMidi(virtualQueue, msg, timestamp);
                            }
                        }

                    }
                } else//use physical device
                {
                    Log.w(TAG, "send midi to midi device[" + MidiUtils.toHexString(msg) + "]");

                    // Three-byte messages are timed through deviceQueue; any other length, sysex
                    // for instance, goes to the device at once.
                    if (msg.length == 3) {
                        enqueueMidi(deviceQueue, msg, timestamp);
                    } else {
                        MidiDevice.getInstance().sendMidi(msg);
                    }
                }
            }
        }
    }

    private void callbackReceiveMidi(long id, long timestamp, String base64EncodedData,int length,long duration) {
        // NO_WRAP keeps the base64 text free of line breaks, which would otherwise cut the
        // single-quoted JavaScript string. Every argument is passed as a string.
        String script = "_callback_receiveMIDIMessage('" + id + "','" + timestamp + "','" + base64EncodedData + "','"+length+"','"+duration+"')";
        evaluateScript(script);
    }

    private void callbackOnReady(JSONArray sources, JSONArray destinations) {
        // Both arrays are embedded as their JSON text inside single quotes.
        String script = "_callback_onReady('" + sources + "','" + destinations + "')";
        evaluateScript(script);
    }

    private void callbackAddDestination(long id, JSONObject deviceInfo) {
        String script = "_callback_addDestination('" + id + "','" + deviceInfo + "')";
        evaluateScript(script);
    }

    private void callbackAddSource(long id, JSONObject deviceInfo) {
        String script = "_callback_addSource('" + id + "','" + deviceInfo + "')";
        evaluateScript(script);
    }

    private void callbackRemoveDestination(int id) {
        // Removal ids go in as bare numbers, unlike the quoted ids of the add calls.
        String script = "_callback_removeDestination(" + id + ")";
        evaluateScript(script);
    }

    private void callbackRemoveSource(int id) {
        String script = "_callback_removeSource(" + id + ")";
        evaluateScript(script);
    }

    private void setCallback(ScriptSink callback) {
        this.callback = callback;
    }

    private void clearCallback() {
        this.callback = null;
    }

    private void evaluateScript(String script) {
        if (callback != null && script != null) {
            callback.evaluate(script);
        }
    }

    /**
     * Reads the asset in 1 KB chunks until read reports end of stream, then caches the text. On
     * IOException nothing is cached and null is returned, so the next call tries again.
     */
    private String loadPolyfill() {
        if (scriptCache != null) {
            return scriptCache;
        }

        InputStream inputstream = null;
        try {
            inputstream = context.getAssets().open("WebMIDIAPIPolyfill.js");
            byte[] buf = new byte[1024];
            ByteArrayOutputStream boutput = new ByteArrayOutputStream();
            int len = 0;
            while ((len = inputstream.read(buf)) > 0) {
                boutput.write(buf, 0, len);
            }

            return scriptCache = boutput.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != inputstream) {
                try {
                    inputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return scriptCache;
    }

    /**
     * Source and destination share one name but have different ids, and the page receives them
     * together through the onReady callback.
     */
    private void addVirtualDevice() {
        JSONArray sources = MidiUtils.createDeviceArray("XYZVirtualDest", 987654);
        JSONArray destinations = MidiUtils.createDeviceArray("XYZVirtualDest", 456789);
        if (sources == null || destinations == null) {
            return;
        }

        Log.w(TAG, "addVirtualMidiDevice: [" + sources + "][" + destinations + "]");

        callbackOnReady(sources, destinations);
    }

    /**
     * Removes id 0, kept apart from the id-1 ports used for a physical device.
     */
    private void removeVirtualPorts() {
        callbackRemoveDestination(0);
        callbackRemoveSource(0);
    }

    /**
     * Does nothing while a server exists. Each WebSocket on /midi feeds its text messages to
     * handleSend through id 2.
     */
    private void startServer() {
        if (server == null) {
            server = new AsyncHttpServer();
            server.setErrorCallback((e) -> Log.e("WebSocket", "An error occurred", e));

            // Only this device's pages connect (ws://127.0.0.1:7788/midi), so the port stays off the network.
            AsyncServer.getDefault().listen(InetAddress.getLoopbackAddress(), 7788, server.getListenCallback());

            server.websocket("/midi", (webSocket, request) -> {
                sockets.add(webSocket);
                webSocket.setClosedCallback((error) -> {
                    if (error != null) {
                        Log.e("WebSocket", "An error occurred", error);
                    }
                    Log.e("WebSocket", "setClosedCallback!");
                    sockets.remove(webSocket);
                });

                webSocket.setStringCallback((data) -> {
                    Log.w("WebSocket", "onStringAvailable![" + System.currentTimeMillis() + "][" + data + "]");
                    dispatchMessage(2, data);
                });

            });

        }
    }

    /**
     * Queues a message with its gap from the previous queued one. With a last timestamp of 1000, a
     * message at 1020 is queued with delta 20. One at 5000 (delta 4000 > 3000) or at 900
     * (negative) restarts the timeline with delta 0, and so does the first message after
     * resetQueues. The playback thread is woken in every case.
     */
    private void enqueueMidi(MidiPlaybackRunnable playRunnable, byte[] message, long timestamp) {
        DoubleBufferQueue queue = playRunnable.getQueue();
        long lastTimeStamp = queue.getTimestamp();
        if (lastTimeStamp >= 0) {
            long durtaion = timestamp - lastTimeStamp;
            final long DELTA_MUTATION = 3 * 1000l;

            if (durtaion > DELTA_MUTATION || durtaion < 0)
            {
                Log.w(TAG, playRunnable.getTag() + "Ready init enQueue:[" + durtaion + "]"
                        + "[" + MidiUtils.toHexString(message) + "]" + "timestamp[" + timestamp
                        + "]lastTimeStamp[" + lastTimeStamp + "]");

                enqueueInit(playRunnable.getTag(), queue, message, timestamp);
                playRunnable.wake();
                return;
            }

            Log.w(TAG, playRunnable.getTag() + "enQueue[" + durtaion + "]" + "[" + MidiUtils.toHexString(message) + "]" + "timestamp["
                    + timestamp + "]lastTimeStamp[" + lastTimeStamp + "]");
            queue.offer(new MidiMessage(message, timestamp, durtaion));
            queue.setTimestamp(timestamp);
        } else {
            enqueueInit(playRunnable.getTag(), queue, message, timestamp);
        }

        playRunnable.wake();
    }

    /**
     * Queues the message with delta 0 and makes its timestamp the new reference for later deltas.
     */
    private void enqueueInit(String tag, DoubleBufferQueue queue, byte[] message, long timestamp) {
        Log.w(TAG, tag + "init enQueue[0][" + MidiUtils.toHexString(message) + "]" + "timestamp[" + timestamp + "]");
        queue.offer(new MidiMessage(message, timestamp, 0l));
        queue.setTimestamp(timestamp);
    }

    /**
     * The value -1 marks both queues as having no previous message.
     */
    private void resetQueues() {
        deviceQueue.getQueue().setTimestamp(-1l);
        virtualQueue.getQueue().setTimestamp(-1l);
    }

    /**
     * Set in the constructor; getDeviceClass checks it for null but queries the singleton.
     */
    private MidiDevice midiDevice;

    /**
     * Returns -1 until the device is validated, and also when fetching the info fails. Once a
     * positive class is cached, it is reused without asking the device again.
     */
    private int getDeviceClass() {
        if (this.midiDevice == null || !MidiDevice.getInstance().isValidated()) {
            return -1;
        }

        if (staticInfo.deviceClass <= 0) {
            if (MidiDevice.getInstance().getDevStaticInfo(staticInfo)) {
                return staticInfo.deviceClass;
            }
        } else {
            return staticInfo.deviceClass;
        }
        return -1;
    }

}
