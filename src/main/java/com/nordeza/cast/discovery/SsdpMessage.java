/*
 * Builds SSDP M-SEARCH request text and bytes, and parses received datagrams into an immutable
 * start line plus a map of lower-cased headers. Bytes are decoded as UTF-8 and line endings are
 * normalised before splitting. Only messages whose start line begins with "HTTP/" are accepted,
 * and parsing stops at the first blank line. The accessors read from that map, and uuid() and
 * deviceId() derive identifiers from the USN header by cutting at "::" and then removing the
 * "uuid:" prefix.
 */
package com.nordeza.cast.discovery;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * SSDP 报文构造与解析。纯 Java：仅产出/消费字符串，不触网，便于单测。
 *
 * <p>SSDP 本质是"贴着 HTTP 口子的 UDP"：M-SEARCH 与 NOTIFY / 2xx 应答都是
 * HTTP 样式的起始行 + 头部。这里用一个轻量、宽容的解析器，把 CRLF / LF /
 * CR 统统规范成 LF 再切，兼容各家电视偏离规范的换行。头部名一律小写，方便
 * 大小写不敏感的查找。</p>
 */
public final class SsdpMessage {

    public static final String MULTICAST_ADDRESS = "239.255.255.250";
    public static final int PORT = 1900;

    /** 找所有媒体渲染器 —— 最常用的搜索目标。 */
    public static final String ST_MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    /** 找所有根设备（兜底搜索）。 */
    public static final String ST_ROOT_DEVICE = "upnp:rootdevice";

    /** AVTransport 服务类型。 */
    public static final String SERVICE_AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    /** M-SEARCH 默认的 MX（最大等待秒数）。 */
    public static final int MX = 3;

    private static final String USER_AGENT = "DMP/2.5.8, UPnP/1.0, CastSDK/1.0";

    public final String startLine;                 // 如 "HTTP/1.1 200 OK"
    public final Map<String, String> headers;      // 键小写

    private SsdpMessage(String startLine, Map<String, String> headers) {
        this.startLine = startLine;
        // Callers get a read-only view, so the public headers field cannot be changed through this
        // object.
        this.headers = Collections.unmodifiableMap(headers);
    }

    // ----------------------------------------------------------------- 构造

    /** 组装一条 M-SEARCH 报文（UDP 目的地址/端口由调用方决定，即组播 239.255.255.250:1900）。 */
    public static String buildSearch(String searchTarget, int mx) {
        // A zero or negative mx falls back to MX, so buildSearch(st, 0) emits "MX: 3".
        int wait = mx > 0 ? mx : MX;
        // A null target still produces a syntactically complete request with an empty "ST: " line.
        String st = searchTarget != null ? searchTarget : "";
        StringBuilder sb = new StringBuilder(256);
        // Each line ends in CRLF, and the final bare CRLF marks the end of the headers. Without
        // it, a receiver would not see a complete request.
        sb.append("M-SEARCH * HTTP/1.1\r\n")
                .append("HOST: ").append(MULTICAST_ADDRESS).append(':').append(PORT).append("\r\n")
                .append("MAN: \"ssdp:discover\"\r\n")
                .append("MX: ").append(wait).append("\r\n")
                .append("ST: ").append(st).append("\r\n")
                .append("USER-AGENT: ").append(USER_AGENT).append("\r\n")
                .append("\r\n");
        return sb.toString();
    }

