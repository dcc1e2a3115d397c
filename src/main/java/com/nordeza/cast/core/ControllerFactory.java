/*
 * Turns a discovered device into an ordered list of protocol controllers: legacy v2 first, then
 * legacy v1, then DLNA, each only if the device advertises it, with v2 also needing BouncyCastle
 * on the classpath.
 */
package com.nordeza.cast.core;

import com.nordeza.cast.dlna.DlnaController;
import com.nordeza.cast.legacy.v1.LegacyV1Controller;
import com.nordeza.cast.legacy.v2.LegacyV2Controller;

import java.util.ArrayList;
import java.util.List;

/** Builds the controllers CastSdk tries for a device: one per protocol it was seen on, best rank first. */
final class ControllerFactory {

    private ControllerFactory() {}

    /** A controller and the protocol it speaks. */
    static final class Candidate {
        final CastController controller;
        final CastProtocol protocol;

        Candidate(CastController controller, CastProtocol protocol) {
            this.controller = controller;
            this.protocol = protocol;
        }
    }

    /** The v2 legacy protocol needs the BouncyCastle primitives (X25519, Ed25519, ChaCha20-Poly1305). */
    static boolean isLegacyAvailable() {
        try {
            // Catching Throwable means both a missing class and a linkage failure count as
            // unavailable.
            Class.forName("org.bouncycastle.crypto.params.X25519PrivateKeyParameters");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    static List<Candidate> createCandidates(CastDevice device) throws CastError.CastException {
        if (device == null) {
            throw new CastError.CastException(CastError.NO_COMPATIBLE_PROTOCOL, "device == null");
        }
        boolean v2 = isLegacyAvailable();
        List<Candidate> out = new ArrayList<Candidate>();
        // The fixed array sets the order whatever the order of device.protocols; e.g. a device
        // seen on DLNA and LEGACY_V2 yields [v2, DLNA] with BouncyCastle and [DLNA] without it.
        for (CastProtocol p : new CastProtocol[] {CastProtocol.LEGACY_V2, CastProtocol.LEGACY_V1, CastProtocol.DLNA}) {
            if (!device.protocols.contains(p)) continue;
            if (p == CastProtocol.LEGACY_V2) {
                if (v2) out.add(new Candidate(new LegacyV2Controller(device), p));
            } else if (p == CastProtocol.LEGACY_V1) {
                out.add(new Candidate(new LegacyV1Controller(device), p));
            } else {
                out.add(new Candidate(new DlnaController(device), p));
            }
        }
        // Empty when the device advertises none of the three, or only LEGACY_V2 without
        // BouncyCastle; callers get at least one candidate or an exception.
        if (out.isEmpty()) {
            throw new CastError.CastException(CastError.NO_COMPATIBLE_PROTOCOL,
                    "no supported protocol in " + device.protocols);
        }
        return out;
    }
}
