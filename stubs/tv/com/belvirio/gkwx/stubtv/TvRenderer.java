/*
 * Stand-in for a TV: a DLNA/UPnP media renderer, which can't be had here. It listens on 127.0.0.1
 * only, serves its device description, and answers the AVTransport and RenderingControl SOAP
 * actions the cast controller sends (SetAVTransportURI, Play, Pause, Seek, Stop, GetPositionInfo,
 * GetTransportInfo, GetVolume, SetVolume), keeping the state they set: the URI, its DIDL-Lite
 * metadata and title, the transport state, the position (it advances while playing) and the
 * volume. It plays nothing and fetches nothing; a MIME type it does not play is refused with UPnP
 * error 714 the way a renderer checks the DIDL protocolInfo. stop() makes it stop answering. A test
 * and development program beside the app, not part of it; SsdpResponder lets discovery find it.
 */
package com.belvirio.gkwx.stubtv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

public final class TvRenderer {

    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    /** MIME types this renderer plays (its sink protocolInfo). */
    private static final List<String> SINK = Arrays.asList("video/mp4", "video/mpeg", "video/x-matroska",
            "video/x-msvideo", "application/vnd.apple.mpegurl", "audio/mpeg", "audio/mp4", "image/jpeg", "image/png");

    public final String friendlyName;
    public final String udn = "uuid:" + UUID.randomUUID();
    private HttpServer server;

    private String transportState = "NO_MEDIA_PRESENT";
    private String uri = "";
    private String metadata = "";
    private String title = "";
    private long positionMs;
    private long playingSinceNanos;
    private int volume = 30;

