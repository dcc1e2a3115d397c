/*
 * Holds one receiver's identity, address, protocol set and string attributes as a value that
 * cannot change once built. Merging and matching build new snapshots, so two sightings of the same
 * box can be combined without touching either one. The builder collects fields one by one, and the
 * constructor copies whatever it is given.
 */
package com.nordeza.cast.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Immutable snapshot of a discovered receiver.
 *
 * {@code protocols} lists every protocol the same physical box was seen on. {@link #bestProtocol()}
 * picks the one with the highest {@link CastProtocol#rank()}.
 */
public final class CastDevice {

    /** Well-known attribute keys. */
    public static final String ATTR_LOCATION = "dlna.location";
    public static final String ATTR_MODEL = "model";
    public static final String ATTR_UDN = "udn";
    public static final String ATTR_LELINK_PORT = "lelink.port";
    public static final String ATTR_PACKAGE = "receiver.package";
    public static final String ATTR_SCREENCODE = "screencode";
    public static final String ATTR_MAC = "mac";
    public static final String ATTR_SERVICE_TYPE = "service.type";
    public static final String ATTR_AIRPLAY_PORT = "airplay.port";

    public final String id;
    public final String name;
    public final String ip;
    public final Set<CastProtocol> protocols;
    public final Map<String, String> attributes;

    /**
     * Null id, name or ip become empty strings, and null collections become empty ones. The
     * protocols and attributes are copied into insertion-ordered containers before being wrapped
     * as unmodifiable, so later changes to the caller's set or map never show through.
     */
    public CastDevice(String id, String name, String ip,
                      Set<CastProtocol> protocols, Map<String, String> attributes) {
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.ip = ip == null ? "" : ip;
        this.protocols = Collections.unmodifiableSet(
                protocols == null ? new LinkedHashSet<CastProtocol>()
                        : new LinkedHashSet<CastProtocol>(protocols));
        this.attributes = Collections.unmodifiableMap(
                attributes == null ? new LinkedHashMap<String, String>()
                        : new LinkedHashMap<String, String>(attributes));
    }

    public String attr(String key) { return attributes.get(key); }

    /**
     * Returns def for a missing or empty value and for anything Integer.parseInt rejects after
     * trimming. For example " 8080 " gives 8080, while "   " or "80a" gives def.
     */
    public int intAttr(String key, int def) {
        String v = attributes.get(key);
        if (v == null || v.length() == 0) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Highest-ranked supported protocol. */
    public CastProtocol bestProtocol() {
        // For example {DLNA, LEGACY_V1} yields LEGACY_V1 (rank 2 beats 1), and an empty set yields
        // UNKNOWN.
        return CastProtocol.best(protocols);
    }

    /** Two snapshots describe the same physical receiver when the ids match, or the ip and name both match. */
    public boolean sameAs(CastDevice other) {
        if (other == null) return false;
        // An empty id never counts as a match, so two devices without ids fall through to the ip
        // and name test.
        if (id.length() > 0 && id.equals(other.id)) return true;
        return ip.length() > 0 && ip.equals(other.ip) && name.equals(other.name);
    }

    /** Merge two snapshots of the same receiver, unioning their protocols. */
    public CastDevice merge(CastDevice other) {
        if (other == null) return this;
        Set<CastProtocol> merged = new LinkedHashSet<CastProtocol>(protocols);
        merged.addAll(other.protocols);
        Map<String, String> attr = new LinkedHashMap<String, String>(attributes);
        attr.putAll(other.attributes);
        return new CastDevice(id.length() > 0 ? id : other.id,
                name.length() > 0 ? name : other.name,
                ip.length() > 0 ? ip : other.ip,
                merged, attr);
    }

    @Override public String toString() {
        return "CastDevice{" + name + " " + ip + " " + protocols + "}";
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String id;
        private String name;
        private String ip;
        private final Set<CastProtocol> protocols = new LinkedHashSet<CastProtocol>();
        private final Map<String, String> attributes = new LinkedHashMap<String, String>();

        public Builder id(String id) { this.id = id; return this; }
        public Builder name(String name) { this.name = name; return this; }
        public Builder ip(String ip) { this.ip = ip; return this; }
        /**
         * Null protocols are ignored, and so is any attribute whose key or value is null.
         */
        public Builder protocol(CastProtocol p) { if (p != null) this.protocols.add(p); return this; }
        public Builder attr(String k, String v) {
            if (k != null && v != null) this.attributes.put(k, v);
            return this;
        }
        public CastDevice build() {
            // The constructor copies the builder's collections, so reusing the builder afterwards
            // does not alter devices it already built.
            return new CastDevice(id, name, ip, protocols, attributes);
        }
    }
}
