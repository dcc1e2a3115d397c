/*
 * Reads a UPnP device description document into a DlnaDescription. String, byte and stream inputs
 * all build an InputSource, and parseSource does the shared work. parseSource checks for a root
 * element named "root" that contains a device element. It reads the device fields, preferring
 * direct children, and resolves a base URL from URLBase and the location. It then keeps the first
 * AVTransport and the first RenderingControl service found anywhere in the tree, making their URLs
 * absolute against that base.
 */
package com.nordeza.cast.dlna;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * 解析 UPnP 设备描述 XML（渲染器根描述）为 {@link DlnaDescription}。
 *
 * <p>提取 friendlyName / UDN / modelName 与两项受关注的服务：
 * AVTransport v1（派送时使用它的控制 URL）与 RenderingControl（音量/静音）。
 * 相对 URL 会根据传入的 {@code locationUrl} 与文档自身 {@code <URLBase>} 解析为绝对地址。
 *
 * <p>本类为纯数据：只做字符串与 {@link XmlSupport}。用 {@link #parse(String, String)}
 * 或 {@link #parse(InputStream, String)} 解析。
 *
 * <p>命名空间宽容：匹配时只看元素 local-name，带或不带 UPnP namespace 的文档都能处理。
 */
public final class DlnaDescriptionParser {

    private DlnaDescriptionParser() {
    }

    /** 解析字符串形式的描述 XML 文本。 */
    public static DlnaDescription parse(String xml, String locationUrl) throws IOException {
        if (xml == null) {
            throw new IOException("Empty device description");
        }
        // 若存在 BOM 则裁掉
        int off = 0;
        // A leading U+FEFF is cut from String input before parsing. The byte and stream paths do
        // not do this step.
        if (xml.length() > 0 && xml.charAt(0) == '\uFEFF') {
            off = 1;
        }
        InputSource is = new InputSource(new StringReader(xml.substring(off)));
        return parseSource(is, locationUrl);
    }

    public static DlnaDescription parse(String xml) throws IOException {
        return parse(xml, null);
    }

    /** 解析原始字节形式的描述 XML。 */
    public static DlnaDescription parse(byte[] xmlBytes, String locationUrl) throws IOException {
        if (xmlBytes == null || xmlBytes.length == 0) {
            throw new IOException("Empty device description");
        }
        // Empty byte arrays are rejected here, before any XML parsing.
        return parse(new ByteArrayInputStream(xmlBytes), locationUrl);
    }

    /** 从流解析描述 XML。 */
    public static DlnaDescription parse(InputStream in, String locationUrl) throws IOException {
        if (in == null) {
            throw new IOException("Empty device description");
        }
        InputSource is = new InputSource(in);
        return parseSource(is, locationUrl);
    }

    public static DlnaDescription parseXml(String xml, String locationUrl) throws IOException {
        return parse(xml, locationUrl);
    }

    private static DlnaDescription parseSource(InputSource is, String locationUrl) throws IOException {
        // Elements are matched by local name from here on, so prefixed and unprefixed documents
        // give the same result.
        Element root = XmlSupport.parse(is, true).getDocumentElement();
        if (root == null || !"root".equals(XmlSupport.localName(root))) {
            throw new IOException("Not a UPnP device description: missing <root>");
        }

        Element device = XmlSupport.firstByLocalName(root, "device");
        if (device == null) {
            throw new IOException("Not a UPnP device description: missing <device>");
        }

        // 设备字段：优先取直接子元素——内嵌 device 自身的 friendlyName 不应
        // 污染顶层设备的值；缺失时回退到宽松的递归查找。
        String friendlyName = XmlSupport.directChildText(device, "friendlyName");
        String udn = XmlSupport.directChildText(device, "UDN");
        String modelName = XmlSupport.directChildText(device, "modelName");
        if (friendlyName.length() == 0) {
            friendlyName = textOfFirst(root, "friendlyName");
        }
        if (udn.length() == 0) {
            udn = textOfFirst(root, "UDN");
        }
        if (modelName.length() == 0) {
            modelName = textOfFirst(root, "modelName");
        }

        // 基础 URL：文档的 <URLBase> 优先，locationUrl 作回退；相对服务 URL 都依此解析。
        String base = resolveBase(locationUrl, textOfFirst(root, "URLBase"));

        // 遍历整棵树中所有 <service> 元素（包括嵌套 <deviceList> 里的），按 local-name 匹配，
        // 每种服务类型取第一个。
        DlnaDescription.ServiceInfo av = null;
        DlnaDescription.ServiceInfo rc = null;
        for (Element svc : XmlSupport.allByLocalName(root, "service")) {
            String type = XmlSupport.directChildText(svc, "serviceType");
            // The null checks make the first matching service win, so a later one of the same type
            // in a nested device is ignored.
            if (DlnaDescription.AV_TRANSPORT_1.equals(type) && av == null) {
                av = readService(svc, base);
            } else if (DlnaDescription.RENDERING_CONTROL_1.equals(type) && rc == null) {
                rc = readService(svc, base);
            }
            // 其他服务（ConnectionManager 等）在此不关注。
        }

        // The location is stored as passed, not as the resolved base; a null location becomes "".
        return new DlnaDescription(locationUrl, friendlyName, udn, modelName, av, rc);
    }

    private static DlnaDescription.ServiceInfo readService(Element svc, String base) {
        // 服务子元素直接位于 <service> 之下。
        String scpd = resolveUrl(base, XmlSupport.directChildText(svc, "SCPDURL"));
        String control = resolveUrl(base, XmlSupport.directChildText(svc, "controlURL"));
        String eventSub = resolveUrl(base, XmlSupport.directChildText(svc, "eventSubURL"));
        return new DlnaDescription.ServiceInfo(
                XmlSupport.directChildText(svc, "serviceType"),
                XmlSupport.directChildText(svc, "serviceId"),
                scpd, control, eventSub);
    }

    private static String textOfFirst(Element scope, String localName) {
        Element n = XmlSupport.firstByLocalName(scope, localName);
        return n == null ? "" : XmlSupport.text(n);
    }

    /** 用 <URLBase>（如非空）或描述 URL 解析出文档基础。返回可作为 URL 基址的字符串。 */
    static String resolveBase(String locationUrl, String urlBase) {
        String loc = locationUrl == null ? "" : locationUrl.trim();
        String base = urlBase == null ? "" : urlBase.trim();
        if (base.length() == 0) {
            return loc;
        }
        try {
            // 绝对的 <URLBase> 自成（已规范化）的基址。
            return new URL(base).toString();
        } catch (MalformedURLException e) {
            // 是相对的 <URLBase>：针对描述 URL 解析。
        }
        if (loc.length() == 0) {
            return base;
        }
        try {
            return new URL(new URL(loc), base).toString();
        } catch (MalformedURLException e) {
            // 无法解析时退回描述 URL。
            return loc;
        }
    }

    /**
     * 把服务/控制 URL 相对于 {@code base} 解析为绝对地址字符串。
     *
     * <p>若已是绝对 http(s) URL、{@code base} 为空，或相对路径无法解析，则返回 trim 后的输入
     * （宽容，不抛出）。
     */
    static String resolveUrl(String base, String raw) {
        String val = raw == null ? "" : raw.trim();
        if (val.length() == 0) {
            return "";
        }
        // 已是绝对 http(s) URL 了——保持不变。
        if (isAbsoluteHttpUrl(val)) {
            return val;
        }
        if (base == null || base.length() == 0) {
            return val; // 无法解析；返回原值。
        }
        try {
            return new URL(new URL(base), val).toString();
        } catch (MalformedURLException e) {
            return val;
        }
    }

    private static boolean isAbsoluteHttpUrl(String s) {
        String lower = s.toLowerCase(Locale.US);
        if (!(lower.startsWith("http://") || lower.startsWith("https://"))) {
            return false;
        }
        try {
            URL u = new URL(s);
            String p = u.getProtocol();
            return "http".equalsIgnoreCase(p) || "https".equalsIgnoreCase(p);
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
