/*
 * Runs a script and hands its result string to the callback, which JsBridgeCore passes as null
 * when the call wants no result.
 */
package com.soltevo.webmidi.score.core.invoke;

import com.soltevo.webmidi.score.api.ResultCallback;

public interface JsEvaluator {
    void evaluate(String javascript, ResultCallback callback);
}