    /** UTF-8 编码的 M-SEARCH 报文字节。 */
    public static byte[] buildSearchBytes(String searchTarget, int mx) {
        String s = buildSearch(searchTarget, mx);
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException unreachable) {
            return s.getBytes();
        }
    }

    // ----------------------------------------------------------------- 解析

    /** 解析一个接收到的 SSDP 数据报；空数据 / 显然非法时 -> null。 */
    public static SsdpMessage parse(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        return parse(data, 0, data.length);
    }

    /** 解析缓冲区中 [offset, offset+length) 这一段 SSDP 数据报。 */
    public static SsdpMessage parse(byte[] data, int offset, int length) {
        // This rejects null buffers, empty lengths and any range that does not lie inside the
        // array, returning null instead of throwing.
        if (data == null || length <= 0 || offset < 0 || offset + length > data.length) {
            return null;
        }
        String text;
        try {
            text = new String(data, offset, length, "UTF-8");
        } catch (UnsupportedEncodingException unreachable) {
            text = new String(data, offset, length);
        }
        return parse(text);
    }

    /** 解析一段 SSDP 文本。格式非法返回 null。 */
    public static SsdpMessage parse(String text) {
        if (text == null) {
            return null;
        }
        // 把所有换行统一成 LF，兼容 CRLF / LF / CR。
        String norm = text.replace("\r\n", "\n").replace('\r', '\n');
        // The -1 limit keeps trailing empty strings, so a terminating blank line is still seen as
        // one.
        String[] lines = norm.split("\n", -1);

        int i = 0;
        // 跳过开头的空行（若有）
        while (i < lines.length && lines[i].trim().length() == 0) {
            i++;
        }
        if (i >= lines.length) {
            return null;
        }

        String rawStart = lines[i].trim();
        // 起始行必须像 HTTP 应答；否则不接受。
        String startUp = rawStart.toUpperCase(Locale.US);
        // Request lines such as "NOTIFY * HTTP/1.1" or "M-SEARCH * HTTP/1.1" fail this test, so
        // parse returns null for them.
        if (!(startUp.startsWith("HTTP/"))) {
            return null;
        }

        Map<String, String> headers = new LinkedHashMap<>();
        i++;
        for (; i < lines.length; i++) {
            String line = lines[i];
            if (line == null || line.trim().length() == 0) {
                // Lines after the first blank one, such as a body, are never read.
                break; // 空行表示头部结束
            }
            int colon = line.indexOf(':');
            // Lines with no colon, or starting with one, are skipped rather than failing the whole
            // message.
            if (colon <= 0) {
                continue; // 不影响的非头部噪声
            }
            String name = line.substring(0, colon).trim().toLowerCase(Locale.US);
            String value = line.substring(colon + 1).trim();
            if (name.length() > 0) {
                // When a header name repeats, the later value replaces the earlier one, while the
                // LinkedHashMap keeps the first position.
                headers.put(name, value);
            }
        }
        return new SsdpMessage(rawStart, headers);
    }

    // ----------------------------------------------------------------- 访问

    /** 取头部字段值（名字大小写不敏感）；缺失时返回 null。 */
    public String header(String name) {
        if (name == null) {
            return null;
        }
        // Keys were stored lower-cased in parse, so lower-casing the query makes lookup
        // case-insensitive, e.g. "LOCATION" finds "location".
        return headers.get(name.toLowerCase(Locale.US));
    }

    /** 起始行是 HTTP 200 应答（即 M-SEARCH 的单播应答）？ */
    public boolean isResponse() {
        String up = startLine.toUpperCase(Locale.US);
        if (!up.startsWith("HTTP/")) {
            return false;
        }
        // startLine is already trimmed, so parts[0] is never empty. For "HTTP/1.1 200 OK",
        // parts[1] is "200".
        String[] parts = startLine.split("\\s+");
        // "HTTP/1.1 200 OK"
        return parts.length >= 2 && "200".equals(parts[1]);
    }

    public String location() {
        return header("location");
    }

    /** 原始 USN 字段；格式通常为 "uuid:&lt;uuid&gt;::&lt;urn&gt;" 或仅 uuid 部分。 */
    public String usn() {
        return header("usn");
    }

    public String st() {
        return header("st");
    }

    public String nt() {
        return header("nt");
    }

    public String server() {
        return header("server");
    }

    /** 从 USN 取出 "::" 之前的部分（保留可能存在的 "uuid:" 前缀，两侧 trim）。未知返回 ""。 */
    public String uuid() {
        String u = usn();
        if (u == null) {
            return "";
        }
        // For "uuid:abc::urn:schemas-upnp-org:device:MediaRenderer:1" this keeps "uuid:abc".
        // Without "::" the whole USN is used.
        int idx = u.indexOf("::");
        String uuid = idx >= 0 ? u.substring(0, idx) : u;
        return uuid.trim();
    }

    /** deviceId = uuid 去掉前缀 "uuid:"（trim 两侧）。 */
    public String deviceId() {
        return stripUuid(uuid());
    }

    /** 去掉 "uuid:" 前缀并 trim；无前缀也照样 trim 返回。 */
    static String stripUuid(String id) {
        if (id == null) {
            return "";
        }
        String s = id.trim();
        // The prefix test ignores case, so "UUID: abc" becomes "abc".
        if (s.toLowerCase(Locale.US).startsWith("uuid:")) {
            s = s.substring(5).trim();
        }
        return s;
    }
}
