/*
 * Builds the HTTP requests that drive a v1 casting receiver and parses the receiver's
 * playback-position replies. All members are static and stateless, except a shared random source
 * and constant tables, so no call order is needed. Request builders fill identity headers through
 * helpers like hid, appKey, idfa and cuid. These try device attributes in priority order and yield
 * an empty string when none is set, and a null session id becomes "". play and sendVideoInfo
 * encode their body before setting Content-Length. parseScrub and parseScrubMillis share one line
 * parser and differ only in how they round.
 */
package com.nordeza.cast.legacy.v1;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.MediaInfo;
import com.nordeza.cast.legacy.transport.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * Builders and parsers for the v1 HTTP messages.
 */
public final class V1Messages {
    public static final String PATH_SERVER_INFO = "/server-info";
    public static final String PATH_PHOTO = "/photo";
    public static final String PATH_PLAY = "/play";
    public static final String PATH_HEART = "/heart";
    public static final String PATH_RATE = "/rate";
    public static final String PATH_SCRUB = "/scrub";
    public static final String PATH_STOP = "/stop";
    public static final String PATH_ADD_VOLUME = "/add_volume";
    public static final String PATH_SUB_VOLUME = "/sub_volume";
    public static final String PATH_EVENT = "/event";
    public static final String PATH_REVERSE = "/reverse";
    public static final String PATH_PHOTO_CONTROL = "/photo-control";
    public static final String PATH_SEND_VIDEO_INFO = "/send_videoInfo";

    /**
     * Sent verbatim as the value query parameter of /rate: pause uses the zero rate and resume the
     * unit rate.
     */
    public static final String RATE_PLAYING = "1.000000";
    public static final String RATE_PAUSED = "0.000000";

    public static final String CONTENT_TYPE_PARAMETERS = "text/parameters";
    public static final String CONTENT_TYPE_PLIST = "text/x-apple-plist+xml";
    public static final String UPGRADE_PROTOCOL = "PTTH/1.0";
    public static final String PLATFORM = "Android";
    public static final String UA_HAPPYCAST3 = "HappyCast3,1";
    public static final String UA_MEDIA_CONTROL = "MediaControl/1.0";
    public static final String UA_HAPPYCAST_AUDIO = "HappyCast/Audio 1.0";
    /**
     * Sent unchanged as the Mobile-Devices-Version header by serverInfo.
     */
    public static final String MOBILE_DEVICES_VERSION_PLACEHOLDER = "rootProject.ext.configuration.versionName ";

    /**
     * Keys looked up with device.attr. Where several keys can hold the same fact, the helpers
     * below try them in a fixed order and take the first non-empty value.
     */
    public static final String ATTR_CHANNEL_VERSION = "channel_version";
    public static final String ATTR_CHANNEL_VERSION_DOTTED = "channel.version";
    public static final String ATTR_APP_KEY = "appkey";
    public static final String ATTR_APP_ID = "appid";
    public static final String ATTR_CHANNEL = "channel";
    public static final String ATTR_IMEI = "imei";
    public static final String ATTR_IDFA = "idfa";
    public static final String ATTR_HID = "hid";
    public static final String ATTR_CUID = "cuid";
    public static final String ATTR_UID = "uid";
    public static final String ATTR_SCREENCODE = "screencode";
    public static final String ATTR_URL_ID = "lelink.urlid";

    /**
     * Shared by every call to newSessionId(); it holds no per-session state.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Indexed by a 4-bit nibble, so hex output is always uppercase.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private V1Messages() {
    }

    /**
     * Returns a random hexadecimal session id.
     */
    public static String newSessionId() {
        // 16 random bytes become a 32-character uppercase hex id.
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return hex(bytes);
    }

    /**
     * Returns a session id made from the MD5 of the seed and the current time.
     */
    public static String newSessionId(String seed) {
        try {
            // A null seed counts as empty. Appending the current time makes two calls with the
            // same seed give different ids unless they land in the same millisecond. The 16-byte
            // digest again gives 32 hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(((seed == null ? "" : seed) + System.currentTimeMillis()).getBytes(UTF_8));
            return hex(digest);
        } catch (NoSuchAlgorithmException e) {
            // Falls back to a purely random id when the runtime offers no MD5, so callers always
            // get an id.
            return newSessionId();
        }
    }

