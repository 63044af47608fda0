/*
 * Wraps a JsBridgeCore: getCallback exposes its NativeCallbackHandler, whose native_callback is
 * marked @JavascriptInterface, and getName returns the fixed name "JsBridge".
 */
package com.soltevo.webmidi.score;

import com.soltevo.webmidi.score.api.SyncEventListener;
import com.soltevo.webmidi.score.core.JsBridgeCore;
import com.soltevo.webmidi.score.core.invoke.JsEvaluator;

public class JsBridge {

    private JsBridgeCore core;

    public JsBridge(JsEvaluator evaluator, SyncEventListener listener) {
        core = new JsBridgeCore(evaluator, listener);
    }

    public Object getCallback() {
        return core.getCallback();
    }

    public String getName() {
        return "JsBridge";
    }
}
