/*
 * Produces the DIDL-Lite metadata string for one media item from a URL, a MIME type and a title.
 * The constructors check the URL and normalise the other two values. toXml assembles the document
 * by appending fixed markup to the title, the protocolInfo and the URL, passing those three values
 * through XmlSupport.escape. Static factories combine construction and toXml in one call.
 */
package com.nordeza.cast.dlna;

import com.nordeza.cast.core.MediaInfo;

/**
 * 生成 AVTransport {@code SetAVTransportURI} 所需的 {@code CurrentURIMetaData}。
 *
 * <p>根据要播放媒体的 {@link MediaInfo} 构建紧凑的 {@code urn:schemas-upnp-org:
 * metadata-1-0/DIDL-Lite/} DIDL-Lite 片段。播放一个 {@code <item>}，其唯一
 * {@code <res>} 指向媒体 URL。MIME 类型派生出 DLNA {@code protocolInfo}
 * （http‑get:*:{@code mime}:*）。
 *
 * <p>标题、MIME 类型与 URL 会被转义/规范化，因此返回的 XML 总是良构的。
 * 本类是纯数据：不依赖 Android 与 UPnP 库，可在普通 JVM 上直接测试。
 */
public final class DidlLite {

    public static final String DIDL_NS = "urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/";
    public static final String DC_NS = "http://purl.org/dc/elements/1.1/";
    public static final String UPNP_NS = "urn:schemas-upnp-org:metadata-1-0/upnp/";

    /** 回退 MIME 类型，用于缺省或为空时。 */
    public static final String DEFAULT_MIME = "video/mp4";

    /** UPnP class 常量。 */
    public static final String VIDEO_ITEM = "object.item.videoItem";

    private final String url;
    private final String mimeType;
    private final String title;

    public DidlLite(MediaInfo info) {
        // A null MediaInfo leads to a null url, so this path ends in the IllegalArgumentException
        // below.
        this(info == null ? null : info.url,
                info == null ? null : info.mimeType,
                info == null ? null : info.title);
    }

    public DidlLite(String url, String mimeType, String title) {
        // A whitespace-only URL is rejected, but an accepted URL is stored as given, without
        // trimming.
        if (url == null || url.trim().length() == 0) {
            throw new IllegalArgumentException("url is empty");
        }
        this.url = url;
        this.mimeType = normalizeMime(mimeType);
        // A missing title becomes an empty string, which renders as an empty dc:title element.
        this.title = title == null ? "" : title;
    }

    // ------------------------------------------------------------------ 工厂

    public static DidlLite forMedia(MediaInfo info) {
        return new DidlLite(info);
    }

    public static DidlLite of(String url, String mimeType, String title) {
        return new DidlLite(url, mimeType, title);
    }

    /**
     * 便捷工厂：直接返回元数据 XML（url 为空时抛出 IllegalArgumentException）。
     */
    public static String build(MediaInfo info) {
        return forMedia(info).toXml();
    }

    public static String build(String url, String mimeType, String title) {
        return of(url, mimeType, title).toXml();
    }

    // ------------------------------------------------------------------ 访问器

    public String url() {
        return url;
    }

    public String mimeType() {
        return mimeType;
    }

    public String title() {
        return title;
    }

    /** 此媒体项的 DLNA protocolInfo，如 {@code http-get:*:video/mp4:*}。 */
    public String protocolInfo() {
        return protocolInfo(mimeType);
    }

    public static String protocolInfo(String mimeType) {
        // The MIME value is normalised here too, so protocolInfo("video/mp4; codecs=x") gives
        // "http-get:*:video/mp4:*" and protocolInfo(null) gives "http-get:*:video/mp4:*".
        return "http-get:*:" + normalizeMime(mimeType) + ":*";
    }

    // ------------------------------------------------------------------ 输出

    /** 返回 AVTransport {@code CurrentURIMetaData} 的 DIDL-Lite XML。 */
    public String toXml() {
        StringBuilder sb = new StringBuilder(320);
        sb.append("<DIDL-Lite xmlns=\"").append(DIDL_NS).append('"');
        sb.append(" xmlns:dc=\"").append(DC_NS).append('"');
        sb.append(" xmlns:upnp=\"").append(UPNP_NS).append("\">");

        // The item id, parentID and restricted values are constants, so every document produced
        // has the same item attributes.
        sb.append("<item id=\"0\" parentID=\"-1\" restricted=\"1\">");

        // The upnp:class is always the video item class, whatever the MIME type.
        sb.append("<dc:title>").append(XmlSupport.escape(title)).append("</dc:title>");
        sb.append("<upnp:class>").append(VIDEO_ITEM).append("</upnp:class>");

        final String pi = protocolInfo();
        sb.append("<res protocolInfo=\"").append(XmlSupport.escape(pi)).append("\">")
                .append(XmlSupport.escape(url))
                .append("</res>");

        sb.append("</item></DIDL-Lite>");
        return sb.toString();
    }

    /** {@link #toXml()} 的别名。 */
    public String xml() {
        return toXml();
    }

    // ------------------------------------------------------------------ 工具

    private static String normalizeMime(String mimeType) {
        String m = mimeType == null ? "" : mimeType.trim();
        if (m.length() == 0) {
            return DEFAULT_MIME;
        }
        // 去掉 MIME 参数（如 "video/mp4; charset=utf-8" -> "video/mp4"）以保持 protocolInfo 简洁。
        int semi = m.indexOf(';');
        if (semi >= 0) {
            // Only the part before the first semicolon is kept. An input such as ";x" leaves an
            // empty string, which then falls back to DEFAULT_MIME.
            m = m.substring(0, semi).trim();
        }
        return m.length() == 0 ? DEFAULT_MIME : m;
    }

    @Override
    public String toString() {
        return "DidlLite{" + title + ", " + mimeType + ", " + url + "}";
    }
}
