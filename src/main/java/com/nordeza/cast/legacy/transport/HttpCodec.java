package com.nordeza.cast.legacy.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Lenient HTTP/1.1 message codec.
 *
 * <p>It accepts bare {@code \n} line endings as well as {@code \r\n}, supports both
 * {@code Content-Length} and {@code chunked} {@code Transfer-Encoding}, and stops at the exact
 * message boundary so a following message on the same stream is parsed correctly.</p>
 */
public final class HttpCodec {

    /** Maximum acceptable header-line length. */
    public static final int MAX_LINE = 16 * 1024;
    /** Maximum number of header lines accepted before giving up. */
    public static final int MAX_HEADERS = 200;
    /** Maximum acceptable body length. */
    public static final int MAX_BODY = 8 * 1024 * 1024;

    /** Headers are US-ASCII/Latin-1; body bytes are passed through untouched. */
    public static final Charset HEADER_CHARSET = StandardCharsets.ISO_8859_1;

    /**
     * Only static helpers; never instantiated.
     */
    private HttpCodec() {
    }

    // ------------------------------------------------------------------ parse request

    /** Parse a request from a self-contained byte array. */
    public static HttpRequest parseRequest(byte[] data) throws IOException {
        return parseRequest(new ByteArrayInputStream(data));
    }

    /** Read and parse one request from {@code in}; stops at the exact message boundary. */
    public static HttpRequest parseRequest(InputStream in) throws IOException {
        // A null line means the stream was at EOF before any byte. A blank first line is not null;
        // it fails in readRequest as a bad request line.
        String startLine = readLine(in);
        if (startLine == null) {
            throw new EOFException("empty request");
        }
        return readRequest(in, startLine);
    }

    /**
     * Read and parse one request given an already-extracted request line and a stream positioned
     * at the start of the headers.
     */
    public static HttpRequest readRequest(InputStream in, String startLine) throws IOException {
        String[] parts = splitLine(startLine);
        if (parts.length < 2) {
            throw new IOException("bad request line: " + startLine);
        }
        // A two-token request line such as "GET /" gets version "HTTP/1.1". Any text after the
        // target, inner spaces included, becomes the version.
        String version = parts.length > 2 ? parts[2] : "HTTP/1.1";

        HttpHeaders headers = readHeaders(in);
        // Requests are never treated as bodiless; their framing comes only from Transfer-Encoding
        // or Content-Length.
        byte[] body = readBody(in, headers, false);
        return new HttpRequest(parts[0], parts[1], version, headers, body);
    }

    // ------------------------------------------------------------------ parse response

    /** Parse a response from a self-contained byte array. */
    public static HttpResponse parseResponse(byte[] data) throws IOException {
        return parseResponse(new ByteArrayInputStream(data));
    }

    /** Read and parse one response from {@code in}; stops at the exact message boundary. */
    public static HttpResponse parseResponse(InputStream in) throws IOException {
        String statusLine = readLine(in);
        if (statusLine == null) {
            throw new EOFException("empty response");
        }
        return readResponse(in, statusLine);
    }

    /**
     * Read and parse one response given an already-extracted status line and a stream positioned
     * at the start of the headers.
     */
    public static HttpResponse readResponse(InputStream in, String statusLine) throws IOException {
        // Interim (1xx) responses are skipped; the final response is returned.
        while (true) {
            String[] parts = splitLine(statusLine);
            // Only the "HTTP/" prefix is checked; the rest of the version token is passed through.
            if (parts.length < 2 || !parts[0].startsWith("HTTP/")) {
                throw new IOException("bad status line: " + statusLine);
            }
            int status;
            try {
                // A non-numeric code becomes an IOException, so callers see one exception type for
                // every malformed response.
                status = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                throw new IOException("bad status code: " + statusLine);
            }
            String reason = parts.length > 2 ? parts[2] : "";
            HttpHeaders headers = readHeaders(in);

            // The 1xx headers are read only to consume them and are then discarded. Example: "100
            // Continue" followed by "200 OK" on the same stream returns the 200.
            if (status >= 100 && status < 200) {
                statusLine = readLine(in);
                if (statusLine == null) {
                    throw new EOFException("connection closed after interim response");
                }
                continue; // wait for the real response
            }

            // 204 and 304 read no body even if they send Content-Length, so the stream stays
            // positioned at the next message.
            byte[] body = readBody(in, headers, status == 204 || status == 304);
            return new HttpResponse(parts[0], status, reason, headers, body);
        }
    }

    // ------------------------------------------------------------------ shared parsing

