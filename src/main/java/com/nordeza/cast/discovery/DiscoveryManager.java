/*
 * Every transport reports through one shared callback into found(), which, under the manager's
 * lock, merges the device into the current round's map and tells the listener only of first
 * sightings. A single timer thread ends each round. The finish future and the round counter decide
 * whether a round is live: stop() clears finish, so a stopped round reports neither finished nor
 * lost, and start() bumps the counter so an old timer does nothing. Listener calls are made
 * outside the lock.
 */
package com.nordeza.cast.discovery;

import android.content.Context;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastError;
import com.nordeza.cast.core.CastProtocol;
import com.nordeza.cast.dlna.DlnaDescription;
import com.nordeza.cast.dlna.DlnaDescriptionParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs discovery rounds over three transports: an SSDP M-SEARCH for DLNA media renderers (each
 * answer's LOCATION is fetched and parsed), the legacy UDP 25353 probe, and mDNS. Snapshots of one
 * receiver seen by several transports are merged. A round ends after its scan time with
 * onDiscoveryFinished; devices of the previous round that did not answer again are reported lost.
 *
 * <p>The search goes to the SSDP multicast group and the probe to the broadcast address. The setting
 * {@value #SETTING} (system property, or env GKWX_CAST_DISCOVERY), a loopback {@code host:port},
 * sends the search to that address instead and the probe to that host, so that no packet leaves the
 * machine.
 */
public final class DiscoveryManager {

    public static final String SETTING = "gkwx.cast.discovery";
    private static final int HTTP_TIMEOUT_MS = 3000;

    private final List<DiscoveryTransport> transports = new ArrayList<DiscoveryTransport>();
    /**
     * This round's devices by id, in order of first sighting; stop() leaves it intact, so
     * devices() still answers after a round ends.
     */
    private final Map<String, CastDevice> devices = new LinkedHashMap<String, CastDevice>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    /**
     * Volatile and copied to a local before each call, since transport and timer threads read it
     * without the lock.
     */
    private volatile DiscoveryListener listener;
    /**
     * Set while a round is running and null otherwise; found() and finishRound() test it.
     */
    private ScheduledFuture<?> finish;
    /**
     * Ids of the round before, compared with this round's ids at the finish to report lost
     * devices.
     */
    private Set<String> previousIds = new HashSet<String>();
    private int round;

    private final DiscoveryCallback callback = new DiscoveryCallback() {
        @Override public void onDevice(CastDevice device) { found(device); }

        @Override public void onError(int code, String message) {
            DiscoveryListener l = listener;
            if (l != null) l.onDiscoveryError(code, message);
        }
    };

    public DiscoveryManager(Context context) {
        transports.add(new UdpSearch("SSDP", false));
        transports.add(new UdpSearch("legacy", true));
        transports.add(new MdnsDiscovery(context, callback));
    }

    public void setListener(DiscoveryListener listener) {
        this.listener = listener;
    }

    /** Starts a new round (ending one still running) that finishes after scanTimeMs. */
    public synchronized void start(long scanTimeMs) {
        // Stopping first closes the old sockets and cancels the old timer, so only one round's
        // transports run at a time.
        stop();
        // Taken before the clear so the new round can tell which devices went missing.
        previousIds = new HashSet<String>(devices.keySet());
        devices.clear();
        final int current = ++round;
        // Transports start before finish is set, but found() needs this lock, so a device reported
        // meanwhile waits and is then accepted.
        for (DiscoveryTransport t : transports) t.start();
        finish = timer.schedule(new Runnable() {
            @Override public void run() { finishRound(current); }
        }, scanTimeMs, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        // cancel(false) does not interrupt a finishRound already running; that task then sees
        // finish null and returns.
        if (finish != null) finish.cancel(false);
        finish = null;
        for (DiscoveryTransport t : transports) t.stop();
    }

    public synchronized List<CastDevice> devices() {
        return new ArrayList<CastDevice>(devices.values());
    }

    public void release() {
        stop();
        timer.shutdownNow();
    }

    private void finishRound(int which) {
        List<String> lost = new ArrayList<String>();
        List<CastDevice> found;
        synchronized (this) {
            // A timer from an earlier round, or a round already stopped, reports nothing.
            if (which != round || finish == null) return;
            stop();
            // e.g. previous {a, b} and this round {b, c}: a is reported lost, then found is [b,
            // c].
            for (String id : previousIds) if (!devices.containsKey(id)) lost.add(id);
            found = new ArrayList<CastDevice>(devices.values());
        }
        DiscoveryListener l = listener;
        if (l == null) return;
        for (String id : lost) l.onDeviceLost(id);
        l.onDiscoveryFinished(found);
    }

    private void found(CastDevice device) {
        synchronized (this) {
            if (finish == null) return; // no round running
            // A snapshot matching an existing entry is merged into it under the existing key and
            // is not reported again.
            for (Map.Entry<String, CastDevice> e : devices.entrySet()) {
                if (e.getValue().sameAs(device)) {
                    e.setValue(e.getValue().merge(device));
                    return;
                }
            }
            devices.put(device.id, device);
        }
        DiscoveryListener l = listener;
        if (l != null) l.onDeviceFound(device);
    }

    private static InetSocketAddress localTarget() {
        // The system property wins; the environment variable is only its default.
        String v = System.getProperty(SETTING, System.getenv("GKWX_CAST_DISCOVERY"));
        if (v == null || v.lastIndexOf(':') < 0) return null;
        try {
            int colon = v.lastIndexOf(':');
            InetSocketAddress a = new InetSocketAddress(InetAddress.getByName(v.substring(0, colon).trim()),
                    Integer.parseInt(v.substring(colon + 1).trim()));
            // Only loopback counts; a non-loopback host, an unresolvable name or a bad or
            // out-of-range port gives null and so the default targets.
            return a.getAddress().isLoopbackAddress() ? a : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Sends one search datagram and reads the answers until stopped. */
    private final class UdpSearch implements DiscoveryTransport {
        private final String name;
        private final boolean legacy;
        /**
         * The socket of the latest start; the receive thread keeps its own reference.
         */
        private DatagramSocket socket;

        UdpSearch(String name, boolean legacy) {
            this.name = name;
            this.legacy = legacy;
        }

        /** The multicast group or the broadcast address, or what the setting names. */
        private InetSocketAddress target() {
            InetSocketAddress local = localTarget();
            if (legacy) {
                return new InetSocketAddress(local != null ? local.getHostString()
                        : LegacyUdpMessage.BROADCAST_ADDRESS, LegacyUdpMessage.PORT);
            }
            return local != null ? local : new InetSocketAddress(SsdpMessage.MULTICAST_ADDRESS, SsdpMessage.PORT);
        }

        @Override public synchronized void start() {
            stop();
            final DatagramSocket s;
            // s is final for the thread to capture; open tracks the socket so a failure after it
            // was created can still close it.
            DatagramSocket open = null;
            try {
                s = open = new DatagramSocket();
                // Broadcast is needed only for the legacy probe; the SSDP search goes to a
                // multicast group.
                s.setBroadcast(legacy);
                byte[] msg = legacy ? LegacyUdpMessage.requestBytes()
                        : SsdpMessage.buildSearchBytes(SsdpMessage.ST_MEDIA_RENDERER, SsdpMessage.MX);
                s.send(new DatagramPacket(msg, msg.length, target()));
            } catch (IOException e) {
                if (open != null) open.close();
                // On failure the socket field stays null and no thread starts; the error goes to
                // the listener.
                callback.onError(CastError.INTERNAL, name + ": " + e.getMessage());
                return;
            }
            socket = s;
            Thread t = new Thread(new Runnable() {
                // The thread gets s, not the field, so it ends when its own socket closes even
                // after a newer start replaced the field.
                @Override public void run() { receive(s); }
            }, "cast-discovery-" + name);
            t.setDaemon(true);
            t.start();
        }

        @Override public synchronized void stop() {
            // Closing unblocks receive with a SocketException, which ends the thread quietly.
            if (socket != null) socket.close();
            socket = null;
        }

        private void receive(DatagramSocket s) {
            // LOCATIONs already described on this socket, so a renderer answering repeatedly is
            // fetched once.
            Set<String> seen = new HashSet<String>();
            byte[] buf = new byte[8192];
            while (!s.isClosed()) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    s.receive(p);
                } catch (IOException e) {
                    // SocketException is what close raises during stop, so only other errors are
                    // reported.
                    if (!(e instanceof SocketException)) callback.onError(CastError.INTERNAL, name + ": " + e.getMessage());
                    return;
                }
                String from = p.getAddress().getHostAddress();
                CastDevice device;
                if (legacy) {
                    LegacyUdpMessage m = LegacyUdpMessage.parse(p.getData(), p.getOffset(), p.getLength());
                    device = m == null ? null : m.toDevice(from);
                } else {
                    SsdpMessage m = SsdpMessage.parse(p.getData(), p.getOffset(), p.getLength());
                    // Only SSDP responses carrying a LOCATION are described; other messages are
                    // ignored.
                    String location = m == null || !m.isResponse() ? null : m.location();
                    // describe blocks this thread on HTTP, up to its connect and read timeouts,
                    // before the next answer is read.
                    device = location == null || !seen.add(location) ? null : describe(m, location);
                }
                // A device described after the socket closed is dropped here.
                if (device != null && !s.isClosed()) callback.onDevice(device);
            }
        }

        /** Fetches the renderer's description; null when it can't be read or has no AVTransport. */
        private CastDevice describe(SsdpMessage m, String location) {
            HttpURLConnection c = null;
            try {
                URL url = new URL(location);
                c = (HttpURLConnection) url.openConnection();
                c.setConnectTimeout(HTTP_TIMEOUT_MS);
                c.setReadTimeout(HTTP_TIMEOUT_MS);
                DlnaDescription d;
                InputStream in = c.getInputStream();
                try {
                    d = DlnaDescriptionParser.parse(in, location);
                } finally {
                    in.close();
                }
                if (!d.isUsable()) return null;
                // The id prefers the description's uuid and falls back to the SSDP message's
                // device id; the ip is the LOCATION host, not the packet's sender.
                return CastDevice.builder()
                        .id(d.uuid().length() > 0 ? d.uuid() : m.deviceId())
                        .name(d.friendlyName)
                        .ip(url.getHost())
                        .protocol(CastProtocol.DLNA)
                        .attr(CastDevice.ATTR_LOCATION, location)
                        .attr(CastDevice.ATTR_UDN, d.udn)
                        .attr(CastDevice.ATTR_MODEL, d.modelName)
                        .build();
            } catch (IOException | RuntimeException e) {
                // Any read or parse failure just skips this renderer; nothing is reported.
                return null;
            } finally {
                if (c != null) c.disconnect();
            }
        }
    }
}
