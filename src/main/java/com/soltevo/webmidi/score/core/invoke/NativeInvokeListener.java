/*
 * Receives each JsRequest built by JsInvokeProxy; JsBridgeCore implements it.
 */
package com.soltevo.webmidi.score.core.invoke;

public interface NativeInvokeListener {
    void onInvoke(JsRequest request);
}