    public TvRenderer(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /** Starts answering on 127.0.0.1 (port 0 = any free port) and returns the description URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return location();
    }

    public synchronized String location() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/description.xml";
    }

    /** Stops answering: connections to it are refused from now on. */
    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    public synchronized String transportState() { return transportState; }
    public synchronized String uri() { return uri; }
    public synchronized String metadata() { return metadata; }
    public synchronized String title() { return title; }
    public synchronized int volume() { return volume; }

    /**
     * Unlike a real renderer, which stops when its media ends, this position keeps growing for as
     * long as the state is PLAYING, because no duration is known. For example, 90 s after Play
     * from 0 it returns 90000, and the state stays PLAYING until Pause or Stop.
     */
    public synchronized long positionMs() {
        return "PLAYING".equals(transportState)
                ? positionMs + (System.nanoTime() - playingSinceNanos) / 1_000_000L : positionMs;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String body;
        try (InputStream in = ex.getRequestBody()) {
            byte[] request = in.readAllBytes();
            if ("GET".equals(ex.getRequestMethod()) && "/description.xml".equals(path)) {
                body = description();
            } else if ("POST".equals(ex.getRequestMethod()) && path.endsWith("/control")) {
                String service = path.startsWith("/AVTransport/") ? AV_TRANSPORT
                        : path.startsWith("/RenderingControl/") ? RENDERING_CONTROL : null;
                try {
                    if (service == null) throw new Fault(401, "Invalid Action");
                    body = control(service, request);
                } catch (Fault f) {
                    status = 500;
                    body = envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring>"
                            + "<detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + f.code
                            + "</errorCode><errorDescription>" + f.getMessage() + "</errorDescription></UPnPError></detail></s:Fault>");
                }
            } else {
                status = 404;
                body = "";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        // Each exchange ends its connection; saying so keeps a client from reusing a closed one.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                + "<friendlyName>" + esc(friendlyName) + "</friendlyName><manufacturer>Stand-in</manufacturer>"
                + "<modelName>TV stand-in</modelName><UDN>" + udn + "</UDN><serviceList>"
                + service(AV_TRANSPORT, "AVTransport") + service(RENDERING_CONTROL, "RenderingControl")
                + "</serviceList></device></root>";
    }

    /**
     * The SCPD and event URLs advertised here are not served. handle answers only GET
     * /description.xml and POSTs to a /control path, so a client that fetches scpd.xml or sends
     * SUBSCRIBE gets 404, where a real renderer serves both.
     */
    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name
                + "</serviceId><SCPDURL>/" + name + "/scpd.xml</SCPDURL><controlURL>/" + name + "/control</controlURL>"
                + "<eventSubURL>/" + name + "/event</eventSubURL></service>";
    }

    private synchronized String control(String service, byte[] request) throws Fault {
        Element action;
        Map<String, String> args = new LinkedHashMap<>();
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(request));
            Node body = doc.getElementsByTagNameNS("*", "Body").item(0);
            action = firstElement(body);
            for (Node n = action.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE) args.put(n.getLocalName(), n.getTextContent());
            }
        } catch (Exception e) {
            throw new Fault(401, "Invalid Action");
        }
        if (!service.equals(action.getNamespaceURI())) throw new Fault(401, "Invalid Action");
        if (!"0".equals(args.get("InstanceID"))) throw new Fault(718, "Invalid InstanceID");
        String name = action.getLocalName();
        String out = "";
        switch (service + "#" + name) {
            case AV_TRANSPORT + "#SetAVTransportURI": {
                String newUri = arg(args, "CurrentURI");
                String meta = args.getOrDefault("CurrentURIMetaData", "");
                if (newUri.isEmpty()) throw new Fault(716, "Resource not found");
                String mime = mimeOf(meta);
                if (mime != null && !SINK.contains(mime)) throw new Fault(714, "Illegal MIME-type");
                uri = newUri;
                metadata = meta;
                title = titleOf(meta);
                transportState = "STOPPED";
                positionMs = 0;
                break;
            }
            case AV_TRANSPORT + "#Play":
                if (uri.isEmpty()) throw new Fault(701, "Transition not available");
                if (!"1".equals(args.get("Speed"))) throw new Fault(717, "Play speed not supported");
                if (!"PLAYING".equals(transportState)) {
                    transportState = "PLAYING";
                    playingSinceNanos = System.nanoTime();
                }
                break;
            case AV_TRANSPORT + "#Pause":
                if (!"PLAYING".equals(transportState)) throw new Fault(701, "Transition not available");
                positionMs = positionMs();
                transportState = "PAUSED_PLAYBACK";
                break;
            case AV_TRANSPORT + "#Stop":
                if (uri.isEmpty()) throw new Fault(701, "Transition not available");
                transportState = "STOPPED";
                positionMs = 0;
                break;
            case AV_TRANSPORT + "#Seek": {
                if (uri.isEmpty()) throw new Fault(701, "Transition not available");
                String unit = arg(args, "Unit");
                if (!"REL_TIME".equals(unit) && !"ABS_TIME".equals(unit)) throw new Fault(710, "Seek mode not supported");
                long target = parseTime(arg(args, "Target"));
                if (target < 0) throw new Fault(711, "Illegal seek target");
                positionMs = target;
                playingSinceNanos = System.nanoTime();
                break;
            }
            case AV_TRANSPORT + "#GetTransportInfo":
                out = "<CurrentTransportState>" + transportState + "</CurrentTransportState>"
                        + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
                break;
            case AV_TRANSPORT + "#GetPositionInfo": {
                // It fetches nothing, so the track's duration is unknown: 0:00:00, as renderers report then.
                String time = formatTime(positionMs());
                out = "<Track>" + (uri.isEmpty() ? 0 : 1) + "</Track><TrackDuration>0:00:00</TrackDuration>"
                        + "<TrackMetaData>" + esc(metadata) + "</TrackMetaData><TrackURI>" + esc(uri) + "</TrackURI>"
                        + "<RelTime>" + time + "</RelTime><AbsTime>" + time + "</AbsTime>"
                        + "<RelCount>2147483647</RelCount><AbsCount>2147483647</AbsCount>";
                break;
            }
            case RENDERING_CONTROL + "#GetVolume":
                out = "<CurrentVolume>" + volume + "</CurrentVolume>";
                break;
            case RENDERING_CONTROL + "#SetVolume":
                try {
                    int v = Integer.parseInt(arg(args, "DesiredVolume"));
                    if (v < 0 || v > 100) throw new NumberFormatException();
                    volume = v;
                } catch (NumberFormatException e) {
                    throw new Fault(402, "Invalid Args");
                }
                break;
            // Any other action, including ones a real AVTransport service offers such as
            // GetMediaInfo, Next or GetTransportSettings, is answered here with fault 401.
            default:
                throw new Fault(401, "Invalid Action");
        }
        return envelope("<u:" + name + "Response xmlns:u=\"" + service + "\">" + out + "</u:" + name + "Response>");
    }

    private static String arg(Map<String, String> args, String name) throws Fault {
        String v = args.get(name);
        if (v == null) throw new Fault(402, "Invalid Args");
        return v.trim();
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) return (Element) n;
        }
        throw new IllegalArgumentException("empty body");
    }

    /** The MIME type in the DIDL-Lite res protocolInfo (http-get:*:MIME:*), or null without metadata. */
    private static String mimeOf(String didl) {
        NodeList res = didlNodes(didl, "res");
        if (res == null || res.getLength() == 0) return null;
        String[] parts = ((Element) res.item(0)).getAttribute("protocolInfo").split(":");
        return parts.length > 2 ? parts[2].toLowerCase(Locale.US) : null;
    }

    private static String titleOf(String didl) {
        NodeList t = didlNodes(didl, "title");
        return t == null || t.getLength() == 0 ? "" : t.item(0).getTextContent();
    }

    private static NodeList didlNodes(String didl, String localName) {
        if (didl == null || didl.isBlank()) return null;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            return f.newDocumentBuilder().parse(new ByteArrayInputStream(didl.getBytes(StandardCharsets.UTF_8)))
                    .getElementsByTagNameNS("*", localName);
        } catch (Exception e) {
            return null;
        }
    }

    /** H+:MM:SS[.fff] to milliseconds; -1 when it is not a time. */
    static long parseTime(String s) {
        String[] p = s.split(":");
        if (p.length != 3) return -1;
        try {
            double sec = Double.parseDouble(p[2]);
            long h = Long.parseLong(p[0]);
            long m = Long.parseLong(p[1]);
            if (h < 0 || m < 0 || m > 59 || sec < 0 || sec >= 60) return -1;
            return (h * 3600 + m * 60) * 1000 + Math.round(sec * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String formatTime(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A UPnP error answered as a SOAP fault. */
    private static final class Fault extends Exception {
        final int code;

        Fault(int code, String description) {
            super(description);
            this.code = code;
        }
    }
}