    /**
     * Builds a {@code GET /server-info} request.
     */
    public static HttpRequest serverInfo(CastDevice device, String sessionId) {
        return HttpRequest.builder("GET", PATH_SERVER_INFO)
                .header("X-LeLink-Platform", PLATFORM)
                .header("X-LeLink-Device-ID", hid(device))
                .header("Content-Length", "0")
                .header("Mobile-Devices-Name", device.name)
                .header("Mobile-Devices-Channel", appKey(device))
                .header("X-LeLink-Send-End", "1")
                .header("Mobile-Devices-Version", MOBILE_DEVICES_VERSION_PLACEHOLDER)
                .header("Mobile-Devices-IDFA", idfa(device))
                .header("Mobile-Devices-CU", cuid(device))
                .header("User-Agent", UA_HAPPYCAST3)
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .build();
    }

    /**
     * Builds a {@code POST /play} request.
     */
    public static HttpRequest play(CastDevice device, MediaInfo media, String sessionId, String urlId) {
        // The body is encoded before the headers are built so Content-Length counts UTF-8 bytes,
        // not chars. A URL holding "é" adds 2 bytes but 1 char.
        byte[] body = playBody(media, urlId).getBytes(UTF_8);
        HttpRequest.Builder builder = HttpRequest.builder("POST", PATH_PLAY)
                .header("Content-Type", CONTENT_TYPE_PARAMETERS)
                .header("Content-Length", String.valueOf(body.length))
                .header("User-Agent", userAgentForPlay(media.mimeType));
        String screencode = screencode(device);
        // The Authorization header is left out entirely, rather than sent empty, when the device
        // has no screencode attribute or it is empty.
        if (screencode.length() > 0) {
            builder.header("Authorization", screencode);
        }
        builder.header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .header("X-LeLink-Platform", PLATFORM)
                .header("Mobile-Devices-Name", device.name)
                .header("Mobile-Devices-IDFA", idfa(device))
                .header("Mobile-Devices-Channel", appKey(device))
                .header("X-LeLink-Device-ID", hid(device))
                .header("Mobile-Devices-CU", cuid(device))
                .header("DeviceType", PLATFORM)
                .body(body);
        return builder.build();
    }

    /**
     * Builds a {@code POST /send_videoInfo} request.
     */
    public static HttpRequest sendVideoInfo(CastDevice device, MediaInfo media, String sessionId, String urlId, String header) {
        // Same byte-count rule as play: the JSON is encoded first and its byte length is sent.
        byte[] body = sendVideoInfoBody(media, urlId, header).getBytes(UTF_8);
        return HttpRequest.builder("POST", PATH_SEND_VIDEO_INFO)
                .header("Content-Type", CONTENT_TYPE_PARAMETERS)
                .header("Content-Length", String.valueOf(body.length))
                .header("User-Agent", userAgentForPlay(media.mimeType))
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .header("X-LeLink-Platform", PLATFORM)
                .header("Mobile-Devices-Name", device.name)
                .header("Mobile-Devices-IDFA", idfa(device))
                .header("Mobile-Devices-Channel", appKey(device))
                .header("X-LeLink-Device-ID", hid(device))
                .header("Mobile-Devices-CU", cuid(device))
                .header("DeviceType", PLATFORM)
                .body(body)
                .build();
    }

    /**
     * Builds only the form body of a {@code /play} request.
     */
    public static String playBody(MediaInfo media, String urlId) {
        // Integer division truncates toward zero: 90500 ms gives 90 and -1500 ms gives -1.
        long startSeconds = media.startPositionMs / 1000L;
        StringBuilder builder = new StringBuilder(160);
        // Each field is one "Name: value" line ending in CRLF, and a final empty CRLF line ends
        // the block. The URL is appended as given, without escaping.
        builder.append("Content-Location: ").append(media.url).append("\r\n")
                .append("Start-Position: ").append(startSeconds).append("\r\n")
                .append("Content-URLID: ").append(urlId == null ? "" : urlId).append("\r\n")
                .append("\r\n");
        return builder.toString();
    }

    /**
     * Builds only the JSON body of a {@code /send_videoInfo} request.
     */
    public static String sendVideoInfoBody(MediaInfo media, String urlId, String header) {
        long startSeconds = media.startPositionMs / 1000L;
        StringBuilder builder = new StringBuilder(192);
        builder.append('{');
        // media.url must not be null, because appendJsonString reads its length. urlId and header
        // are turned into "" when null.
        builder.append("\"mStartPosition\":").append(startSeconds).append(',');
        builder.append("\"playUrl\":");
        appendJsonString(builder, media.url);
        builder.append(',');
        builder.append("\"urlId\":");
        appendJsonString(builder, urlId == null ? "" : urlId);
        builder.append(',');
        builder.append("\"header\":");
        appendJsonString(builder, header == null ? "" : header);
        builder.append('}');
        return builder.toString();
    }

