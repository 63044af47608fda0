// Stand-in for AndroidAsync's AsyncServer (com.koushikdutta:androidasync, not served): the shared
// server that runs the stand-in AsyncHttpServer's socket work on its own daemon threads.
package com.koushikdutta.async;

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
}
