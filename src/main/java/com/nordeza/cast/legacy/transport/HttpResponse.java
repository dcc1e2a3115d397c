package com.nordeza.cast.legacy.transport;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** An HTTP/1.1 response. */
public final class HttpResponse {

    public final String version;
    public final int status;
    public final String reason;
    public final HttpHeaders headers;
    public final byte[] body; // empty (never null) when there is no body

    /**
     * Unlike HttpRequest, nothing is rejected: every null falls back to a default and status is
     * not range-checked.
     */
    public HttpResponse(String version, int status, String reason, HttpHeaders headers, byte[] body) {
        this.version = version == null ? "HTTP/1.1" : version;
        this.status = status;
        this.reason = reason == null ? "" : reason;
        this.headers = headers == null ? new HttpHeaders() : headers;
        this.body = body == null ? new byte[0] : body;
    }

    /** Convenience factory. */
    public static HttpResponse of(int status, String reason, byte[] body) {
        return new HttpResponse("HTTP/1.1", status, reason, new HttpHeaders(), body);
    }

    /** First header value, case-insensitive, or {@code null}. */
    public String header(String name) {
        return headers.get(name);
    }

    /** True for a 2xx status. */
    public boolean isSuccess() {
        return status >= 200 && status < 300;
    }

    /** The body decoded as UTF-8 text (convenience). */
    public String bodyText() {
        // Invalid UTF-8 sequences are replaced with U+FFFD rather than failing.
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Render this response to exact wire bytes (status line + headers + CRLF + body). */
    public byte[] toBytes() {
        HttpHeaders out = new HttpHeaders();
        for (HttpHeaders.Header h : headers.entries()) {
            out.add(h.name, h.value);
        }
        // Always present, even for 204, 304 or an empty body ("Content-Length: 0"). An existing
        // header of that name is kept.
        out.addIfAbsent("Content-Length", String.valueOf(body.length));
        ByteArrayOutputStream all = new ByteArrayOutputStream(body.length + 128);
        // An empty reason omits the trailing space: "HTTP/1.1 204\r\n".
        write(all, version + " " + status + (reason.length() > 0 ? " " + reason : "") + "\r\n");
        for (HttpHeaders.Header h : out.entries()) {
            write(all, h.name + ": " + h.value + "\r\n");
        }
        write(all, "\r\n");
        all.write(body, 0, body.length);
        return all.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
