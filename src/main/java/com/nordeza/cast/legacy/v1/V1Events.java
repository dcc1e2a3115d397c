package com.nordeza.cast.legacy.v1;

import com.nordeza.cast.legacy.plist.XmlPlist;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parses reverse-channel event bodies into progress + state.
 *
 * Bodies may be:
 *  - a full HTTP request/response line + headers wrapped around the payload,
 *  - an XML plist dictionary,
 *  - or plain "key: value" lines, possibly containing the "photohide" marker.
 *
 * Keys are read case-insensitively ("duration"/"Duration", "state"/"State").
 */
public final class V1Events {

    // receiver state strings
    public static final String STATE_READY = "readyToPlay";
    public static final String STATE_LOADING = "loading";
    public static final String STATE_PLAYING = "playing";
    public static final String STATE_PAUSED = "paused";
    public static final String STATE_STOPPED = "stopped";
    public static final String STATE_ENDED = "ended";
    public static final String STATE_ERROR = "error";

    // stoptype values
    public static final String STOP_MEDIA_COMPLETION = "media_completion";
    public static final String STOP_PHONE_VIDEO_HIDE = "phonevideohide";

    private static final String PHOTO_HIDE = "photohide";

    private V1Events() {
    }

    /** Parsed state/progress event. All fields optional; null = absent this time. */
    public static final class Event {
        /**
         * Both durationSeconds and positionSeconds are whole seconds after asLong rounding. The
         * controller multiplies them by 1000.
         */
        public Long durationSeconds;   // "duration"
        public Long positionSeconds;   // "position"
        public String state;           // "state"
        public String reason;          // "reason"
        public String stoptype;        // "stoptype"
        public String uuid;            // "uuid" (fallback urlid)
        public String urlId;           // "urlid"
        public boolean photoHide;       // body contained "photohide"

        public boolean isEmpty() {
            return durationSeconds == null && positionSeconds == null && state == null
                    && reason == null && stoptype == null && uuid == null && urlId == null
                    && !photoHide;
        }

        public boolean isCompletion() {
            return STOP_MEDIA_COMPLETION.equalsIgnoreCase(stoptype);
        }

        public boolean isPhoneVideoHide() {
            return STOP_PHONE_VIDEO_HIDE.equalsIgnoreCase(stoptype);
        }
    }