    public static HttpRequest pause(CastDevice device, String sessionId) {
        return rate(device, sessionId, RATE_PAUSED);
    }

    public static HttpRequest resume(CastDevice device, String sessionId) {
        return rate(device, sessionId, RATE_PLAYING);
    }

    /**
     * The rate travels in the query string with an empty body. The User-Agent depends on the
     * device's channel version, unlike the other control requests, which use a fixed agent.
     */
    private static HttpRequest rate(CastDevice device, String sessionId, String rate) {
        return HttpRequest.builder("POST", PATH_RATE + "?value=" + rate)
                .header("Content-Length", "0")
                .header("User-Agent", controlUserAgent(device))
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .build();
    }

    public static HttpRequest seek(CastDevice device, String sessionId, long positionMs) {
        // Negative positions are clamped to 0 before truncating to whole seconds, so 125999 ms
        // gives position=125 and -300 ms gives 0.
        long seconds = Math.max(0, positionMs) / 1000L;
        return HttpRequest.builder("POST", PATH_SCRUB + "?position=" + seconds)
                .header("Content-Length", "0")
                .header("User-Agent", UA_MEDIA_CONTROL)
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .build();
    }

    public static HttpRequest stop(CastDevice device, String sessionId) {
        return HttpRequest.builder("POST", PATH_STOP)
                .header("Content-Length", "0")
                .header("User-Agent", UA_MEDIA_CONTROL)
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .build();
    }

    public static HttpRequest volumeUp(CastDevice device, String sessionId) {
        return HttpRequest.builder("POST", PATH_ADD_VOLUME)
                .header("User-Agent", UA_HAPPYCAST3)
                .header("Content-Length", "0")
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .build();
    }

    public static HttpRequest volumeDown(CastDevice device, String sessionId) {
        return HttpRequest.builder("POST", PATH_SUB_VOLUME)
                .header("User-Agent", UA_HAPPYCAST3)
                .header("Content-Length", "0")
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .build();
    }

    public static HttpRequest scrubQuery(CastDevice device, String sessionId) {
        return HttpRequest.builder("GET", PATH_SCRUB)
                .header("Content-Type", CONTENT_TYPE_PLIST)
                .header("Content-Length", "0")
                .header("User-Agent", UA_MEDIA_CONTROL)
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .build();
    }

    /**
     * Asks the receiver to upgrade this connection to the protocol in UPGRADE_PROTOCOL, marked
     * with purpose "event".
     */
    public static HttpRequest reverse(CastDevice device, String sessionId) {
        return HttpRequest.builder("POST", PATH_REVERSE)
                .header("Upgrade", UPGRADE_PROTOCOL)
                .header("Connection", "Upgrade")
                .header("X-Apple-Purpose", "event")
                .header("Content-Length", "0")
                .header("User-Agent", UA_MEDIA_CONTROL)
                .header("X-LeLink-Session-ID", sessionId == null ? "" : sessionId)
                .build();
    }

    /**
     * Index 0 is the duration and index 1 the position, each rounded up to whole seconds.
     * "duration: 120.5" and "position: 30.2" give {121, 31}. A missing or unparsable field is -1,
     * and null means neither key was found.
     */
    public static long[] parseScrub(byte[] body) {
        double[] seconds = parseScrubSeconds(body);
        if (seconds == null) return null;
        return new long[]{ceilSeconds(seconds[0]), ceilSeconds(seconds[1])};
    }

    /**
     * Same layout as parseScrub but in rounded milliseconds: 120.5 and 30.2 seconds give {120500,
     * 30200}.
     */
    public static long[] parseScrubMillis(byte[] body) {
        double[] seconds = parseScrubSeconds(body);
        if (seconds == null) return null;
        return new long[]{toMillis(seconds[0]), toMillis(seconds[1])};
    }

