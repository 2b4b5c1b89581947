// Stand-in for AndServer (WebServer): a small static file server on 127.0.0.1 for the app's offline
// web files, the folder files/web under the app's files directory (web/projects/h5, web/kejian...):
// GET and HEAD of a path answer its file (a folder answers its index.html) with a content type from
// the file name, or 404. It starts on a worker thread; the listener hears of start, stop and failure
// on the main thread.
package com.yanzhenjie.andserver.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.andserver.Server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Each accepted connection gets its own daemon thread, which reads one request line, skips the
 * headers and answers once. The shared running flag ends the accept loop: shutdown clears it and
 * closes the socket, so the failed accept is reported as onStopped rather than onException. If
 * shutdown comes before the socket is bound, serve ends quietly and no callback is sent.
 */
public class WebServer implements Server {
    private final File root;
    private final int port;
    private final int timeoutMs;
    private final ServerListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ServerSocket serverSocket;
    private volatile boolean running;

    private WebServer(Builder builder) {
        this.root = new File(builder.context.getFilesDir(), "web");
        this.port = builder.port;
        this.timeoutMs = builder.timeoutMs;
        this.listener = builder.listener;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public synchronized void startup() {
        if (running) {
            return;
        }
        running = true;
        Thread acceptor = new Thread(this::serve, "AndServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    @Override
    public synchronized void shutdown() {
        running = false;
        ServerSocket socket = serverSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void serve() {
        try (ServerSocket socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            serverSocket = socket;
            if (!running) {
                return;
            }
            notifyListener(0, null);
            while (running) {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> answer(client), "AndServer-request");
                worker.setDaemon(true);
                worker.start();
            }
        } catch (IOException e) {
            if (running) {
                running = false;
                notifyListener(2, e);
                return;
            }
        }
        notifyListener(1, null);
    }

    private void notifyListener(int event, Exception e) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (event == 0) {
                listener.onStarted();
            } else if (event == 1) {
                listener.onStopped();
            } else {
                listener.onException(e);
            }
        });
    }

    private void answer(Socket client) {
        try (Socket socket = client) {
            socket.setSoTimeout(timeoutMs);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = socket.getOutputStream();
            if (parts.length < 2 || !("GET".equals(parts[0]) || "HEAD".equals(parts[0]))) {
                writeHead(out, "405 Method Not Allowed", "text/plain", 0);
                return;
            }
            File file = resolve(parts[1]);
            if (file == null) {
                byte[] body = "Not Found".getBytes(StandardCharsets.UTF_8);
                writeHead(out, "404 Not Found", "text/plain; charset=utf-8", body.length);
                if ("GET".equals(parts[0])) {
                    out.write(body);
                }
                return;
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            writeHead(out, "200 OK", type == null ? "application/octet-stream" : type, file.length());
            if ("GET".equals(parts[0])) {
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** The file a request path names under the root, or null when there is none or it leaves the root. */
    private File resolve(String target) throws IOException {
        String path = target;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0) {
            path = path.substring(0, fragment);
        }
        path = URLDecoder.decode(path, "UTF-8");
        File rootDir = root.getCanonicalFile();
        File file = new File(rootDir, path).getCanonicalFile();
        if (!file.toPath().startsWith(rootDir.toPath())) {
            return null;
        }
        if (file.isDirectory()) {
            file = new File(file, "index.html");
        }
        return file.isFile() ? file : null;
    }

    private static void writeHead(OutputStream out, String status, String type, long length) throws IOException {
        // Every answer closes its connection, so each request needs a new one; the library's HTTP
        // service can instead keep a connection open for further requests.
        String head = "HTTP/1.1 " + status + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static class Builder {
        private final Context context;
        private int port;
        private int timeoutMs;
        private ServerListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder timeout(int timeout, TimeUnit unit) {
            this.timeoutMs = (int) Math.min(unit.toMillis(timeout), Integer.MAX_VALUE);
            return this;
        }

        public Builder listener(ServerListener listener) {
            this.listener = listener;
            return this;
        }

        public Server build() {
            return new WebServer(this);
        }
    }
}
