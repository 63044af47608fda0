// Stand-in for the Zhuge analytics SDK's ZhugeSDK (com.zhuge.analysis, zhugeio; not served). The Zhuge
// collection servers cannot be reached from this host: tracked events and identified users are kept in
// a local queue (written to the log when debug is on) and flush() drops the queue, as there is nowhere
// to upload it.
package com.zhuge.analysis.stat;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhugeSDK {
    private static final String TAG = "ZhugeSDK";
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    private final List<String> pending = new ArrayList<>();
    private ZhugeParam param;
    private boolean debug;

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        init(context, null);
    }

    public synchronized void init(Context context, ZhugeParam param) {
        this.param = param;
    }

    public void openDebug() {
        debug = true;
    }

    public void track(Context context, String eventName, HashMap<String, Object> properties) {
        track(context, eventName, properties == null ? new JSONObject() : new JSONObject(properties));
    }

    public void track(Context context, String eventName, JSONObject properties) {
        enqueue("track " + eventName + " " + properties);
    }

    public void identify(Context context, String userId, HashMap<String, Object> properties) {
        enqueue("identify " + userId + " " + (properties == null ? "{}" : new JSONObject(properties)));
    }

    public synchronized void flush(Context context) {
        pending.clear();
    }

    private synchronized void enqueue(String record) {
        pending.add(record);
        if (debug) {
            Log.d(TAG, (param == null ? "" : "[" + param.appChannel + "] ") + record);
        }
    }
}
