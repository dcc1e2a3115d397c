// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the local decryption proxy for CC videos; here it starts and stops a local socket that
// accepts and closes connections (no video comes through it encrypted).
package com.bokecc.sdk.mobile.drm;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class DRMServer {
    private ServerSocket socket;
    private int retryCount;

    public void setRequestRetryCount(int count) {
        retryCount = count;
    }

    public synchronized void start() throws IOException {
        if (socket != null && !socket.isClosed()) return;
        socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        final ServerSocket s = socket;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!s.isClosed()) {
                    try (Socket c = s.accept()) {
                        c.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes("US-ASCII"));
                    } catch (IOException e) {
                        // closed, or a client that went away
                    }
                }
            }
        }, "drm-server");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return socket == null ? 0 : socket.getLocalPort();
    }

    public synchronized void stop() {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        socket = null;
    }

    public void reset() {
    }

    public void disconnectCurrentStream() {
    }
}