    /** Read header lines until the blank line separating headers from the body. */
    public static HttpHeaders readHeaders(InputStream in) throws IOException {
        HttpHeaders headers = new HttpHeaders();
        int count = 0;
        while (true) {
            String line = readLine(in);
            if (line == null) {
                throw new EOFException("connection closed inside headers");
            }
            if (line.length() == 0) {
                break; // end of headers
            }
            // Only non-blank lines are counted, and the limit applies before parsing, so a 201st
            // line fails even if well-formed.
            if (++count > MAX_HEADERS) {
                throw new IOException("too many headers");
            }
            int colon = line.indexOf(':');
            // Covers both a missing colon and an empty name. Lines are not unfolded: an indented
            // line is parsed as a header of its own.
            if (colon <= 0) {
                throw new IOException("bad header line: " + line);
            }
            // Whitespace around name and value is trimmed: "Name : v " stores "Name" and "v".
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            headers.add(name, value);
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, HttpHeaders headers, boolean bodiless) throws IOException {
        if (bodiless) {
            return new byte[0];
        }
        // Chunked wins over Content-Length when both are present. Only the first Transfer-Encoding
        // header is examined.
        String te = headers.get("Transfer-Encoding");
        if (te != null && containsToken(te, "chunked")) {
            return readChunked(in);
        }
        String cl = headers.get("Content-Length");
        if (cl != null) {
            int length;
            try {
                length = Integer.parseInt(cl.trim());
            } catch (NumberFormatException e) {
                throw new IOException("bad Content-Length: " + cl);
            }
            // Bounds the allocation in readN; a length of 0 yields an empty array.
            if (length < 0 || length > MAX_BODY) {
                throw new IOException("invalid Content-Length: " + length);
            }
            return readN(in, length);
        }
        // No framing headers: treated as an empty body.
        return new byte[0];
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            String sizeLine = readLine(in);
            if (sizeLine == null) {
                throw new EOFException("connection closed inside chunk header");
            }
            int semi = sizeLine.indexOf(';');
            // Chunk extensions after ';' are dropped: "1a;name=x" gives size 0x1a = 26.
            String hex = (semi >= 0 ? sizeLine.substring(0, semi) : sizeLine).trim();
            int size;
            try {
                size = Integer.parseInt(hex, 16);
            } catch (NumberFormatException e) {
                throw new IOException("bad chunk size: " + sizeLine);
            }
            // The running total plus this chunk is checked before any of the chunk's bytes are
            // read.
            if (size < 0 || size > MAX_BODY - out.size()) {
                throw new IOException("chunk too large: " + size);
            }
            if (size == 0) {
                // terminating chunk: optional trailer headers, then a blank line
                String trailer;
                // Trailer lines are read and discarded until a blank line; EOF also ends the loop.
                do {
                    trailer = readLine(in);
                } while (trailer != null && trailer.length() != 0);
                break;
            }
            byte[] chunk = readN(in, size);
            out.write(chunk, 0, chunk.length);
            // each chunk is followed by CRLF
            String crlf = readLine(in);
            // The empty line after the chunk data may end in a bare "\n" as well as "\r\n".
            if (crlf == null || crlf.length() != 0) {
                throw new IOException("missing CRLF after chunk");
            }
        }
        return out.toByteArray();
    }

    /**
     * A single read may return fewer bytes than asked, so this loops until length. A length of 0
     * returns an empty array without reading.
     */
    private static byte[] readN(InputStream in, int length) throws IOException {
        byte[] buf = new byte[length];
        int off = 0;
        while (off < length) {
            int n = in.read(buf, off, length - off);
            if (n < 0) {
                throw new EOFException("connection closed after " + off + "/" + length + " bytes");
            }
            off += n;
        }
        return buf;
    }

    /**
     * Read one CRLF- or LF-terminated line. Returns {@code null} only if the stream is already at
     * EOF before any byte is read. The terminator is stripped; a bare {@code \n} is accepted.
     */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream(64);
        int b;
        boolean sawAny = false;
        while ((b = in.read()) >= 0) {
            sawAny = true;
            if (b == '\n') {
                break;
            }
            // The limit is checked before appending, so a line may hold MAX_LINE bytes. A trailing
            // CR counts toward the limit.
            if (buf.size() >= MAX_LINE) {
                throw new IOException("header line too long");
            }
            buf.write(b);
        }
        // A final line without '\n' is still returned; null comes only from EOF with no bytes
        // read.
        if (b < 0 && !sawAny) {
            return null;
        }
        byte[] bytes = buf.toByteArray();
        // strip a single trailing CR
        int len = bytes.length;
        // Only one CR is removed: "a\r\r\n" yields "a\r".
        if (len > 0 && bytes[len - 1] == '\r') {
            len--;
        }
        // Latin-1 maps each byte to exactly one char, so the line length equals its byte count.
        return new String(bytes, 0, len, HEADER_CHARSET);
    }

    // ------------------------------------------------------------------ helpers

    /** Split {@code s} on runs of spaces, dropping empties; keeps the remainder as element 2. */
    private static String[] splitLine(String s) {
        String trimmed = s.trim();
        if (trimmed.length() == 0) {
            return new String[0];
        }
        // split at most into 3 elements, tolerating repeated spaces
        String[] out = trimmed.split(" +");
        // Splitting is on spaces only, not tabs. With at most two tokens the split result is
        // returned as is.
        if (out.length <= 2) {
            return out;
        }
        // everything after the second token becomes the third element
        String[] r = new String[3];
        r[0] = out[0];
        r[1] = out[1];
        // Find remainder after second token in the original trimmed string.
        int idx = trimmed.indexOf(out[1], out[0].length()) + out[1].length();
        r[2] = trimmed.substring(idx).trim();
        return r;
    }

    /** True if a comma-separated header value contains the given token (case-insensitive). */
    private static boolean containsToken(String headerValue, String token) {
        // Example: "gzip, Chunked" matches the token "chunked".
        String[] parts = headerValue.split(",");
        for (String p : parts) {
            if (p.trim().equalsIgnoreCase(token)) {
                return true;
            }
        }
        return false;
    }
}
