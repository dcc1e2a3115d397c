/*
 * Browses two NSD service types, queues each newly seen service and resolves the queue one service
 * at a time, turning each resolved address and TXT map into a CastDevice through MdnsTxt for the
 * callback. start() and stop() change state under stateLock and advance a generation counter;
 * every listener keeps the generation it was made for, and work from an older generation is
 * dropped, so a stopped session cannot publish after a restart. resolveLock guards the queue, the
 * seen-service set and the resolving flag. enqueue, pump and finishResolve form a loop in which
 * each finished or failed resolve starts the next one.
 */
package com.nordeza.cast.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastError;

import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passive mDNS discovery using Android Network Service Discovery.
 *
 * <p>Found services are resolved through {@link NsdManager#resolveService} one service at a time.
 */
public final class MdnsDiscovery implements DiscoveryTransport {
    /**
     * Each type gets its own listener; seen keys include the type, so the same name under both
     * types is resolved twice.
     */
    private static final String[] SERVICE_TYPES = new String[] {
        MdnsTxt.SERVICE_LEBOREMOTE,
        MdnsTxt.SERVICE_AIRPLAY
    };

    // When disabled, start() does nothing.
    private static volatile boolean legacyServicesEnabled = true;

    private final DiscoveryCallback callback;
    private final NsdManager nsdManager;
    /**
     * start() and stop() take stateLock before resolveLock; the resolve path takes resolveLock
     * alone.
     */
    private final Object stateLock = new Object();
    private final Object resolveLock = new Object();
    private final List<NsdManager.DiscoveryListener> listeners =
        new ArrayList<NsdManager.DiscoveryListener>();
    private final ArrayDeque<NsdServiceInfo> resolveQueue = new ArrayDeque<NsdServiceInfo>();
    /**
     * Holds "type|name" keys of services queued or resolved, so repeat announcements are not
     * queued again until the service is lost or its resolve fails.
     */
    private final Set<String> seenServices = new HashSet<String>();
    private final AtomicBoolean errorReported = new AtomicBoolean(false);

    /**
     * Volatile because NSD callback threads read these outside any lock in isActive() and
     * publish().
     */
    private volatile boolean running;
    private volatile int generation;
    /**
     * True while one resolveService call is outstanding; guarded by resolveLock.
     */
    private boolean resolving;

    public static void setLegacyServicesEnabled(boolean enabled) {
        legacyServicesEnabled = enabled;
    }

    /**
     * nsdManager stays null when there is no context or the lookup fails; start() then reports the
     * error.
     */
    MdnsDiscovery(Context context, DiscoveryCallback callback) {
        this.callback = callback;
        NsdManager manager = null;
        if (context != null) {
            try {
                Object service = context.getSystemService(Context.NSD_SERVICE);
                if (service instanceof NsdManager) {
                    manager = (NsdManager) service;
                }
            } catch (Throwable ignored) {
                // NSD may be unavailable in this context.
            }
        }
        this.nsdManager = manager;
    }

    @Override
    public void start() {
        synchronized (stateLock) {
            if (running) {
                return;
            }
            // Reset before the enabled check, so even a start() that does nothing clears the error
            // latch.
            errorReported.set(false);
            if (!legacyServicesEnabled) {
                return;
            }
            if (nsdManager == null) {
                reportError("NsdManager unavailable");
                return;
            }

            // Clearing the seen set on each start lets services found in an earlier session be
            // resolved again.
            synchronized (resolveLock) {
                resolveQueue.clear();
                seenServices.clear();
                resolving = false;
            }

            // Advanced before any listener is made, so every listener of this session shares the
            // new value and callbacks from older listeners no longer match.
            final int generationValue = ++generation;
            running = true;
            for (String type : SERVICE_TYPES) {
                ServiceListener listener = new ServiceListener(generationValue, type);
                try {
                    nsdManager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener);
                    // Only listeners registered without throwing are kept for stop() to
                    // unregister.
                    listeners.add(listener);
                } catch (Throwable t) {
                    reportError("browse " + type + " failed: " + t.getMessage());
                }
            }
            // If every registration threw, the session ends as not running although the generation
            // has already moved on.
            if (listeners.isEmpty()) {
                running = false;
            }
        }
    }

    @Override
    public void stop() {
        List<NsdManager.DiscoveryListener> toStop;
        synchronized (stateLock) {
            if (!running && listeners.isEmpty()) {
                return;
            }
            running = false;
            // Advancing the generation makes outstanding resolve listeners stale, so their
            // finishResolve() returns without pumping.
            generation++;
            // Copied under the lock so the NSD stop calls below run without holding stateLock.
            toStop = new ArrayList<NsdManager.DiscoveryListener>(listeners);
            listeners.clear();
            // seenServices is left as is here; start() clears it.
            synchronized (resolveLock) {
                resolveQueue.clear();
                resolving = false;
            }
        }

        for (NsdManager.DiscoveryListener listener : toStop) {
            try {
                nsdManager.stopServiceDiscovery(listener);
            } catch (Throwable ignored) {
                // Listener may already have stopped.
            }
        }
    }

    private void enqueue(int expectedGeneration, NsdServiceInfo info) {
        if (info == null) {
            return;
        }
        synchronized (resolveLock) {
            if (!running || generation != expectedGeneration) {
                return;
            }
            // Key already present means queued or resolved this session.
            if (!seenServices.add(serviceKey(info))) {
                return;
            }
            resolveQueue.add(info);
        }
        // Called outside resolveLock, as pump() takes the lock itself.
        pump(expectedGeneration);
    }

    /**
     * Takes one service only when no resolve is outstanding and returns once resolveService
     * accepts it; e.g. with A and B queued, if A's call throws, A's key is removed, the error is
     * reported and the loop goes on to B.
     */
    private void pump(int expectedGeneration) {
        while (true) {
            NsdServiceInfo next;
            synchronized (resolveLock) {
                if (!running || generation != expectedGeneration || resolving) {
                    return;
                }
                next = resolveQueue.poll();
                if (next == null) {
                    return;
                }
                resolving = true;
            }

            try {
                // The next pump happens when this listener calls finishResolve().
                nsdManager.resolveService(next, new ResolveListener(expectedGeneration));
                return;
            } catch (Throwable t) {
                synchronized (resolveLock) {
                    resolving = false;
                    // A later service announcement should be able to retry this endpoint.
                    seenServices.remove(serviceKey(next));
                }
                reportError("resolve failed: " + t.getMessage());
                // Continue the loop so one failing endpoint cannot stall the entire queue.
            }
        }
    }

    private void finishResolve(int expectedGeneration) {
        synchronized (resolveLock) {
            // A stale generation leaves the flag alone, since start() or stop() has already reset
            // it.
            if (generation != expectedGeneration) {
                return;
            }
            resolving = false;
        }
        pump(expectedGeneration);
    }

    private void publish(int expectedGeneration, NsdServiceInfo info) {
        if (info == null || !running || generation != expectedGeneration) {
            return;
        }
        InetAddress host = info.getHost();
        if (host == null) {
            // A resolved service with no address produces no device.
            return;
        }

        Map<String, byte[]> attributes = null;
        try {
            attributes = info.getAttributes();
        } catch (Throwable ignored) {
            // Unreadable TXT attributes are treated as missing.
        }

        // MdnsTxt.toDevice returns null when the TXT data has neither port key, so such services
        // are dropped without an error.
        CastDevice device = MdnsTxt.toDevice(
            info.getServiceType(),
            info.getServiceName(),
            host.getHostAddress(),
            MdnsTxt.parse(attributes));
        // Checked again because stop() may run while the device is being built.
        if (device != null && running && generation == expectedGeneration) {
            callback.onDevice(device);
        }
    }

    /**
     * Null parts become ""; e.g. type "_airplay._tcp" and name "TV" give "_airplay._tcp|TV".
     */
    private static String serviceKey(NsdServiceInfo info) {
        String type = info.getServiceType();
        String name = info.getServiceName();
        return (type == null ? "" : type) + "|" + (name == null ? "" : name);
    }

    private boolean isActive(int expectedGeneration) {
        return running && generation == expectedGeneration;
    }

    private void reportError(String message) {
        // Only the first error after each start() is reported.
        if (errorReported.compareAndSet(false, true)) {
            callback.onError(CastError.INTERNAL, "mDNS: " + message);
        }
    }

    /**
     * Tied to the generation of the start() that created it; callbacks from an older session are
     * ignored.
     */
    private final class ServiceListener implements NsdManager.DiscoveryListener {
        private final int gen;

        ServiceListener(int gen, String serviceType) {
            this.gen = gen;
        }

        @Override public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            if (isActive(gen)) {
                reportError("start " + serviceType + " failed (code " + errorCode + ")");
            }
        }

        @Override public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        }

        @Override public void onDiscoveryStarted(String serviceType) { }
        @Override public void onDiscoveryStopped(String serviceType) { }

        @Override public void onServiceFound(NsdServiceInfo info) {
            if (isActive(gen)) {
                enqueue(gen, info);
            }
        }

        /**
         * Runs for any generation; it forgets the key so a later announcement queues the service
         * again, but does not take it out of the queue.
         */
        @Override public void onServiceLost(NsdServiceInfo info) {
            if (info != null) {
                synchronized (resolveLock) {
                    seenServices.remove(serviceKey(info));
                }
            }
        }
    }

    /**
     * One per resolveService call; both outcomes call finishResolve() so the queue keeps moving.
     */
    private final class ResolveListener implements NsdManager.ResolveListener {
        private final int gen;

        ResolveListener(int gen) {
            this.gen = gen;
        }

        @Override public void onResolveFailed(NsdServiceInfo info, int errorCode) {
            // Forgetting the key lets a later announcement retry this service.
            if (isActive(gen) && info != null) {
                synchronized (resolveLock) {
                    seenServices.remove(serviceKey(info));
                }
            }
            finishResolve(gen);
        }

        @Override public void onServiceResolved(NsdServiceInfo info) {
            if (isActive(gen)) {
                publish(gen, info);
            }
            finishResolve(gen);
        }
    }
}
