// Stand-in for AndroidAsync's AsyncHttpServerRequest (com.koushikdutta:androidasync, not served): the HTTP
// request that opened a WebSocket.
package com.koushikdutta.async.http.server;

public interface AsyncHttpServerRequest {
    String getPath();
}
