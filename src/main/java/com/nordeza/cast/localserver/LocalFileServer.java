/*
 * start checks that the file exists, binds a socket on a free port, launches a daemon accept
 * thread and returns a URL built from the LAN address, the chosen port and the encoded file name.
 * close clears and closes that socket, which ends the accept loop. Each accepted connection gets
 * its own daemon thread, which reads one request through HttpCodec, answers with 405, 404 or the
 * file, and then closes the socket, so every reply carries Connection: close. sendFile turns a
 * Range header into a from/to pair and writes the headers built by status before copying bytes.
 * The server field is volatile so that a close on another thread sees the socket set by start.
 */
package com.nordeza.cast.localserver;

import com.nordeza.cast.legacy.transport.HttpCodec;
import com.nordeza.cast.legacy.transport.HttpRequest;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;

/**
 * Serves one local file over HTTP so that a receiver on the LAN can fetch it: GET and HEAD of its
 * path, with byte ranges (renderers seek with Range requests). Listens on every interface; the URL
 * names the phone's LAN address.
 */
public final class LocalFileServer implements Closeable {

    private final File file;
    private final String mimeType;
    private volatile ServerSocket server;

    /**
     * An explicit non-empty mimeType wins; otherwise the type guessed from the file name is used,
     * then application/octet-stream. A null file is accepted here and is only rejected by start.
     */
    public LocalFileServer(File file, String mimeType) {
        this.file = file;
        String guessed = file == null ? null : URLConnection.guessContentTypeFromName(file.getName());
        this.mimeType = mimeType != null && mimeType.length() > 0 ? mimeType
                : guessed != null ? guessed : "application/octet-stream";
    }

    public String mimeType() {
        return mimeType;
    }

    /** Starts listening and returns the file's URL. */
    public String start() throws IOException {
        // Fails before binding anything, so no socket is opened for a missing file or a directory.
        if (file == null || !file.isFile()) throw new FileNotFoundException(String.valueOf(file));
        // Port 0 lets the system pick a free port; the returned URL reports the one chosen.
        final ServerSocket s = new ServerSocket(0);
        server = s;
        Thread t = new Thread(new Runnable() {
            @Override public void run() { acceptLoop(s); }
        }, "cast-local-file");
        // A daemon thread, so a server that is never closed does not keep the JVM alive.
        t.setDaemon(true);
        t.start();
        // For a file named my clip.mp4 the URL ends in /my%20clip.mp4.
        return "http://" + lanAddress() + ":" + s.getLocalPort() + path();
    }

