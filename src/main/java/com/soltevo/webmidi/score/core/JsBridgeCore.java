/*
 * Links native code and the page in both directions. Calls on the ScoreNativeApi proxy arrive in
 * onInvoke as JsRequest objects and are sent to the page as a window.native_invoke script. Page
 * events come back through the NativeCallbackHandler built from the listener. The evaluator runs
 * each script and delivers its result to the request's callback.
 */
package com.soltevo.webmidi.score.core;

import android.util.Log;

import com.soltevo.webmidi.score.api.ResultCallback;
import com.soltevo.webmidi.score.api.ScoreNativeApi;
import com.soltevo.webmidi.score.api.SyncEventListener;
import com.soltevo.webmidi.score.core.callback.NativeCallbackHandler;
import com.soltevo.webmidi.score.core.invoke.JsEvaluator;
import com.soltevo.webmidi.score.core.invoke.JsInvokeProxy;
import com.soltevo.webmidi.score.core.invoke.JsRequest;
import com.soltevo.webmidi.score.core.invoke.NativeInvokeListener;

public class JsBridgeCore implements NativeInvokeListener {

    private static final String TAG = JsBridgeCore.class.getSimpleName();

    private JsEvaluator evaluator;
    private NativeCallbackHandler callback;
    private ScoreNativeApi nativeApi;

    public JsBridgeCore(JsEvaluator evaluator, SyncEventListener listener) {
        this.evaluator = evaluator;
        this.callback = NativeCallbackHandler.create(listener);
        this.nativeApi = JsInvokeProxy.create(this, ScoreNativeApi.class);
    }

    public NativeCallbackHandler getCallback() {
        return callback;
    }

    @Override
    public void onInvoke(JsRequest request) {
        Log.d(TAG, "nativeInvoke: " + request.toJson());
        // The request JSON is placed inside a single-quoted script string, so {"method":"play"}
        // becomes window.native_invoke('{"method":"play"}');.
        evaluate("window.native_invoke('" + request.toJson() + "');", request.getCallback());
    }

    private void evaluate(String script, ResultCallback resultCallback) {
        Log.d(TAG, "evaluateJavascript: " + script);
        // With no evaluator the script is dropped and the callback never runs.
        if (evaluator != null) {
            evaluator.evaluate(script, resultCallback);
        }
    }
}
