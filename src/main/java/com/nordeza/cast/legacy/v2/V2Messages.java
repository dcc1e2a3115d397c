/*
 * Builds the HTTP requests and bodies for a casting control protocol, and includes a small JSON
 * writer and parser for the parts carried as JSON. The command method sets the headers shared by
 * every control request, and the plist, JSON, empty, reverse and streaming helpers each add their
 * body or extra headers to it. The body builders return insertion-ordered maps, and writePlist
 * serializes them through XmlPlist. Pass-through messages go through three steps: passHeader
 * builds a header, passFrame wraps header and body in bracket markers, and passStreamingBody wraps
 * that frame for streamingRequest. The only shared mutable state is the message-id counter and the
 * random generator; everything else is static and stateless.
 */
package com.nordeza.cast.legacy.v2;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.MediaInfo;
import com.nordeza.cast.legacy.plist.XmlPlist;
import com.nordeza.cast.legacy.transport.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** LeLink v2 wire message builders. */
public final class V2Messages {

    public static final String SDK_VERSION    = "1.0.0";
    public static final String USER_AGENT     = "HappyCast5,0/500.0";
    public static final String PLATFORM       = "Android";
    public static final String CONTENT_TYPE_JSON   = "application/json";
    public static final String CONTENT_TYPE_OCTET  = "application/octet-stream";
    public static final String CONTENT_TYPE_PLIST  = "application/plist+xml";
    public static final String HANDSHAKE_CLIENT_ID = "0xff99ffex0022";
    public static final String DEFAULT_MAC         = "02:00:00:00:00:00";
    public static final String DEFAULT_SCREENCODE  = "000000";

    public static final String ATTR_APP_ID     = "appid";
    public static final String ATTR_APP_ID_ALT = "appkey";
    public static final String ATTR_PLAY_ID    = "lelink.playid";
    public static final String ATTR_SCREENCODE = "screencode";
    public static final String ATTR_URL_ID     = "lelink.urlid";

    /**
     * Paired markers around each section of a pass-through frame, used by both passFrame and
     * splitPassFrame; the frame is header section then body section.
     */
    static final String PASS_FRAME_START = "L[[[[[";
    static final String PASS_FRAME_END   = "]]]]]L";

    public static final String PATH_SETUP             = "/lelink-setup";
    public static final String PATH_CONNECT           = "/lelink-connect";
    public static final String PATH_RECONNECT         = "/lelink-reconnect";
    public static final String PATH_DISCONNECT        = "/lelink-disconnect";
    public static final String PATH_VERIFY            = "/lelink-verify";
    public static final String PATH_PLAYER_INFO       = "/lelink-player-info";
    public static final String PATH_PLAYINFO          = "/lelink-playinfo";
    public static final String PATH_RETIEVE_PLAY_INFO = "/lelink-retieve-play-info";
    public static final String PATH_PLAY              = "/lelink-play";
    public static final String PATH_PAUSE             = "/lelink-pause";
    public static final String PATH_RESUME            = "/lelink-resume";
    public static final String PATH_SEEKTO            = "/lelink-seekto";
    public static final String PATH_STOP              = "/lelink-stop";
    public static final String PATH_VOLUME            = "/lelink-volume";
    public static final String PATH_ACTION            = "/lelink-action";
    public static final String PATH_GET_PROPERTY      = "/lelink-get-property";
    public static final String PATH_SET_PROPERTY      = "/lelink-set-property";
    public static final String PATH_STREAMING         = "/lelink-streaming";
    public static final String PATH_FEEDBACK          = "/lelink-feedback";
    public static final String PATH_REVERSE           = "/lelink-reverse";
    public static final String PATH_PASSTH_REVERSE    = "/passth-reverse";

    public static final String ACTION_PLAY_PREV       = "play_prev";
    public static final String ACTION_PLAY_NEXT       = "play_next";
    public static final String ACTION_CLEAR_PLAYLIST  = "clear-playlist";
    public static final String ACTION_SET_PLAYLIST    = "set-playlist";
    public static final String ACTION_APPEND_PLAYLIST = "append-playlist";
    public static final String ACTION_PLAY_ASSIGN     = "play_assign";
    public static final int    MANIFEST_PLAYER_INFO       = 1;
    public static final int    MANIFEST_PLAYLIST          = 2;
    public static final int    MANIFEST_RATE_SET          = 12;
    public static final int    MANIFEST_RATE_QUERY        = 15;
    public static final int    MANIFEST_RATE_QUERY_REPLY  = 16;
    public static final int    MANIFEST_RATE_UPDATE       = 37;
    public static final int    VER_RATE                   = 1;
    public static final int    VER_PLAYER_INFO            = 3;

