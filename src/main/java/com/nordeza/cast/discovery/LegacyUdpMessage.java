/*
 * Builds the fixed UDP search probe and parses replies into a field map, then into a CastDevice. A
 * reply is accepted only if it contains the response marker; its JSON object is then looked for on
 * the third line, then on any line from its first '{', then in the whole text from the first '{',
 * and handed to MiniJson. The resulting map is kept twice, as given and with lower-cased keys, so
 * value() can look names up without regard to case. toDevice() reads aliases through value() and
 * chooses LEGACY_V2 when a lelinkport is given and otherwise LEGACY_V1 when an airplay port is
 * given. Bad input to the parse methods gives null rather than an exception.
 */
package com.nordeza.cast.discovery;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastProtocol;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parser for the legacy UDP 25353 broadcast/probe frame.
 */
public final class LegacyUdpMessage {
    public static final String BROADCAST_ADDRESS = "255.255.255.255";
    public static final int PORT = 25353;
    /**
     * Sent as the "ver" field of the search body in REQUEST.
     */
    public static final String PROTOCOL_VERSION = "31899";
    public static final String REQUEST_MAGIC = "PTBL";
    /**
     * parse(String) only checks that this text occurs somewhere in the reply, not that it opens
     * the first line.
     */
    public static final String RESPONSE_MAGIC = "LBTP";

    /**
     * Two CRLF-terminated header lines and then the JSON body on the third line; parse() tries
     * index 2 first because replies are read with the same layout.
     */
    private static final String REQUEST =
        "magic-number:PTBL\r\nxor-key:0000\r\n" +
        "{\"type\":\"search\",\"ver\":\"" + PROTOCOL_VERSION + "\",\"sign\":\"\",\"md5\":\"\"}";

    private final Map<String, String> fields;
    /**
     * Keys lower-cased with Locale.US; when two keys differ only by case, the one iterated later
     * overwrites the earlier here, while fields keeps both.
     */
    private final Map<String, String> lowerFields;

    private LegacyUdpMessage(Map<String, String> fields) {
        // Copied before wrapping, so later changes to the parser's map do not show through
        // fields().
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<String, String>(fields));
        Map<String, String> lower = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            // Null keys stay in fields but are left out of the lookup map.
            if (entry.getKey() != null) {
                lower.put(entry.getKey().toLowerCase(Locale.US), entry.getValue());
            }
        }
        lowerFields = Collections.unmodifiableMap(lower);
    }

    public static byte[] requestBytes() {
        try {
            // UTF-8 is always available on the JVM; the fallback only satisfies the checked
            // exception.
            return requestText().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return requestText().getBytes();
        }
    }

    public static String requestText() {
        return REQUEST;
    }

    public static LegacyUdpMessage parse(byte[] packet) {
        if (packet == null || packet.length == 0) {
            return null;
        }
        return parse(packet, 0, packet.length);
    }

    public static LegacyUdpMessage parse(byte[] packet, int offset, int length) {
        // Rejects a negative offset, a non-positive length and a range that runs past the end of
        // the array.
        if (packet == null || length <= 0 || offset < 0 || offset + length > packet.length) {
            return null;
        }
        String text;
        try {
            text = new String(packet, offset, length, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            text = new String(packet, offset, length);
        }
        return parse(text);
    }

    public static LegacyUdpMessage parse(String text) {
        if (text == null || text.indexOf(RESPONSE_MAGIC) < 0) {
            return null;
        }
        // CRLF and lone CR both become LF, and the -1 limit keeps trailing empty strings; e.g.
        // "a\r\nb\r\n{\"k\":\"v\"}" splits into three lines, with the object at index 2.
        String[] lines = text.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
        Map<String, String> parsed = null;
        if (lines.length > 2) {
            parsed = MiniJson.parseObject(cleanJsonLine(lines[2]));
        }
        if (parsed == null) {
            // Second attempt: the first line whose text from its '{' to the line end parses wins.
            for (String line : lines) {
                int brace = line.indexOf('{');
                if (brace >= 0) {
                    parsed = MiniJson.parseObject(cleanJsonLine(line.substring(brace)));
                    if (parsed != null) {
                        break;
                    }
                }
            }
        }
        // Third attempt covers an object that spans several lines.
        if (parsed == null) {
            int brace = text.indexOf('{');
            if (brace >= 0) {
                parsed = MiniJson.parseObject(cleanJsonLine(text.substring(brace)));
            }
        }
        if (parsed == null) {
            return null;
        }
        return new LegacyUdpMessage(parsed);
    }

    public Map<String, String> fields() {
        return fields;
    }

    /**
     * Names are tried in order; a blank value is skipped so a later alias can supply one, and the
     * result is trimmed and never null.
     */
    public String value(String... names) {
        if (names == null) {
            return "";
        }
        for (String name : names) {
            if (name == null) {
                continue;
            }
            String value = lowerFields.get(name.toLowerCase(Locale.US));
            if (value != null && value.trim().length() > 0) {
                return value.trim();
            }
        }
        return "";
    }

    public CastDevice toDevice(String fallbackHost) {
        String port = trim(value("lelinkport"));
        String airplayPort = trim(value("airplay"));
        CastProtocol protocol;
        // lelinkport takes priority: with both ports present the device gets LEGACY_V2 only,
        // though both ports are still stored as attributes.
        if (port.length() > 0) {
            protocol = CastProtocol.LEGACY_V2;
        } else if (airplayPort.length() > 0) {
            protocol = CastProtocol.LEGACY_V1;
        } else {
            return null;
        }

        // fallbackHost is used only when deviceip, ip and host are all blank; if it is blank too
        // the host is "".
        String host = firstNonEmpty(value("deviceip"), value("ip"), value("host"), fallbackHost);
        String uid = trim(value("u", "uid"));
        String mac = trim(value("mac", "devicemac"));
        // Identity falls back from uid to MAC to host; e.g. no u/uid and a mac of "aa:bb" gives id
        // "aa:bb".
        String id = firstNonEmpty(uid, mac, host);
        String name = trim(value("devicename", "dev_name", "name"));
        String packageName = trim(value("packagename"));
        String vv = trim(value("vv"));

        CastDevice.Builder builder = CastDevice.builder()
            .id(id)
            .name(name)
            .ip(host)
            .protocol(protocol);
        // Blank values add no attribute, so only fields present in the reply appear on the device.
        put(builder, "lelink.port", port);
        put(builder, "airplay.port", airplayPort);
        put(builder, "mac", mac);
        put(builder, "receiver.package", packageName);
        put(builder, "lelink.uid", uid);
        put(builder, "lelink.vv", vv);
        return builder.build();
    }

    private static String cleanJsonLine(String line) {
        if (line == null) {
            return null;
        }
        String cleaned = line.trim();
        // Drops a leading byte-order mark so the text handed to MiniJson starts with '{'.
        if (cleaned.length() > 0 && cleaned.charAt(0) == '\uFEFF') {
            cleaned = cleaned.substring(1).trim();
        }
        return cleaned;
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Null and whitespace-only entries are skipped; "" when none has text.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && value.trim().length() > 0) {
                return value.trim();
            }
        }
        return "";
    }

    private static void put(CastDevice.Builder builder, String key, String value) {
        if (value != null && value.length() > 0) {
            builder.attr(key, value);
        }
    }
}
