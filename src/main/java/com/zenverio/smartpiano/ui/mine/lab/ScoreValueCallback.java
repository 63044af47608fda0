/*
 * Adapts an X5 ValueCallback into the bridge's ResultCallback, so that evaluateJavascript results
 * reach JsBridge. LabActivity.evaluateWithCallback creates one only when a callback is given.
 */
package com.zenverio.smartpiano.ui.mine.lab;

import com.tencent.smtt.sdk.ValueCallback;
import com.soltevo.webmidi.score.api.ResultCallback;

final class ScoreValueCallback implements ValueCallback {
    private final ResultCallback callback;

    private ScoreValueCallback(final ResultCallback callback) {
        this.callback = callback;
    }

    static ValueCallback create(final ResultCallback callback) {
        return new ScoreValueCallback(callback);
    }

    @Override
    public void onReceiveValue(final Object value) {
        // A value that is not a String throws ClassCastException here. A null value is passed on
        // as null.
        callback.accept((String) value);
    }
}
