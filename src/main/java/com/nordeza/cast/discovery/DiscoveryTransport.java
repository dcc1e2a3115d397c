package com.nordeza.cast.discovery;

/** One way of finding receivers (SSDP, the legacy UDP probe, mDNS); it reports to a {@link DiscoveryCallback}. */
interface DiscoveryTransport {
    void start();

    void stop();
}