    @Override public void close() {
        ServerSocket s = server;
        // Clearing the field first makes a second close do nothing; closing the socket makes the
        // blocked accept throw, which ends acceptLoop.
        server = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private String path() {
        try {
            // URLEncoder encodes for forms and turns spaces into +, so they are rewritten as %20
            // for a path; serve compares the request target with this same string, so the URL and
            // the check agree.
            return "/" + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            // serve also calls path(), so a request for this fallback path still matches.
            return "/media";
        }
    }

    private void acceptLoop(ServerSocket s) {
        // An accept failure, including the one that close causes, ends this thread.
        while (!s.isClosed()) {
            final Socket client;
            try {
                client = s.accept();
            } catch (IOException e) {
                return;
            }
            // One thread per connection, so a long download does not hold up a new request such as
            // a seek.
            Thread t = new Thread(new Runnable() {
                @Override public void run() { serve(client); }
            }, "cast-local-file-client");
            t.setDaemon(true);
            t.start();
        }
    }

    private void serve(Socket client) {
        try {
            // Only one request is read per connection; the socket is closed after the reply.
            HttpRequest req = HttpCodec.parseRequest(client.getInputStream());
            OutputStream out = client.getOutputStream();
            boolean head = "HEAD".equals(req.method);
            if (!head && !"GET".equals(req.method)) {
                out.write(status(405, "Method Not Allowed", 0, null).getBytes(StandardCharsets.ISO_8859_1));
            } else if (!path().equals(req.target)) {
                out.write(status(404, "Not Found", 0, null).getBytes(StandardCharsets.ISO_8859_1));
            } else {
                sendFile(out, req.header("Range"), head);
            }
            out.flush();
        } catch (IOException ignored) {
            // The receiver hung up or sent a request that can't be read.
        } finally {
            // Closed on every path, including a failed parse, so no client socket stays open.
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void sendFile(OutputStream out, String range, boolean head) throws IOException {
        long length = file.length();
        long from = 0;
        // Without a usable range the whole file is sent; for an empty file to is -1 and count
        // below comes out as 0.
        long to = length - 1;
        // Only the bytes unit is understood, case-insensitively; any other Range value is ignored
        // and the whole file goes out with 200.
        boolean partial = range != null && range.trim().toLowerCase(Locale.US).startsWith("bytes=");
        if (partial) {
            // Only the first range of a list is served; substring(6) drops the bytes= prefix.
            String spec = range.trim().substring(6).split(",")[0].trim();
            // When there is no dash, dash is -1, so the substring in the else branch throws and
            // the catch below applies.
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    // A suffix range -500 on a 2000-byte file gives from 1500 and to 1999; a
                    // suffix longer than the file starts at 0.
                    from = Math.max(0, length - Long.parseLong(spec.substring(1)));
                } else {
                    from = Long.parseLong(spec.substring(0, dash));
                    // An open range 100- runs to the end, and an end past the file is clamped, so
                    // 100-99999 on a 2000-byte file gives 100-1999.
                    if (dash < spec.length() - 1) to = Math.min(to, Long.parseLong(spec.substring(dash + 1)));
                }
            } catch (RuntimeException e) {
                from = length; // unreadable range: not satisfiable
            }
            // Catches a start past the end, a reversed range such as 500-100, and any range on an
            // empty file; the reply names the full length.
            if (from >= length || from > to) {
                out.write(status(416, "Range Not Satisfiable", 0, "Content-Range: bytes */" + length)
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
        }
        long count = to - from + 1;
        out.write((partial
                ? status(206, "Partial Content", count, "Content-Range: bytes " + from + "-" + to + "/" + length)
                : status(200, "OK", count, null)).getBytes(StandardCharsets.ISO_8859_1));
        // HEAD gets the same headers, Content-Length included, but no body.
        if (head) return;
        RandomAccessFile in = new RandomAccessFile(file, "r");
        try {
            in.seek(from);
            byte[] buf = new byte[64 * 1024];
            while (count > 0) {
                // Reads at most what is still owed, so the body never exceeds Content-Length; the
                // min is at most the buffer size, so it fits in an int.
                int n = in.read(buf, 0, (int) Math.min(buf.length, count));
                // If the file shrank after its length was read, the copy stops early and the body
                // is shorter than announced.
                if (n < 0) break;
                out.write(buf, 0, n);
                count -= n;
            }
        } finally {
            in.close();
        }
    }

    private String status(int code, String reason, long length, String extra) {
        // The file's type is sent only for 2xx replies; the error replies use text/plain with
        // length 0. extra is one header line given without its CRLF.
        return "HTTP/1.1 " + code + " " + reason + "\r\n"
                + "Content-Type: " + (code < 300 ? mimeType : "text/plain") + "\r\n"
                + "Content-Length: " + length + "\r\n"
                + "Accept-Ranges: bytes\r\n"
                + (extra == null ? "" : extra + "\r\n")
                + "Connection: close\r\n\r\n";
    }

    /** The first site-local IPv4 address of an interface that is up; loopback when there is none. */
    private static String lanAddress() {
        // Skips interfaces that are down or loopback and takes the first site-local IPv4 address,
        // so the result follows the order of the interface list.
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address && a.isSiteLocalAddress()) return a.getHostAddress();
                }
            }
        } catch (IOException | RuntimeException ignored) {
        }
        // Also reached on any failure; a receiver on another device cannot reach this address.
        return "127.0.0.1";
    }
}