    /**
     * Parse a reverse-channel body. Returns an {@link Event} with whatever was
     * found (possibly empty). A body containing "photohide" yields
     * {@code photoHide=true}.
     */
    public static Event parse(byte[] body) {
        Event ev = new Event();
        if (body == null || body.length == 0) {
            return ev;
        }
        // The marker is searched in the raw body, headers included, before the envelope is
        // stripped.
        ev.photoHide = containsPhotoHide(body);

        // 1) strip a leading HTTP request line + headers so the plist parses
        byte[] payload = stripHttpEnvelope(body);
        Map<String, Object> dict = null;
        String text = new String(payload, StandardCharsets.UTF_8).trim();
        if (text.length() > 0) {
            // Any of these markers routes the body to the plist reader first.
            boolean looksPlist = text.charAt(0) == '<' || text.indexOf("<plist") >= 0
                    || text.indexOf("<dict") >= 0;
            if (looksPlist) {
                dict = readPlist(payload);
                if (dict == null) {
                    // the plist may be preceded by text - cut from the root tag
                    int root = plistStart(text);
                    if (root > 0) {
                        dict = readPlist(text.substring(root).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            // Text parsing runs only when no plist was read and the text has at least one colon.
            if (dict == null && text.indexOf(':') >= 0) {
                readText(text, ev);
            }
        }
        if (dict != null) {
            readMap(dict, ev);
        }
        return ev;
    }

    /** True if the raw body contains the "photohide" marker (ASCII, case-insensitive). */
    public static boolean containsPhotoHide(byte[] body) {
        if (body == null || body.length < PHOTO_HIDE.length()) {
            return false;
        }
        // The last start index is length − 9, so the 9-byte marker never reads past the end.
        for (int i = 0; i <= body.length - PHOTO_HIDE.length(); i++) {
            boolean match = true;
            for (int j = 0; j < PHOTO_HIDE.length(); j++) {
                // Each byte is treated as a Latin-1 character and lowercased. A multi-byte UTF-8
                // character therefore never matches the ASCII marker.
                char c = (char) (body[i + j] & 0xFF);
                if (Character.toLowerCase(c) != PHOTO_HIDE.charAt(j)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> readPlist(byte[] b) {
        try {
            return XmlPlist.readDict(b);
        } catch (RuntimeException e) {
            return null; // not a plist - fall back to text parsing
        }
    }

    private static void readMap(Map<String, Object> dict, Event ev) {
        // case-insensitive lookup: build a lower-cased view of the keys
        Map<String, Object> ci = new LinkedHashMap<String, Object>();
        // Keys differing only in case collapse to one entry, and the last one in iteration order
        // wins.
        for (Map.Entry<String, Object> e : dict.entrySet()) {
            if (e.getKey() != null) {
                ci.put(e.getKey().toLowerCase(Locale.US), e.getValue());
            }
        }
        ev.durationSeconds = asLong(ci.get("duration"));
        ev.positionSeconds = asLong(ci.get("position"));
        ev.state = asString(ci.get("state"));
        ev.reason = asString(ci.get("reason"));
        ev.stoptype = asString(ci.get("stoptype"));
        ev.uuid = asString(ci.get("uuid"));
        ev.urlId = asString(ci.get("urlid"));
        // identity fallback: a missing uuid reuses the urlid
        if (ev.uuid == null) {
            ev.uuid = ev.urlId;
        }
        // In a plist, a photohide key counts even when its value is false.
        if (ci.containsKey("photohide")) {
            ev.photoHide = true;
        }
    }

    /** Lenient line-based "key: value" parser (non-plist bodies). */
    private static void readText(String text, Event ev) {
        // Both CRLF and bare LF line breaks are accepted.
        String[] lines = text.split("\r?\n");
        for (String raw : lines) {
            String line = raw.trim();
            if (line.length() == 0) {
                continue;
            }
            if (line.toLowerCase(Locale.US).contains(PHOTO_HIDE)) {
                ev.photoHide = true;
            }
            int colon = line.indexOf(':');
            // Lines with no colon or an empty key, such as ":x", are skipped.
            if (colon <= 0) {
                continue;
            }
            // For example, "Duration: 12.4" gives the key "duration" and the value "12.4", which
            // becomes 13.
            String key = line.substring(0, colon).trim().toLowerCase(Locale.US);
            String value = line.substring(colon + 1).trim();
            if ("duration".equals(key)) {
                ev.durationSeconds = asLong(value);
            } else if ("position".equals(key)) {
                ev.positionSeconds = asLong(value);
            } else if ("state".equals(key)) {
                ev.state = value;
            } else if ("reason".equals(key)) {
                ev.reason = value;
            } else if ("stoptype".equals(key)) {
                ev.stoptype = value;
            } else if ("uuid".equals(key)) {
                ev.uuid = value;
            } else if ("urlid".equals(key)) {
                ev.urlId = value;
                // urlid fills uuid only while no uuid has been seen. A later uuid line overwrites
                // it.
                if (ev.uuid == null) {
                    ev.uuid = value;
                }
            }
        }
    }

    /**
     * If the body starts with an HTTP request/response line, skip the header
     * block (terminated by CRLFCRLF) and return the remaining payload bytes.
     * Otherwise return the body unchanged.
     */
    private static byte[] stripHttpEnvelope(byte[] body) {
        // Only the first 16 bytes are decoded, which is enough to test the method or status-line
        // prefix.
        String head = new String(body, 0, Math.min(body.length, 16), StandardCharsets.ISO_8859_1);
        if (!(head.startsWith("POST ") || head.startsWith("PUT ") || head.startsWith("GET ")
                || head.startsWith("HTTP/"))) {
            return body;
        }
        int end = -1;
        // Only a CRLFCRLF separator ends the header block. Bare-LF headers are not stripped.
        for (int i = 0; i + 3 < body.length; i++) {
            if (body[i] == '\r' && body[i + 1] == '\n' && body[i + 2] == '\r' && body[i + 3] == '\n') {
                end = i + 4;
                break;
            }
        }
        if (end < 0) {
            return body; // no header block found; let plist parsing try anyway
        }
        byte[] payload = new byte[body.length - end];
        System.arraycopy(body, end, payload, 0, payload.length);
        return payload;
    }

    private static int plistStart(String text) {
        int p = text.indexOf("<plist");
        int d = text.indexOf("<dict");
        // Returns whichever root tag appears first, or -1 when neither appears.
        if (p >= 0 && (d < 0 || p < d)) {
            return p;
        }
        return d;
    }

    public static Long asLong(Object v) {
        if (v == null) {
            return null;
        }
        // Fractional values round up, so 12.1 becomes 13.
        if (v instanceof Double || v instanceof Float) {
            // fractional seconds are rounded up
            return (long) Math.ceil(((Number) v).doubleValue());
        }
        if (v instanceof Number) {
            // Other Number types use longValue(), so only Double and Float are rounded up.
            return ((Number) v).longValue();
        }
        String s = String.valueOf(v).trim();
        if (s.length() == 0) {
            return null;
        }
        try {
            // String values are parsed as doubles and rounded up like Double. Unparsable text
            // yields null, not an exception.
            return (long) Math.ceil(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String asString(Object v) {
        return v == null ? null : String.valueOf(v);
    }
}