    /**
     * Process-wide counter shared by every passHeader call, so ids increase across all devices and
     * sessions; incrementAndGet makes the first id "1".
     */
    private static final AtomicLong PASS_MESSAGE_ID = new AtomicLong();
    /**
     * Uppercase digits, so session ids come out uppercase while clientId produces lowercase hex.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    private V2Messages() {}

    /**
     * Returns 32 uppercase hex characters from 16 random bytes, writing each byte high nibble
     * first. For example, byte -89 masks to 167, and 167 >>> 4 = 10 gives 'A' while 167 & 0x0f = 7
     * gives '7', so the pair is "A7".
     */
    public static String newSessionId() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        char[] chars = new char[32];
        for (int i = 0; i < bytes.length; i++) {
            // The mask turns the signed byte into 0..255 so the shift cannot pull in sign bits.
            int value = bytes[i] & 0xff;
            chars[i * 2] = HEX[value >>> 4];
            chars[i * 2 + 1] = HEX[value & 0x0f];
        }
        return new String(chars);
    }

    /**
     * Builds a request for the handshake phase. It uses the fixed handshake client id instead of
     * one derived from the device, and it sends its body as an octet stream.
     */
    public static HttpRequest handshake(String method, String path, String sessionId, byte[] body) {
        // A null body is sent as an empty body, and a null session id becomes an empty header
        // value, so the request is built even before a session exists.
        byte[] requestBody = body == null ? new byte[0] : body;
        HttpRequest.Builder builder = HttpRequest.builder(method, path)
            .header("LeLink-Platform", "Android")
            .header("User-Agent", USER_AGENT)
            .header("LeLink-Client-ID", HANDSHAKE_CLIENT_ID)
            .header("LeLink-Session-ID", sessionId == null ? "" : sessionId)
            .header("Content-Type", CONTENT_TYPE_OCTET)
            .body(requestBody);
        // Content-Length is set by hand only for the empty case; a non-empty body is left to the
        // builder.
        if (requestBody.length == 0) builder.header("Content-Length", "0");
        return builder.build();
    }

    /**
     * Returns the unbuilt builder so callers can add a body or further headers; every control
     * request starts from it. CSeq is the caller-supplied sequence number, written as a decimal
     * string.
     */
    public static HttpRequest.Builder command(CastDevice device, String method, String path,
                                              String sessionId, int cSeq, String contentType) {
        return HttpRequest.builder(method, path)
            .header("LeLink-Platform", "Android")
            .header("User-Agent", USER_AGENT)
            .header("Content-Type", contentType)
            .header("LeLink-Client-ID", clientId(device))
            .header("LeLink-Session-ID", sessionId == null ? "" : sessionId)
            .header("LeLink-Client-UID", uid(device))
            .header("CSeq", String.valueOf(cSeq));
    }

    /**
     * Serializes the ordered map through XmlPlist and sends it as a plist POST.
     */
    public static HttpRequest plistRequest(CastDevice device, String path, String sessionId, int cSeq,
                                           Map<String, Object> body) {
        return command(device, "POST", path, sessionId, cSeq, CONTENT_TYPE_PLIST).body(writePlist(body)).build();
    }

    public static HttpRequest jsonRequest(CastDevice device, String path, String sessionId, int cSeq, String body) {
        return command(device, "POST", path, sessionId, cSeq, CONTENT_TYPE_JSON).bodyUtf8(body).build();
    }

    /**
     * Passes null as the content type because no body is attached.
     */
    public static HttpRequest emptyRequest(CastDevice device, String method, String path,
                                           String sessionId, int cSeq) {
        return command(device, method, path, sessionId, cSeq, null).build();
    }

    /**
     * Opens the event back-channel. It asks for a connection upgrade, marks the purpose as event
     * and sends an explicit zero length with no body.
     */
    public static HttpRequest reverse(CastDevice device, String sessionId, int cSeq) {
        return command(device, "POST", PATH_REVERSE, sessionId, cSeq, null)
            .header("LeLink-Purpose", "event").header("Connection", "Upgrade").header("Content-Length", "0")
            .build();
    }

    /**
     * Same request as reverse but on the pass-through path.
     */
    public static HttpRequest passReverse(CastDevice device, String sessionId, int cSeq) {
        return command(device, "POST", PATH_PASSTH_REVERSE, sessionId, cSeq, null)
            .header("LeLink-Purpose", "event").header("Connection", "Upgrade").header("Content-Length", "0")
            .build();
    }

    /**
     * The frames argument becomes the body section of a pass-through frame: a String is used
     * verbatim, and any other object is written as JSON by passFrame.
     */
    public static HttpRequest streamingRequest(CastDevice device, String sessionId, int cSeq,
                                               String header, Object frames) {
        return plistRequest(device, PATH_STREAMING, sessionId, cSeq, passStreamingBody(header, frames));
    }

    public static byte[] writePlist(Map<String, Object> values) { return XmlPlist.write(values); }

    /**
     * The mediaInfo argument must be non-null because its fields are read directly. The start
     * position is truncated to whole seconds, so 90500 ms becomes 90. The playid key is added only
     * for a non-empty playId. The body always carries exactly one item.
     */
    public static Map<String, Object> playBody(MediaInfo mediaInfo, String uuid, String playId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("media-type", mediaType(mediaInfo.mimeType));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("start-position", mediaInfo.startPositionMs / 1000L);
        item.put("uuid", uuid);
        item.put("content-location", mediaInfo.url);
        item.put("name", mediaInfo.title == null ? "" : mediaInfo.title);
        item.put("category", "high");
        // Skipping the key rather than writing an empty value keeps it out of the plist entirely.
        if (playId != null && !playId.isEmpty()) item.put("playid", playId);
        List<Object> items = new ArrayList<>();
        items.add(item);
        body.put("items", items);
        return body;
    }

    public static Map<String, Object> pauseBody(String uuid) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("uuid", uuid == null ? "" : uuid);
        return body;
    }

    /**
     * Resume shares the pause body shape, a single uuid.
     */
    public static Map<String, Object> resumeBody(String uuid) {
        return pauseBody(uuid);
    }

    public static Map<String, Object> seekBody(String uuid, long positionMs) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("type", "position");
        body.put("uuid", uuid == null ? "" : uuid);
        // Negative positions are clamped to zero before truncating to seconds, so -500 gives 0 and
        // 12999 gives 12.
        body.put("seek-position", Math.max(0L, positionMs) / 1000L);
        return body;
    }

    public static Map<String, Object> stopBody(String mediaType, String uuid) {
        Map<String, Object> body = new LinkedHashMap<>();
        // A null media type defaults to "video", the same fallback mediaType gives for unknown
        // MIME types.
        body.put("media-type", mediaType == null ? "video" : mediaType);
        body.put("uuid", uuid == null ? "" : uuid);
        return body;
    }

    public static Map<String, Object> volumeBody(boolean increase) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("type", "volume");
        body.put("event", increase ? "increase" : "decrease");
        return body;
    }

    public static Map<String, Object> actionBody(String action) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("prop-type", action);
        return body;
    }

    /** Property body; same shape as {@link #actionBody(String)}. */
    public static Map<String, Object> propertyBody(String propertyType) {
        return actionBody(propertyType);
    }

    /** {@code prop-type=audiotrack, value=<index>, uuid}. */
    public static Map<String, Object> audioTrackBody(int index, String uuid) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("prop-type", "audiotrack");
        body.put("value", index);
        body.put("uuid", uuid == null ? "" : uuid);
        return body;
    }

    /** Builds a playlist body for the given prop-type from the media items. */
    public static Map<String, Object> playlistBody(String propType, List<MediaInfo> playlist,
                                                  int curPlayId, String uuid) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("prop-type", propType);
        // curplayid is written as a string even though it comes in as an int.
        body.put("curplayid", String.valueOf(curPlayId));
        body.put("period", 0);
        body.put("category", "high");
        body.put("headduration", 0);
        body.put("tailduration", 0);
        body.put("uuid", uuid == null ? "" : uuid);
        List<Object> playlistItems = new ArrayList<>();
        if (playlist != null) {
            for (int i = 0; i < playlist.size(); i++) {
                MediaInfo media = playlist.get(i);
                if (media == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", media.title == null || media.title.isEmpty() ? media.url : media.title);
                List<Object> urls = new ArrayList<>();
                Map<String, Object> url = new LinkedHashMap<>();
                url.put("width", 0);
                url.put("height", 0);
                url.put("url", media.url);
                url.put("id", String.valueOf(i));
                url.put("category", "high");
                urls.add(url);
                item.put("urls", urls);
                playlistItems.add(item);
            }
        }
        body.put("playlist", playlistItems);
        return body;
    }

    /**
     * A null media gives an empty name and url. Otherwise the title is used when it is non-empty,
     * and the url when it is not.
     */
    public static Map<String, Object> assignBody(MediaInfo media, int curPlayId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("prop-type", ACTION_PLAY_ASSIGN);
        body.put("name", media == null ? "" : media.title != null && !media.title.isEmpty() ? media.title : media.url);
        body.put("curplayid", String.valueOf(curPlayId));
        body.put("url", media == null ? "" : media.url);
        body.put("width", 0);
        body.put("height", 0);
        return body;
    }

    /**
     * The device must be non-null because uid and attr are called on it. Each call consumes a
     * fresh id from the shared counter, so building a header twice for one message gives two
     * different ids. uid falls back to the device id when the "uid" attribute is null.
     */
    public static Map<String, Object> passHeader(int manifestType, String sessionId, CastDevice device) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("manifestType", manifestType);
        value.put("ver", 1);
        value.put("id", String.valueOf(PASS_MESSAGE_ID.incrementAndGet()));
        value.put("handler", 2);
        value.put("subscribe", 0);
        value.put("sessionID", sessionId == null ? "" : sessionId);
        value.put("cuid", uid(device));
        value.put("uid", valueOr(device.attr("uid"), device.id));
        return value;
    }

    /**
     * Produces START header END START body END. Null parts leave an empty section, and a
     * non-String body is written with writeJson, which throws IllegalArgumentException for NaN or
     * infinite floating values.
     */
    public static String passFrame(String header, Object body) {
        return PASS_FRAME_START + (header == null ? "" : header) + PASS_FRAME_END + PASS_FRAME_START
            + (body == null ? "" : body instanceof String ? (String) body : writeJson(body)) + PASS_FRAME_END;
    }

    /**
     * Returns {header, body} or null when any marker is missing. Text before the first start
     * marker and after the body's end marker is ignored. Each section ends at the first end marker
     * after it, so a header or body containing that marker is not split back to the original text.
     */
    public static String[] splitPassFrame(String frame) {
        if (frame == null) return null;
        int first = frame.indexOf(PASS_FRAME_START);
        if (first < 0) return null;
        int headerEnd = frame.indexOf(PASS_FRAME_END, first + PASS_FRAME_START.length());
        if (headerEnd < 0) return null;
        int second = frame.indexOf(PASS_FRAME_START, headerEnd + PASS_FRAME_END.length());
        if (second < 0) return null;
        int bodyEnd = frame.indexOf(PASS_FRAME_END, second + PASS_FRAME_START.length());
        if (bodyEnd < 0) return null;
        return new String[] {
            frame.substring(first + PASS_FRAME_START.length(), headerEnd),
            frame.substring(second + PASS_FRAME_START.length(), bodyEnd)
        };
    }

    public static Map<String, Object> passStreamingBody(String header, Object body) {
        String frame = passFrame(header, body);
        Map<String, Object> value = new LinkedHashMap<>();
        // length counts UTF-8 bytes, not characters: a frame containing "é" counts it as 2.
        value.put("length", frame.getBytes(StandardCharsets.UTF_8).length);
        value.put("data", frame);
        return value;
    }

    /**
     * Null map values are put in deliberately. When media is non-null its headers must be
     * non-null, because isEmpty is called on them. Non-empty headers are embedded as a JSON
     * string, not as a nested map.
     */
    public static Map<String, Object> playerInfoBody(MediaInfo media, CastDevice device, String sessionId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("manifestVer", VER_PLAYER_INFO);
        body.put("uri", media == null ? "" : media.url);
        body.put("header", media == null || media.headers.isEmpty() ? null : writeJson(media.headers));
        body.put("sessionID", sessionId == null ? "" : sessionId);
        body.put("loopMode", -1);
        body.put("monitor", null);
        body.put("tid", device == null ? null : device.attr("tid"));
        body.put("vuuid", device == null ? null : device.attr("vuuid"));
        body.put("vsession", device == null ? null : device.attr("vsession"));
        Map<String, Object> aes = new LinkedHashMap<>();
        aes.put("mode", 0);
        aes.put("key", null);
        aes.put("iv", null);
        body.put("aes", aes);
        return body;
    }

    /** Rate set body: {@code {manifestVer, rate}}. */
    public static Map<String, Object> rateBody(float rate) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("manifestVer", VER_RATE);
        body.put("rate", rate);
        return body;
    }

    /** Rate query body: {@code {manifestVer}}. */
    public static Map<String, Object> rateQueryBody() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("manifestVer", VER_RATE);
        return body;
    }

    /** Parses a rate from a query reply ({@code {"rate":.., "manifestVer":..}}); null if absent or unparsable. */
    public static Float parseRate(String json) {
        Map<String, Object> body = parseJsonObject(json);
        if (body == null) return null;
        Object value = body.get("rate");
        if (value instanceof Number) return ((Number) value).floatValue();
        if (value != null) {
            try { return Float.parseFloat(String.valueOf(value).trim()); }
            catch (NumberFormatException ignored) { return null; }
        }
        return null;
    }

    /**
     * The checks run in order on the lowercased value and the first match wins; the contains tests
     * search the whole string. For example, audio/mpeg gives music, image/png gives image/url,
     * text/html gives web/url, and null or anything unmatched gives video.
     */
    public static String mediaType(String mimeType) {
        String m = mimeType == null ? "" : mimeType.toLowerCase(Locale.US);
        if (m.startsWith("audio/") || m.contains("music")) return "music";
        if (m.startsWith("image/")) return "image/url";
        if (m.startsWith("text/html") || m.contains("web")) return "web/url";
        return "video";
    }

    public static String writeJson(Object value) {
        StringBuilder sb = new StringBuilder(128);
        appendJson(sb, value);
        return sb.toString();
    }

    /**
     * Maps become objects, with keys converted by String.valueOf. Any Iterable becomes an array.
     * Arrays and other unknown objects are not Iterable, so they fall through to the last branch
     * and are written as their quoted String.valueOf text.
     */
    private static void appendJson(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                appendJsonString(sb, String.valueOf(e.getKey()));
                sb.append(':');
                appendJson(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof Iterable) {
            sb.append('[');
            boolean first = true;
            for (Object item : (Iterable<?>) value) {
                if (!first) sb.append(',');
                first = false;
                appendJson(sb, item);
            }
            sb.append(']');
        } else if (value instanceof String) {
            appendJsonString(sb, (String) value);
        } else if (value instanceof Boolean) {
            sb.append(((Boolean) value) ? "true" : "false");
        } else if (value instanceof Number) {
            // Only Double and Float can be NaN or infinite. Other Number types are written with
            // toString unchecked, so a BigDecimal writes its own toString form.
            if (value instanceof Double || value instanceof Float) {
                double number = ((Number) value).doubleValue();
                if (Double.isNaN(number) || Double.isInfinite(number)) {
                    throw new IllegalArgumentException("non-finite JSON number");
                }
            }
            sb.append(value.toString());
        } else {
            appendJsonString(sb, String.valueOf(value));
        }
    }

    private static void appendJsonString(StringBuilder sb, String value) {
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        for (int n = hex.length(); n < 4; n++) sb.append('0');
                        sb.append(hex);
                    } else sb.append(c);
            }
        }
        sb.append('"');
    }

    /** Parses a JSON object; null if the input is null, malformed or not an object. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseJsonObject(String json) {
        if (json == null) return null;
        try {
            JsonParser parser = new JsonParser(json);
            Object value = parser.parse();
            return value instanceof Map ? (Map<String, Object>) value : null;
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    /**
     * Recursive-descent parser over one string, with pos as the single cursor that every read
     * method advances. A parser instance is used for one parse call.
     */
    private static final class JsonParser {
        private final String text;
        private int pos;

        JsonParser(String text) { this.text = text; }

        Object parse() {
            skipWhitespace();
            Object value = readValue();
            skipWhitespace();
            // Requiring the cursor at the end rejects input like {"a":1}x.
            if (pos != text.length()) throw new IllegalArgumentException("trailing JSON data");
            return value;
        }

        private Object readValue() {
            skipWhitespace();
            if (pos >= text.length()) throw new IllegalArgumentException("unexpected end of JSON");
            char c = text.charAt(pos);
            if (c == '{') return readObject();
            if (c == '[') return readArray();
            if (c == '"') return readString();
            // Literals are matched by prefix only. A following character such as the x in truex is
            // left for the caller, and it then fails at the next expect or at the trailing-data
            // check.
            if (text.startsWith("true", pos)) { pos += 4; return Boolean.TRUE; }
            if (text.startsWith("false", pos)) { pos += 5; return Boolean.FALSE; }
            if (text.startsWith("null", pos)) { pos += 4; return null; }
            return readNumber();
        }

        /**
         * Repeated keys keep the last value, and LinkedHashMap keeps the key at its first
         * position. A trailing comma fails because readString then expects a quote.
         */
        private Map<String, Object> readObject() {
            expect('{');
            Map<String, Object> map = new LinkedHashMap<>();
            skipWhitespace();
            if (consume('}')) return map;
            while (true) {
                skipWhitespace();
                String key = readString();
                skipWhitespace(); expect(':');
                map.put(key, readValue());
                skipWhitespace();
                if (consume('}')) return map;
                expect(',');
            }
        }

        /**
         * A trailing comma as in [1,] fails because readValue reaches ']' and readNumber finds no
         * characters.
         */
        private List<Object> readArray() {
            expect('[');
            List<Object> list = new ArrayList<>();
            skipWhitespace();
            if (consume(']')) return list;
            while (true) {
                list.add(readValue());
                skipWhitespace();
                if (consume(']')) return list;
                expect(',');
            }
        }

        private String readString() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                if (pos >= text.length()) throw new IllegalArgumentException("truncated JSON escape");
                char e = text.charAt(pos++);
                switch (e) {
                    case '"': case '\\': case '/': sb.append(e); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        if (pos + 4 > text.length()) throw new IllegalArgumentException("truncated JSON unicode escape");
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default: throw new IllegalArgumentException("bad JSON escape");
                }
            }
            throw new IllegalArgumentException("unterminated JSON string");
        }

        /**
         * A fraction or exponent gives Double and anything else gives Long. So 3 parses to Long 3
         * and 3.0 to Double 3.0. A lone "-" or an integer beyond the long range throws
         * NumberFormatException from the valueOf call.
         */
        private Object readNumber() {
            int start = pos;
            boolean fraction = false;
            if (pos < text.length() && text.charAt(pos) == '-') pos++;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
            if (pos < text.length() && text.charAt(pos) == '.') {
                fraction = true;
                pos++;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
            }
            if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
                fraction = true;
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) pos++;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
            }
            // No character was consumed, so the text at pos is not a number or any other value.
            if (start == pos) throw new IllegalArgumentException("bad JSON value");
            String value = text.substring(start, pos);
            return fraction ? Double.valueOf(value) : Long.valueOf(value);
        }

        /**
         * Only space, tab, CR and LF count as whitespace.
         */
        private void skipWhitespace() {
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') return;
                pos++;
            }
        }

        private void expect(char value) {
            if (!consume(value)) throw new IllegalArgumentException("expected '" + value + "'");
        }

        /**
         * Advances only on a match, which lets callers test for a closing bracket without
         * consuming anything else.
         */
        private boolean consume(char value) {
            if (pos < text.length() && text.charAt(pos) == value) { pos++; return true; }
            return false;
        }
    }

    /**
     * The device must be non-null. Attribute fallbacks apply only when an attribute is null, so an
     * empty "mac" attribute is sent as empty rather than as DEFAULT_MAC. appID tries appid then
     * appkey. s_oaid tries s_oaid then oaid. The uuid field is always empty.
     */
    public static String connectJson(CastDevice device, String sessionId) {
        StringBuilder json = new StringBuilder(384);
        json.append('{');
        field(json, "lelinkVer", USER_AGENT);
        field(json, "sdkVer", valueOr(device.attr("sdk.version"), SDK_VERSION));
        // The name is URL-encoded inside the JSON string, so "Living Room" is sent as
        // "Living+Room".
        field(json, "name", urlEncode(device.name));
        field(json, "cu", uid(device));
        field(json, "hid", valueOr(device.attr("hid"), device.id));
        field(json, "appID", valueOr(device.attr("appid"), valueOr(device.attr("appkey"), "")));
        number(json, "sWidth", device.intAttr("screen.width", 0));
        number(json, "sHeight", device.intAttr("screen.height", 0));
        field(json, "appVer", valueOr(device.attr("app.version"), ""));
        field(json, "uuid", "");
        field(json, "mac", valueOr(device.attr("mac"), DEFAULT_MAC));
        number(json, "OSVer", device.intAttr("os.version", 0));
        field(json, "model", valueOr(device.attr("model"), device.name));
        field(json, "platform", "Android");
        field(json, "vuuid", valueOr(device.attr("vuuid"), ""));
        field(json, "vsession", valueOr(device.attr("vsession"), ""));
        field(json, "tid", valueOr(device.attr("tid"), ""));
        field(json, "s_oaid", valueOr(device.attr("s_oaid"), valueOr(device.attr("oaid"), "")));
        json.append('}');
        return json.toString();
    }

    /**
     * Strips colons and dashes, then trims, then lowercases: "AA:BB:CC:DD:EE:FF" becomes
     * "0xaabbccddeeff". A missing MAC, or one that is empty after stripping, falls back to the
     * handshake client id.
     */
    public static String clientId(CastDevice device) {
        String mac = device.attr("mac");
        if (mac == null) return HANDSHAKE_CLIENT_ID;
        String clean = mac.replace(":", "").replace("-", "").trim();
        if (clean.isEmpty()) return HANDSHAKE_CLIENT_ID;
        return "0x" + clean.toLowerCase(Locale.US);
    }

    /**
     * cuid wins when it is non-empty, and otherwise the "uid" attribute is used. When that is null
     * too, the result is "", never null.
     */
    public static String uid(CastDevice device) {
        String uid = device.attr("cuid");
        if (uid == null || uid.isEmpty()) uid = device.attr("uid");
        return valueOr(uid, "");
    }

    /**
     * An attribute that is null or empty both give the six-zero default, which has the same text
     * as DEFAULT_SCREENCODE.
     */
    public static String screencode(CastDevice device) {
        String v = device.attr("screencode");
        return v == null || v.isEmpty() ? "000000" : v;
    }

    /**
     * A length above 1 means something follows the opening brace. This only works when the builder
     * starts with exactly "{", as in connectJson.
     */
    private static void field(StringBuilder json, String key, String value) {
        if (json.length() > 1) json.append(',');
        appendQuoted(json, key);
        json.append(':');
        appendQuoted(json, value == null ? "" : value);
    }

    private static void number(StringBuilder json, String key, int value) {
        if (json.length() > 1) json.append(',');
        appendQuoted(json, key);
        json.append(':').append(value);
    }

    private static void appendQuoted(StringBuilder json, String value) {
        json.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': json.append("\\\""); break;
                case '\\': json.append("\\\\"); break;
                case '\n': json.append("\\n"); break;
                case '\r': json.append("\\r"); break;
                case '\t': json.append("\\t"); break;
                default:
                    if (c < 0x20) json.append(String.format(Locale.US, "\\u%04x", (int) c));
                    else json.append(c);
            }
        }
        json.append('"');
    }

    /**
     * URLEncoder form encoding turns spaces into '+' and percent-encodes non-ASCII as UTF-8 bytes.
     * A null value becomes "".
     */
    private static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            return value == null ? "" : value; // UTF-8 is mandatory on Android/JVM.
        }
    }

    /**
     * Only null triggers the fallback; an empty string is kept as it is.
     */
    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
