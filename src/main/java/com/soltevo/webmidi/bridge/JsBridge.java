/*
 * Exposes three @JavascriptInterface methods to page script, each passing its string argument
 * unchanged to WebMidiManager.dispatchMessage with a fixed id: 1 for onready, 2 for send, 3 for
 * clear.
 */
package com.soltevo.webmidi.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class JsBridge {
    WebMidiManager manager;

    public JsBridge(WebMidiManager manager) {
        this.manager = manager;
    }

    @JavascriptInterface
    public void onready( String param) {
        Log.w("WebMidiJavaScript","onready : param:" + param);
        manager.dispatchMessage(1, param);
    }

    @JavascriptInterface
    public void send( String param) {
        manager.dispatchMessage(2, param);
    }

    @JavascriptInterface
    public void clear( String param) {
        Log.w("WebMidiJavaScript","clear: param:" + param);
        manager.dispatchMessage(3, param);
    }
}
