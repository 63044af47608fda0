// Stand-in for AndroidAsync's ListenCallback (com.koushikdutta:androidasync, not served): told of the
// listening socket, of each connection accepted on it, and (onCompleted) of a failure to listen or accept.
package com.koushikdutta.async.callback;

import java.net.ServerSocket;
import java.net.Socket;

public interface ListenCallback extends CompletedCallback {
    void onListening(ServerSocket socket);

    void onAccepted(Socket socket);
}
