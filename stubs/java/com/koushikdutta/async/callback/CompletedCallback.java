// Stand-in for AndroidAsync's CompletedCallback (com.koushikdutta:androidasync, not served).
package com.koushikdutta.async.callback;

public interface CompletedCallback {
    /** ex is null when the operation ended normally. */
    void onCompleted(Exception ex);
}
