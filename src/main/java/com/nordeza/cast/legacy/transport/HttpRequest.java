package com.nordeza.cast.legacy.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * An HTTP/1.1 request: method, target, version, headers and body.
 *
 * <p>Built with {@link Builder}; serialised to exact wire bytes by {@link #toBytes()}.</p>
 */
public final class HttpRequest {

    public final String method;
    public final String target;   // request target ("/path?query")
    public final String version;  // defaults to "HTTP/1.1"
    public final HttpHeaders headers;
    public final byte[] body;     // empty (never null) when there is no body

    /**
     * Method and target must be non-empty. Version, headers and body fall back to defaults instead
     * of failing.
     */
    public HttpRequest(String method, String target, String version, HttpHeaders headers, byte[] body) {
        if (method == null || method.length() == 0) {
            throw new IllegalArgumentException("empty method");
        }
        if (target == null || target.length() == 0) {
            throw new IllegalArgumentException("empty target");
        }
        this.method = method;
        this.target = target;
        this.version = version == null ? "HTTP/1.1" : version;
        // The given headers object is stored, not copied.
        this.headers = headers == null ? new HttpHeaders() : headers;
        this.body = body == null ? new byte[0] : body;
    }

    /** First header value, case-insensitive, or {@code null}. */
    public String header(String name) {
        return headers.get(name);
    }

    public static Builder builder(String method, String target) {
        return new Builder(method, target);
    }

    /** Render this request to exact on-wire bytes (request line + headers + blank line + body). */
    public byte[] toBytes() {
        // Headers are copied into a new collection so adding Content-Length never changes this
        // request.
        HttpHeaders out = new HttpHeaders();
        for (HttpHeaders.Header h : headers.entries()) {
            out.add(h.name, h.value);
        }
        // Content-Length is added when a body is present, or always for POST/PUT, unless
        // Transfer-Encoding is set.
        if ((body.length > 0 || methodHasBodyByConvention()) && out.get("Transfer-Encoding") == null) {
            out.addIfAbsent("Content-Length", String.valueOf(body.length));
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream(body.length + 128);
        try {
            // The request line always uses single spaces and a CRLF terminator.
            writeAscii(all, method + " " + target + " " + version + "\r\n");
            for (HttpHeaders.Header h : out.entries()) {
                writeAscii(all, h.name + ": " + h.value + "\r\n");
            }
            writeAscii(all, "\r\n");
            all.write(body);
        } catch (IOException e) {
            // ByteArrayOutputStream does not fail on write; the catch only satisfies the checked
            // signature of write(byte[]).
            throw new IllegalStateException(e);
        }
        return all.toByteArray();
    }

    private boolean methodHasBodyByConvention() {
        return "POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method);
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        // Latin-1 encodes U+0000 to U+00FF as one byte each; other characters cannot be encoded
        // and are replaced.
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    /** Fluent builder for {@link HttpRequest}. */
    public static final class Builder {
        private final String method;
        private final String target;
        private String version = "HTTP/1.1";
        private HttpHeaders headers = new HttpHeaders();
        /**
         * Stays null until set; the HttpRequest constructor turns null into an empty array.
         */
        private byte[] body;

        private Builder(String method, String target) {
            this.method = method;
            this.target = target;
        }

        public Builder version(String v) {
            this.version = v;
            return this;
        }

        public Builder header(String name, String value) {
            // A null name or value is ignored silently. Other invalid input still throws from
            // HttpHeaders.validate.
            if (name != null && value != null) {
                headers.add(name, value);
            }
            return this;
        }

        /** Set a header, replacing any existing value(s) with the same name. */
        public Builder setHeader(String name, String value) {
            // Names are matched ignoring case. The replacement is appended, so it moves to the end
            // of the header order.
            HttpHeaders kept = new HttpHeaders();
            for (HttpHeaders.Header h : headers.entries()) {
                if (!h.name.equalsIgnoreCase(name)) {
                    kept.add(h.name, h.value);
                }
            }
            this.headers = replaceHeaders(kept);
            return header(name, value);
        }

        private static HttpHeaders replaceHeaders(HttpHeaders copy) {
            // returns a fresh copy of the given headers
            HttpHeaders h = new HttpHeaders();
            for (HttpHeaders.Header x : copy.entries()) {
                h.add(x.name, x.value);
            }
            return h;
        }

        public Builder body(byte[] b) {
            this.body = b;
            return this;
        }

        public Builder body(String s, Charset charset) {
            // A null charset falls back to UTF-8, and a null string clears the body.
            this.body = s == null ? null : s.getBytes(charset == null ? StandardCharsets.UTF_8 : charset);
            return this;
        }

        public Builder bodyUtf8(String s) {
            return body(s, StandardCharsets.UTF_8);
        }

        public HttpRequest build() {
            // An empty method or target is rejected only here, not when the builder is created.
            return new HttpRequest(method, target, version, replaceHeaders(headers), body);
        }
    }
}
