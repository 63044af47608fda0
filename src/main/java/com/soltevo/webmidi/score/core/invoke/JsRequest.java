/*
 * Request body sent to the page: method and args are written to JSON under those keys, and the
 * setters return this for chaining.
 */
package com.soltevo.webmidi.score.core.invoke;

import com.google.gson.annotations.SerializedName;
import com.soltevo.webmidi.score.api.ResultCallback;
import com.soltevo.webmidi.score.core.JsonBean;

import java.util.List;

public class JsRequest extends JsonBean {

    @SerializedName("method")
    private String method;
    @SerializedName("args")
    private List<?> args;
    /**
     * transient keeps the callback out of the JSON; it stays on the native side to receive the
     * script result.
     */
    private transient ResultCallback callback;


    public JsRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public JsRequest setArgs(List<?> args) {
        this.args = args;
        return this;
    }

    public JsRequest setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public ResultCallback getCallback() {
        return callback;
    }
}
