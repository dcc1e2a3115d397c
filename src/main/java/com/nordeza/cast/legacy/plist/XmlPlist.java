package com.nordeza.cast.legacy.plist;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.bouncycastle.util.encoders.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * A codec for the Apple XML property-list (plist XML) format:
 * {@code Map<String,Object>} / {@code List<Object>} / {@code String} /
 * {@code byte[]} / {@code Date} / ints and reals / booleans.
 *
 * <h2>Supported element vocabulary (the complete set, nothing more)</h2>
 * {@code <plist version="1.0">}, {@code <dict>}, {@code <key>},
 * {@code <array>}, {@code <string>}, {@code <true/>}, {@code <false/>},
 * {@code <integer>} (64-bit decimal), {@code <real>}, {@code <data>}
 * (Base64), {@code <date>} ({@code yyyy-MM-dd'T'HH:mm:ss'Z'}).
 *
 * <p>Deliberately NOT supported:</p>
 * <ul>
 *   <li>The {@code bplist00} binary property list — detected via
 *       {@link #isBinaryPlist(byte[])} and aborted cleanly with an
 *       {@link UnsupportedOperationException} rather than misparsed.</li>
 *   <li>External DTD fetching — the parser runs with external entities and
 *       the external DTD subset disabled and an empty {@link EntityResolver},
 *       so a hostile plist cannot make the parser open a URI.</li>
 *   <li>Nesting deeper than {@value #MAX_DEPTH} levels, and plists with
 *       more than one top-level value.</li>
 *   <li>A dict value missing its {@code <key>}; a {@code <key>} with no
 *       closing value.</li>
 *   <li>Malformed {@code <integer>}/{@code <real>} text, malformed Base64 in
 *       {@code <data>}, a non-UTC/invalid {@code <date>}, and any element
 *       outside the vocabulary above.</li>
 * </ul>
 * <p>All but the binary case throw {@link PlistException}.</p>
 *
 * <h2>Output conventions</h2>
 * {@link #writeToString} uses tab indentation and LF line endings, writes a
 * {@code <real>} as {@link Double#toString(double)}, emits
 * {@code <data>} as unwrapped Base64 ({@link Base64#toBase64String}), and
 * {@code <date>} in UTC with a literal {@code Z} suffix. Non-null input is
 * required; {@code null} map values are rejected (plists have no null type),
 * as are non-{@link String} dict keys.
 */
public final class XmlPlist {

    /** Maximum dict/array nesting depth accepted or produced. */
    private static final int MAX_DEPTH = 256;

    /** The Apple property-list UTC date pattern. */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /** The binary property-list magic, ASCII {@code bplist00}. */
    public static final String BINARY_MAGIC = "bplist00";

    private static final byte[] BINARY_MAGIC_BYTES = {'b', 'p', 'l', 'i', 's', 't', '0', '0'};

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private XmlPlist() {
        // static codec
    }

    // ===== Parse =====

    /**
     * Parse XML plist bytes into the root value: a
     * {@code Map<String,Object>}, {@code List<Object>}, {@code String},
     * {@code byte[]}, {@code Date}, {@code Long}, {@code Double},
     * or {@code Boolean}.
     *
     * @throws PlistException on any malformed/unsupported XML input
     * @throws UnsupportedOperationException for a {@code bplist00} payload
     */
    public static Object read(byte[] data) {
        // Null input is an IllegalArgumentException, not a PlistException.
        if (data == null) {
            throw new IllegalArgumentException("plist data must not be null");
        }
        // Checked before XML parsing so a binary plist gets UnsupportedOperationException instead
        // of a SAX syntax error.
        if (isBinaryPlist(data)) {
            throw new UnsupportedOperationException(
                    "bplist00 binary property lists are not supported yet (TODO)");
        }
        try {
            DocumentBuilder builder = newSecureFactory().newDocumentBuilder();
            // Backstop for parsers that ignore the features set in newSecureFactory; every entity
            // resolves to empty input.
            builder.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    // Never fetch external resources; an empty document keeps
                    // any accidental reference harmless.
                    return new InputSource(new StringReader(""));
                }
            });
            // Recoverable parse errors are rethrown so they abort the parse and surface as
            // PlistException; warnings are dropped.
            builder.setErrorHandler(new ErrorHandler() {
                @Override
                public void warning(SAXParseException e) {
                    // ignore
                }

                @Override
                public void error(SAXParseException e) throws SAXException {
                    throw e;
                }

                @Override
                public void fatalError(SAXParseException e) throws SAXException {
                    throw e;
                }
            });
            Document document = builder.parse(new ByteArrayInputStream(data));
            return parseDocument(document);
        } catch (PlistException e) {
            throw e;
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new PlistException("Invalid XML property list: " + e.getMessage(), e);
        }
    }

    /** Parse XML plist text, encoded as UTF-8. */
    public static Object read(String xml) {
        if (xml == null) {
            throw new IllegalArgumentException("plist XML must not be null");
        }
        // Always encoded as UTF-8; an XML declaration naming another encoding makes the parser
        // decode these bytes with that encoding.
        return read(xml.getBytes(UTF_8));
    }

    /**
     * Parse plist bytes whose root must be a dict.
     *
     * @throws PlistException when the root is not a {@code Map}
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> readDict(byte[] data) {
        Object root = read(data);
        // read also accepts an array or scalar root; here that is an error.
        if (!(root instanceof Map)) {
            throw new PlistException("plist root is not a dict: "
                    + (root == null ? "null" : root.getClass().getName()));
        }
        return (Map<String, Object>) root;
    }

    /** Parse plist text whose root must be a dict. */
    public static Map<String, Object> readDict(String xml) {
        return readDict(xml.getBytes(UTF_8));
    }

    // ===== Write =====

    /**
     * Emit {@code root} as a complete XML plist document, UTF-8 encoded.
     *
     * @throws PlistException for a {@code null} root, a non-String dict key, a
     *     {@code null} value (inside a map or array), or an unsupported value
     *     type
     */
    public static byte[] write(Object root) {
        return writeToString(root).getBytes(UTF_8);
    }

    /**
     * Emit {@code root} as a complete XML plist document string (tab indent,
     * LF endings), as documented on {@link #write}.
     */
    public static String writeToString(Object root) {
        // A null root is a PlistException here, unlike read's IllegalArgumentException.
        if (root == null) {
            throw new PlistException("plist root must not be null");
        }
        StringBuilder out = new StringBuilder(512);
        out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        // The reader keeps this DOCTYPE legal and never loads the DTD, so written output parses
        // back.
        out.append("<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" ");
        out.append("\"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n");
        out.append("<plist version=\"1.0\">\n");
        appendValue(out, root, 0);
        out.append("</plist>\n");
        return out.toString();
    }

    // ===== Binary detection =====

    /**
     * {@code true} iff {@code data} starts with the {@code bplist00} magic
     * (tolerating a leading byte-order-mark / whitespace). Used by
     * {@link #read(byte[])} to reject binary plists cleanly instead of
     * surfacing a confusing XML parser exception.
     */
    public static boolean isBinaryPlist(byte[] data) {
        if (data == null) {
            return false;
        }
        // A UTF-8 BOM or leading whitespace still counts; for example, with a 3-byte BOM at least
        // 11 bytes are needed.
        int i = skipPrefix(data);
        if (data.length - i < BINARY_MAGIC_BYTES.length) {
            return false;
        }
        for (int k = 0; k < BINARY_MAGIC_BYTES.length; k++) {
            if (data[i + k] != BINARY_MAGIC_BYTES[k]) {
                return false;
            }
        }
        return true;
    }

    // ===== Parser internals =====

    private static DocumentBuilderFactory newSecureFactory() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace-unaware, so getTagName returns the raw name; a prefixed "p:dict" does not
        // match "dict" and is rejected.
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        factory.setExpandEntityReferences(false);
        // Never resolve external entities or fetch external DTD subsets.
        setFeatureQuietly(factory,
                "http://javax.xml.XMLConstants/feature/secure-processing", true);
        setFeatureQuietly(factory,
                "http://xml.org/sax/features/external-general-entities", false);
        setFeatureQuietly(factory,
                "http://xml.org/sax/features/external-parameter-entities", false);
        // Without this a non-validating parser may still fetch the DTD URL named in the standard
        // plist DOCTYPE.
        setFeatureQuietly(factory,
                "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Keep a plain DOCTYPE (Apple's standard plist declaration) legal.
        setFeatureQuietly(factory,
                "http://apache.org/xml/features/disallow-doctype-decl", false);
        try {
            factory.setXIncludeAware(false);
        } catch (UnsupportedOperationException ignored) {
            // Not all implementations support XInclude.
        }
        return factory;
    }

    private static void setFeatureQuietly(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            // Unchecked failures are swallowed too, so an unrecognized feature never aborts
            // parsing.
            factory.setFeature(feature, value);
        } catch (ParserConfigurationException | RuntimeException e) {
            // Parser does not support this feature; the other hardening
            // settings still apply.
        }
    }

    private static Object parseDocument(Document document) {
        Element root = document.getDocumentElement();
        if (root == null) {
            throw new PlistException("empty plist document");
        }
        // Accepts either the plist wrapper or a bare value element as the document root; a lone
        // "<dict/>" reads as an empty map.
        if ("plist".equals(root.getTagName())) {
            Element value = firstElementChild(root);
            if (value == null) {
                throw new PlistException("plist wrapper has no value");
            }
            if (nextElementSibling(value) != null) {
                throw new PlistException("plist wrapper contains more than one value");
            }
            // The top value is depth 0 and each dict or array level adds 1; depths 0 to 256 pass
            // and 257 fails.
            return parseValue(value, 0);
        }
        if (isValueTag(root.getTagName())) {
            return parseValue(root, 0);
        }
        throw new PlistException("unexpected root element <" + root.getTagName() + ">");
    }

    /**
     * The depth limit bounds recursion on deeply nested input.
     */
    private static Object parseValue(Element element, int depth) {
        if (depth > MAX_DEPTH) {
            throw new PlistException("plist nesting deeper than " + MAX_DEPTH);
        }
        String tag = element.getTagName();
        switch (tag) {
            case "dict":
                return parseDict(element, depth);
            case "array":
                return parseArray(element, depth);
            case "string":
                // Not trimmed: whitespace inside <string> is kept exactly, unlike integer, real
                // and date.
                return element.getTextContent();
            case "integer":
                return parseInteger(element);
            case "real":
                return parseReal(element);
            // Any content inside <true> or <false> is ignored.
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "data":
                return parseData(element);
            case "date":
                return parseDate(element.getTextContent());
            default:
                throw new PlistException("unsupported plist element <" + tag + ">");
        }
    }

    private static Map<String, Object> parseDict(Element element, int depth) {
        // Preserve the document's key order.
        Map<String, Object> dict = new LinkedHashMap<String, Object>();
        String pendingKey = null;
        boolean awaitingValue = false;
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element child = (Element) node;
            if (!awaitingValue) {
                // Two keys in a row fail too: the second lands in value position and parseValue
                // rejects <key>.
                if (!"key".equals(child.getTagName())) {
                    throw new PlistException(
                            "dict value without preceding <key>: <" + child.getTagName() + ">");
                }
                pendingKey = child.getTextContent();
                awaitingValue = true;
            } else {
                // A duplicate key overwrites the value but keeps the first key's position in the
                // map.
                dict.put(pendingKey, parseValue(child, depth + 1));
                pendingKey = null;
                awaitingValue = false;
            }
        }
        if (awaitingValue) {
            throw new PlistException("dict ends with a <key> without a value");
        }
        return dict;
    }

    private static List<Object> parseArray(Element element, int depth) {
        List<Object> list = new ArrayList<Object>();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue; // whitespace text / comments between value elements
            }
            list.add(parseValue((Element) node, depth + 1));
        }
        return list;
    }

    private static Long parseInteger(Element element) {
        // Long.valueOf takes an optional sign but no hex; anything outside the 64-bit range, such
        // as 9223372036854775808, fails.
        String text = element.getTextContent().trim();
        if (text.isEmpty()) {
            throw new PlistException("empty <integer>");
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            throw new PlistException("invalid <integer>: " + text, e);
        }
    }

    private static Double parseReal(Element element) {
        String text = element.getTextContent().trim();
        if (text.isEmpty()) {
            throw new PlistException("empty <real>");
        }
        double parsed;
        try {
            parsed = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new PlistException("invalid <real>: " + text, e);
        }
        // parseDouble accepts "NaN" and "Infinity", and overflows such as "1e400" to Infinity, so
        // all of these are rejected here.
        if (Double.isNaN(parsed) || Double.isInfinite(parsed)) {
            throw new PlistException("non-finite <real> is not a valid plist value: " + text);
        }
        return Double.valueOf(parsed);
    }

    private static byte[] parseData(Element element) {
        // Strip all whitespace and non-breaking spaces before decoding.
        String compact = element.getTextContent().replaceAll("[\\s\\u00A0]+", "");
        // Empty or whitespace-only <data> yields an empty array without calling the decoder.
        if (compact.isEmpty()) {
            return new byte[0];
        }
        try {
            return Base64.decode(compact);
        } catch (RuntimeException e) {
            throw new PlistException("invalid Base64 in <data>", e);
        }
    }

    private static Date parseDate(String text) {
        String normalized = text.trim();
        // Fractional seconds are cut off, not rounded: "ss.123Z" becomes "ssZ". A '.' with no
        // later Z is left in place and fails the Z check.
        int fractionStart = normalized.indexOf('.');
        int zoneStart = normalized.lastIndexOf('Z');
        if (fractionStart >= 0 && zoneStart > fractionStart) {
            normalized = normalized.substring(0, fractionStart) + "Z";
        }
        // Only UTC with a bare trailing 'Z' is accepted; offsets and zone
        // names are rejected.
        if (!normalized.endsWith("Z")) {
            throw new PlistException("plist <date> must be UTC and end with Z: " + text.trim());
        }
        // A fresh formatter per call, because SimpleDateFormat is not thread-safe and these static
        // methods may run concurrently.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        format.setLenient(false);
        try {
            return format.parse(normalized);
        } catch (ParseException e) {
            throw new PlistException("invalid plist <date>: " + text.trim(), e);
        }
    }

    /**
     * Must list the same tags as parseValue; used only to accept a bare value as the document
     * root.
     */
    private static boolean isValueTag(String tag) {
        switch (tag) {
            case "dict":
            case "array":
            case "string":
            case "integer":
            case "real":
            case "true":
            case "false":
            case "data":
            case "date":
                return true;
            default:
                return false;
        }
    }

    private static Element firstElementChild(Element element) {
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) node;
            }
        }
        return null;
    }

    private static Element nextElementSibling(Element element) {
        Node next = element.getNextSibling();
        while (next != null) {
            if (next.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) next;
            }
            next = next.getNextSibling();
        }
        return null;
    }

    // ===== Writer internals =====

    private static void appendValue(StringBuilder out, Object value, int depth) {
        // The same limit as reading, so anything written reads back; a map or list that contains
        // itself ends here with PlistException instead of StackOverflowError.
        if (depth > MAX_DEPTH) {
            throw new PlistException("plist nesting deeper than " + MAX_DEPTH);
        }
        String indent = indent(depth);
        if (value instanceof Map) {
            out.append(indent).append("<dict>\n");
            // Output follows the map's iteration order; maps from read are LinkedHashMaps, so
            // document order is kept.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new PlistException("dict keys must be strings, got: "
                            + (entry.getKey() == null ? "null"
                            : entry.getKey().getClass().getName()));
                }
                if (entry.getValue() == null) {
                    throw new PlistException("dict value for \"" + entry.getKey()
                            + "\" is null; plists have no null type");
                }
                out.append(indent).append('\t')
                        .append("<key>").append(escape((String) entry.getKey())).append("</key>\n");
                appendValue(out, entry.getValue(), depth + 1);
            }
            out.append(indent).append("</dict>\n");
        } else if (value instanceof List) {
            out.append(indent).append("<array>\n");
            for (Object item : (List<?>) value) {
                if (item == null) {
                    throw new PlistException("array contains null; plists have no null type");
                }
                appendValue(out, item, depth + 1);
            }
            out.append(indent).append("</array>\n");
        } else if (value instanceof String) {
            out.append(indent).append("<string>")
                    .append(escape((String) value)).append("</string>\n");
        } else if (value instanceof Boolean) {
            out.append(indent)
                    .append(((Boolean) value).booleanValue() ? "<true/>\n" : "<false/>\n");
        } else if (value instanceof Byte || value instanceof Short || value instanceof Integer
                || value instanceof Long || value instanceof BigInteger) {
            if (value instanceof BigInteger && ((BigInteger) value).bitLength() > 63) {
                throw new PlistException("integer outside the 64-bit range: " + value);
            }
            out.append(indent).append("<integer>").append(value.toString()).append("</integer>\n");
        } else if (value instanceof Float || value instanceof Double) {
            // A Float is widened first, so 0.1f is written as 0.10000000149011612 and reads back
            // as a Double.
            double real = ((Number) value).doubleValue();
            if (Double.isNaN(real) || Double.isInfinite(real)) {
                throw new PlistException("non-finite real is not a valid plist value");
            }
            // May be in exponent form, such as 1.0E10, which parseReal accepts.
            out.append(indent).append("<real>").append(Double.toString(real)).append("</real>\n");
        } else if (value instanceof byte[]) {
            // A single unwrapped line; parseData strips whitespace, so wrapped Base64 also reads
            // back.
            out.append(indent).append("<data>")
                    .append(Base64.toBase64String((byte[]) value)).append("</data>\n");
        } else if (value instanceof Date) {
            // The pattern has no fraction, so milliseconds are dropped and a Date does not
            // round-trip exactly.
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            out.append(indent).append("<date>")
                    .append(format.format((Date) value)).append("</date>\n");
        } else {
            // Other Number types, such as BigDecimal, end up here and are rejected.
            throw new PlistException("unsupported plist value type: " + value.getClass().getName());
        }
    }

    private static String indent(int depth) {
        StringBuilder s = new StringBuilder(depth);
        for (int i = 0; i < depth; i++) {
            s.append('\t');
        }
        return s.toString();
    }

    /** XML-escape text content (& < > and quotes); other control chars than tab, LF and CR are illegal. */
    private static String escape(String value) {
        StringBuilder out = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&apos;");
                    break;
                default:
                    // XML parsers turn CR and CRLF into LF, so a string containing "\r\n" reads
                    // back with "\n".
                    if (c < 0x20 && c != '\t' && c != '\n' && c != '\r') {
                        throw new PlistException(
                                "control character U+" + String.format("%04X", (int) c)
                                        + " is not allowed in XML 1.0");
                    }
                    out.append(c);
            }
        }
        return out.toString();
    }

    /** Index of the first byte past a BOM / leading ASCII whitespace. */
    private static int skipPrefix(byte[] data) {
        int i = 0;
        // Only the UTF-8 BOM is skipped; UTF-16 byte-order marks are not.
        if (data.length >= 3
                && (data[0] & 0xFF) == 0xEF
                && (data[1] & 0xFF) == 0xBB
                && (data[2] & 0xFF) == 0xBF) {
            i = 3; // UTF-8 BOM
        }
        while (i < data.length) {
            byte b = data[i];
            // Only these four ASCII whitespace bytes are skipped.
            if (b == ' ' || b == '\t' || b == '\r' || b == '\n') {
                i++;
            } else {
                break;
            }
        }
        return i;
    }
}
