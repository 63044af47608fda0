// Stand-in for AndroidAsync's AsyncHttpServer (com.koushikdutta:androidasync, not served), covering what
// the app uses: a WebSocket endpoint on the connections an AsyncServer listens for; a GET on a registered path
// with "Upgrade: websocket" is answered with the RFC 6455 handshake and handed to the path's callback,
// any other request gets 404. Built on JDK sockets.
package com.koushikdutta.async.http.server;

import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.ListenCallback;
import com.koushikdutta.async.http.WebSocket;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * The request is read, the handshake written and onConnected called on the thread that delivered
 * onAccepted, which is a new thread per connection when fed by AsyncServer. AndroidAsync instead
 * runs its callbacks on its single server thread, so here callbacks for different connections can
 * run at the same time.
 */
public class AsyncHttpServer {
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public interface WebSocketRequestCallback {
        void onConnected(WebSocket webSocket, AsyncHttpServerRequest request);
    }

    private final Map<Pattern, WebSocketRequestCallback> websockets = new HashMap<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private CompletedCallback errorCallback;
    private ServerSocket serverSocket;

    public void setErrorCallback(CompletedCallback callback) {
        errorCallback = callback;
    }

    /** Serves WebSocket connections on request paths matching regex. */
    public void websocket(String regex, WebSocketRequestCallback callback) {
        synchronized (websockets) {
            websockets.put(Pattern.compile(regex), callback);
        }
    }

    /** Takes the connections of a listening AsyncServer: each gets the handshake on its own thread. */
    public ListenCallback getListenCallback() {
        return new ListenCallback() {
            @Override
            public void onListening(ServerSocket socket) {
                serverSocket = socket;
            }

            @Override
            public void onAccepted(Socket socket) {
                clients.add(socket);
                serve(socket);
            }

            @Override
            public void onCompleted(Exception ex) {
                reportError(ex);
            }
        };
    }

    public void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
        for (Socket socket : clients) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String requestLine = readLine(in);
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            final String path = parts.length > 1 ? parts[1].split("\\?", 2)[0] : "";
            WebSocketRequestCallback callback = parts.length > 1 && "GET".equals(parts[0])
                    && "websocket".equalsIgnoreCase(headers.get("upgrade")) && headers.get("sec-websocket-key") != null
                    ? findCallback(path) : null;
            if (callback == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                close(socket);
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + acceptKey(headers.get("sec-websocket-key")) + "\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            ServerWebSocket webSocket = new ServerWebSocket(socket, in, out);
            callback.onConnected(webSocket, new AsyncHttpServerRequest() {
                @Override
                public String getPath() {
                    return path;
                }
            });
            webSocket.readFrames();
        } catch (IOException e) {
            close(socket);
        } finally {
            clients.remove(socket);
        }
    }

    private WebSocketRequestCallback findCallback(String path) {
        synchronized (websockets) {
            for (Map.Entry<Pattern, WebSocketRequestCallback> entry : websockets.entrySet()) {
                if (entry.getKey().matcher(path).matches()) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    private void reportError(Exception e) {
        if (errorCallback != null) {
            errorCallback.onCompleted(e);
        }
    }

    private static String acceptKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.ISO_8859_1));
            return java.util.Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads one CRLF-terminated header line; null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return b == -1 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
