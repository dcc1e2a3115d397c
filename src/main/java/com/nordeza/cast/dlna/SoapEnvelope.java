package com.nordeza.cast.dlna;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

/** A UPnP control request (SOAP 1.1 envelope around one action) and the parsed reply. */
final class SoapEnvelope {

    private final String serviceType;
    private final String action;
    private final Map<String, String> arguments;

    SoapEnvelope(String serviceType, String action, Map<String, String> arguments) {
        this.serviceType = serviceType;
        this.action = action;
        this.arguments = arguments == null ? new LinkedHashMap<String, String>() : arguments;
    }

    /** Value of the SOAPACTION header: the quoted "serviceType#action". */
    String soapAction() {
        return "\"" + serviceType + "#" + action + "\"";
    }

    String toXml() {
        StringBuilder sb = new StringBuilder(512);
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(action).append(" xmlns:u=\"").append(XmlSupport.escape(serviceType)).append("\">");
        for (Map.Entry<String, String> e : arguments.entrySet()) {
            sb.append('<').append(e.getKey()).append('>')
                    .append(XmlSupport.escape(e.getValue()))
                    .append("</").append(e.getKey()).append('>');
        }
        sb.append("</u:").append(action).append("></s:Body></s:Envelope>");
        return sb.toString();
    }

    /**
     * Parses a reply body. An empty or malformed body gives a reply with no fields and no fault, so
     * the caller's HTTP status decides.
     */
    static SoapResponse parseResponse(String body) {
        if (body == null || body.trim().length() == 0) return new SoapResponse(null);
        try {
            return new SoapResponse(XmlSupport.parse(new InputSource(new StringReader(body.trim())), true)
                    .getDocumentElement());
        } catch (IOException e) {
            return new SoapResponse(null);
        }
    }

    /** A reply: the action's out arguments, or a fault with its UPnPError detail. */
    static final class SoapResponse {
        private final Element root;
        private final Element fault;

        private SoapResponse(Element root) {
            this.root = root;
            this.fault = root == null ? null : XmlSupport.firstByLocalName(root, "Fault");
        }

        boolean isFault() {
            return fault != null;
        }

        /** Text of the first element with that local name anywhere in the reply; "" when absent. */
        String field(String name) {
            if (root == null) return "";
            Element e = XmlSupport.firstByLocalName(root, name);
            return e == null ? "" : XmlSupport.text(e);
        }

        String faultCode() {
            return fault == null ? "" : field("faultcode");
        }

        String faultString() {
            return fault == null ? "" : field("faultstring");
        }

        /** The UPnPError errorCode, 0 when there is none or it is not a number. */
        int errorCode() {
            try {
                return Integer.parseInt(field("errorCode"));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
