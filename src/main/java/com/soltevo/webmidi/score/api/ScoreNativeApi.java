/*
 * Interface proxied by JsInvokeProxy in JsBridgeCore; any method declared here becomes a
 * window.native_invoke request.
 */
package com.soltevo.webmidi.score.api;

public interface ScoreNativeApi {
}
