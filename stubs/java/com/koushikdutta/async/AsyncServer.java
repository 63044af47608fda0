// Stand-in for AndroidAsync's AsyncServer (com.koushikdutta:androidasync, not served): the shared
// server that listens on a socket and runs the connections' work on its own daemon threads.
package com.koushikdutta.async;

import com.koushikdutta.async.callback.ListenCallback;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class AsyncServer {
    private static final AsyncServer DEFAULT = new AsyncServer("AsyncServer");

    private final String name;

    public AsyncServer(String name) {
        this.name = name;
    }

    public static AsyncServer getDefault() {
        return DEFAULT;
    }

    /** Runs the task on a new daemon thread of this server. */
    public Thread run(Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** Listens on host (every address when null) at port; each accepted connection goes to handler on its own thread. */
    public void listen(InetAddress host, int port, final ListenCallback handler) {
        final ServerSocket listening;
        try {
            listening = new ServerSocket(port, 50, host);
        } catch (IOException e) {
            handler.onCompleted(e);
            return;
        }
        handler.onListening(listening);
        run(new Runnable() {
            @Override
            public void run() {
                while (!listening.isClosed()) {
                    try {
                        final Socket socket = listening.accept();
                        AsyncServer.this.run(new Runnable() {
                            @Override
                            public void run() {
                                handler.onAccepted(socket);
                            }
                        });
                    } catch (IOException e) {
                        if (!listening.isClosed()) {
                            handler.onCompleted(e);
                        }
                    }
                }
            }
        });
    }
}
