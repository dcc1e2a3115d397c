package com.nordeza.cast.dlna;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/** DOM helpers for the UPnP documents: elements are matched by local name, with or without a namespace. */
final class XmlSupport {

    private XmlSupport() {
    }

    static Document parse(InputSource source, boolean namespaceAware) throws IOException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(namespaceAware);
            // A DOCTYPE stays legal, but no external entity or DTD is fetched and expansion is capped.
            for (String feature : new String[] {"http://xml.org/sax/features/external-general-entities",
                    "http://xml.org/sax/features/external-parameter-entities",
                    "http://apache.org/xml/features/nonvalidating/load-external-dtd"}) {
                try {
                    f.setFeature(feature, false);
                } catch (ParserConfigurationException ignored) {
                    // parser without this feature loads no external entities
                }
            }
            try {
                f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            } catch (ParserConfigurationException ignored) {
                // parser without this feature has its own limits
            }
            return f.newDocumentBuilder().parse(source);
        } catch (SAXException | ParserConfigurationException e) {
            throw new IOException("Malformed XML: " + e.getMessage(), e);
        }
    }

    static String localName(Node n) {
        String name = n.getLocalName();
        if (name == null) {
            name = n.getNodeName();
            int colon = name.indexOf(':');
            if (colon >= 0) name = name.substring(colon + 1);
        }
        return name;
    }

    /** First descendant of scope (depth first, scope excluded) with that local name, or null. */
    static Element firstByLocalName(Element scope, String localName) {
        List<Element> all = allByLocalName(scope, localName);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every descendant of scope with that local name, in document order. */
    static List<Element> allByLocalName(Element scope, String localName) {
        List<Element> out = new ArrayList<Element>();
        NodeList nodes = scope.getElementsByTagName("*");
        for (int i = 0; i < nodes.getLength(); i++) {
            if (localName.equals(localName(nodes.item(i)))) out.add((Element) nodes.item(i));
        }
        return out;
    }

    /** Trimmed text of the first direct child element with that local name; "" when there is none. */
    static String directChildText(Element parent, String localName) {
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getNodeType() == Node.ELEMENT_NODE && localName.equals(localName(c))) return text(c);
        }
        return "";
    }

    static String text(Node n) {
        String t = n.getTextContent();
        return t == null ? "" : t.trim();
    }

    /** Escapes the five XML special characters for element text and attribute values. */
    static String escape(String s) {
        if (s == null) return "";
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