    private static double[] parseScrubSeconds(byte[] body) {
        if (body == null || body.length == 0) return null;
        String text = new String(body, UTF_8);
        // Accepts both CRLF and bare LF line endings.
        String[] lines = text.split("\r?\n");
        double duration = -1d;
        double position = -1d;
        boolean found = false;
        for (String line : lines) {
            String trimmed = line.trim();
            int colon = trimmed.indexOf(':');
            // Skips lines with no colon or with a colon first. Only the first colon splits, so a
            // value may itself contain colons.
            if (colon <= 0) continue;
            String key = trimmed.substring(0, colon).trim();
            String value = trimmed.substring(colon + 1).trim();
            // Keys match case-insensitively, and a later line with the same key overwrites an
            // earlier one.
            if (key.equalsIgnoreCase("duration")) {
                duration = parseDouble(value, -1d);
                found = true;
            } else if (key.equalsIgnoreCase("position")) {
                position = parseDouble(value, -1d);
                found = true;
            }
        }
        // found turns true even when a value fails to parse. "position: abc" alone yields {-1,
        // -1}, not null.
        if (!found) return null;
        return new double[]{duration, position};
    }

    private static double parseDouble(String value, double fallback) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long ceilSeconds(double seconds) {
        // Negative values, including the -1 sentinel, map to -1. Math.ceil(4.01) gives 5.
        return seconds < 0 ? -1L : (long) Math.ceil(seconds);
    }

    private static long toMillis(double seconds) {
        // Math.round rounds half up: 1.2345 s becomes 1235 ms.
        return seconds < 0 ? -1L : Math.round(seconds * 1000d);
    }

    public static String screencode(CastDevice device) {
        // An empty attribute is returned as is. Only null is turned into "".
        return valueOr(device.attr(ATTR_SCREENCODE), "");
    }

    public static String controlUserAgent(CastDevice device) {
        String version = channelVersion(device);
        // A substring match, so any channel version containing either listed string, with or
        // without a prefix or suffix, gets the first agent.
        return version.contains("5.0.1.6") || version.contains("5.2.1.1")
                ? UA_HAPPYCAST3 : UA_MEDIA_CONTROL;
    }

    /**
     * The underscore key wins over the dotted key when both are set.
     */
    public static String channelVersion(CastDevice device) {
        return firstNonEmpty(
                device.attr(ATTR_CHANNEL_VERSION),
                device.attr(ATTR_CHANNEL_VERSION_DOTTED));
    }

    public static String appKey(CastDevice device) {
        // Tried in the order appid, appkey, channel, and "" if all are empty.
        return firstNonEmpty(device.attr(ATTR_APP_ID), device.attr(ATTR_APP_KEY), device.attr(ATTR_CHANNEL));
    }

    public static String idfa(CastDevice device) {
        return firstNonEmpty(device.attr(ATTR_IDFA), device.attr(ATTR_IMEI));
    }

    public static String hid(CastDevice device) {
        // Falls back to the device's own id when no hid attribute is set.
        return firstNonEmpty(device.attr(ATTR_HID), device.id);
    }

    public static String cuid(CastDevice device) {
        return firstNonEmpty(device.attr(ATTR_CUID), device.attr(ATTR_UID));
    }

    public static String userAgentForPlay(String mimeType) {
        // Lowercasing with Locale.US avoids locale-specific case rules, so "AUDIO/MPEG" still
        // matches "audio/". A null MIME type counts as non-audio.
        String lower = mimeType == null ? "" : mimeType.toLowerCase(Locale.US);
        return lower.startsWith("audio/") ? UA_HAPPYCAST_AUDIO : UA_MEDIA_CONTROL;
    }

    public static String hex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF undoes sign extension: byte -85 becomes 171, written as "AB" (high
            // nibble first).
            int v = bytes[i] & 0xFF;
            chars[i * 2] = HEX[v >>> 4];
            chars[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(chars);
    }

    public static String urlEncode(String value) {
        String safe = value == null ? "" : value;
        try {
            // Form encoding, so a space becomes "+" and "&" becomes "%26". A null value encodes as
            // "".
            return URLEncoder.encode(safe, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only guards the checked
            // exception.
            return value == null ? "" : value;
        }
    }

    /**
     * Used by methods declared above, and set during class initialization before any of them can
     * run.
     */
    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * Returns the first argument that is neither null nor empty, otherwise "". The identity
     * helpers therefore never return null.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && value.length() > 0) return value;
        }
        return "";
    }

    private static void appendJsonString(StringBuilder builder, String value) {
        builder.append('"');
        // Escapes the quote, the backslash and the three common whitespace controls by name. Every
        // other char is copied unchanged, non-ASCII included.
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                    if (ch < 0x20) {
                        builder.append(String.format(Locale.US, "\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
            }
        }
        builder.append('"');
    }

    private static String valueOr(String value, String fallback) {
        // Unlike firstNonEmpty, this keeps an empty string as is.
        return value == null ? fallback : value;
    }
}
