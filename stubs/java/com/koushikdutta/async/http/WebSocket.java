// Stand-in for AndroidAsync's WebSocket (com.koushikdutta:androidasync, not served): one open WebSocket
// connection; text messages go to the StringCallback, the end of the connection to the closed callback.
package com.koushikdutta.async.http;

import com.koushikdutta.async.callback.CompletedCallback;

public interface WebSocket {
    interface StringCallback {
        void onStringAvailable(String s);
    }

    void setStringCallback(StringCallback callback);

    void setClosedCallback(CompletedCallback callback);
}
