/*
 * Stand-in for the SSDP side of the TVs on a network: where renderers answer an M-SEARCH sent to the
 * multicast group 239.255.255.250:1900, this answers M-SEARCH datagrams sent to one UDP port on
 * 127.0.0.1, with one unicast response per TvRenderer it announces (LOCATION = its description URL).
 * Discovery is pointed at it by the app's setting gkwx.cast.discovery=127.0.0.1:PORT. A test and
 * development program beside the app, not part of it. main starts two TVs and prints the setting.
 */
package com.belvirio.gkwx.stubtv;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SsdpResponder {

    private static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";

    private final List<TvRenderer> renderers = new CopyOnWriteArrayList<>();
    private final DatagramSocket socket;

    /** Listens on 127.0.0.1:port (0 = any free port). */
    public SsdpResponder(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::serve, "ssdp-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** Value for the app's gkwx.cast.discovery setting. */
    public String setting() {
        return "127.0.0.1:" + port();
    }

    public void announce(TvRenderer renderer) {
        renderers.add(renderer);
    }

    public void close() {
        socket.close();
    }

    private void serve() {
        byte[] buf = new byte[4096];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
                String req = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                String st = header(req, "ST");
                if (!req.startsWith("M-SEARCH ") || !"\"ssdp:discover\"".equals(header(req, "MAN"))) continue;
                for (TvRenderer r : renderers) {
                    if (!"ssdp:all".equals(st) && !"upnp:rootdevice".equals(st) && !MEDIA_RENDERER.equals(st)
                            && !r.udn.equals(st)) continue;
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                            + "LOCATION: " + r.location() + "\r\nSERVER: Linux UPnP/1.0 TvStandIn/1.0\r\n"
                            + "ST: " + st + "\r\nUSN: " + r.udn + "::" + st + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(answer, answer.length, p.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed, or one answer could not be sent
            }
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toUpperCase(Locale.US).equals(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return "";
    }

    public static void main(String[] args) throws Exception {
        SsdpResponder ssdp = new SsdpResponder(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (String name : new String[] {"客厅电视", "卧室电视"}) {
            TvRenderer tv = new TvRenderer(name);
            System.out.println(name + ": " + tv.start(0));
            ssdp.announce(tv);
        }
        System.out.println("-D" + "gkwx.cast.discovery=" + ssdp.setting());
        Thread.currentThread().join();
    }
}
