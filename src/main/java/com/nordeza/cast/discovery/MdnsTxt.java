/*
 * Turns mDNS TXT data into maps with trimmed, lower-cased keys and trimmed, unquoted values, and
 * builds a CastDevice from such a map. NSD's byte-valued attribute map goes through parse() and
 * plain "key=value" strings through fromRecords(); both use putRecord() so keys and values end up
 * in one form, and merge() and normalize() put maps from elsewhere into that form again.
 * protocolsFor() reads the two port keys to choose the protocols, and toDevice() returns null when
 * it finds none.
 */
package com.nordeza.cast.discovery;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastProtocol;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Parses LeboRemote / AirPlay mDNS metadata and turns it into a single {@link CastDevice}
 * carrying every protocol the receiver advertises (e.g. both {@code LEGACY_V2} and
 * {@code LEGACY_V1} when both {@code lelinkport} and {@code airplay} TXT records are present).
 */
public final class MdnsTxt {

    /**
     * toDevice() strips trailing dots from the type it stores, giving this form for a type that
     * differs only by them.
     */
    public static final String SERVICE_LEBOREMOTE = "_leboremote._tcp";
    public static final String SERVICE_AIRPLAY = "_airplay._tcp";

    /**
     * Lower case because lookups are exact get() calls on maps whose keys normalize() has already
     * lower-cased.
     */
    public static final String KEY_UID = "u";
    public static final String KEY_LELINK_PORT = "lelinkport";
    public static final String KEY_AIRPLAY_PORT = "airplay";
    public static final String KEY_MAC = "mac";
    public static final String KEY_DEVICE_MAC = "devicemac";
    public static final String KEY_VERSION = "vv";
    public static final String KEY_PACKAGE = "packagename";

    private MdnsTxt() {
    }

    /**
     * Values are decoded as UTF-8; a key holding '=' after its first character is split there and
     * its tail replaces the decoded value, so key "vv=2" with no bytes gives vv -> "2". Later keys
     * that collide after lower-casing overwrite earlier ones.
     */
    public static Map<String, String> parse(Map<String, byte[]> attributes) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<String, String>();
        if (attributes == null) {
            return fields;
        }
        for (Map.Entry<String, byte[]> entry : attributes.entrySet()) {
            if (entry == null || entry.getKey() == null) {
                continue;
            }
            String key = entry.getKey();
            String value = decode(entry.getValue());
            int equals = key.indexOf('=');
            if (equals > 0) {
                value = key.substring(equals + 1);
                key = key.substring(0, equals);
            }
            putRecord(fields, key, value);
        }
        return fields;
    }

    /**
     * Split at the first '='; e.g. " MAC = \"aa\" " gives mac -> "aa", a record with no '=' gives
     * the key with "", and "=x" is dropped for its blank key.
     */
    public static Map<String, String> fromRecords(Iterable<String> records) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<String, String>();
        if (records == null) {
            return fields;
        }
        for (String record : records) {
            if (record == null) {
                continue;
            }
            String text = record.trim();
            if (text.length() == 0) {
                continue;
            }
            int equals = text.indexOf('=');
            if (equals < 0) {
                putRecord(fields, text, "");
            } else {
                putRecord(fields, text.substring(0, equals), text.substring(equals + 1));
            }
        }
        return fields;
    }

    /**
     * The second map's value wins only when non-empty; e.g. {mac:"aa"} merged with {mac:"", vv:""}
     * gives {mac:"aa", vv:""}. Returns a new map, leaving both inputs unchanged.
     */
    public static Map<String, String> merge(Map<String, String> first, Map<String, String> second) {
        Map<String, String> merged = normalize(first);
        for (Map.Entry<String, String> entry : normalize(second).entrySet()) {
            String value = entry.getValue();
            if (value != null && value.length() > 0) {
                merged.put(entry.getKey(), value);
            } else if (!merged.containsKey(entry.getKey())) {
                merged.put(entry.getKey(), "");
            }
        }
        return merged;
    }

    /**
     * LEGACY_V2 is listed before LEGACY_V1; whitespace-only values count as absent. The set cannot
     * be modified.
     */
    public static Set<CastProtocol> protocolsFor(Map<String, String> fields) {
        Map<String, String> normalized = normalize(fields);
        Set<CastProtocol> protocols = new LinkedHashSet<CastProtocol>();
        if (isPresent(normalized.get(KEY_LELINK_PORT))) {
            protocols.add(CastProtocol.LEGACY_V2);
        }
        if (isPresent(normalized.get(KEY_AIRPLAY_PORT))) {
            protocols.add(CastProtocol.LEGACY_V1);
        }
        return Collections.unmodifiableSet(protocols);
    }

    /**
     * True exactly when protocolsFor() would return a non-empty set.
     */
    public static boolean hasLelinkInfo(Map<String, String> fields) {
        Map<String, String> normalized = normalize(fields);
        return isPresent(normalized.get(KEY_LELINK_PORT)) || isPresent(normalized.get(KEY_AIRPLAY_PORT));
    }

    public static CastDevice toDevice(String serviceType, String serviceName, String host,
                                      Map<String, String> txt) {
        Map<String, String> normalized = normalize(txt);
        Set<CastProtocol> protocols = protocolsFor(normalized);
        if (protocols.isEmpty()) {
            return null;
        }

        String address = host == null ? "" : host.trim();
        String name = serviceName == null ? "" : serviceName.trim();
        String uid = trim(normalized.get(KEY_UID));
        // "mac" wins over "devicemac"; the result is "" when both are blank.
        String mac = firstNonEmpty(normalized.get(KEY_MAC), normalized.get(KEY_DEVICE_MAC));
        // Identity falls back from uid to MAC to address; with no uid and no MAC, the host text
        // becomes the id.
        String id = firstNonEmpty(uid, mac, address);

        CastDevice.Builder builder = CastDevice.builder()
            .id(id)
            .name(name)
            .ip(address);
        // A receiver advertising both ports gets both protocols on the one device.
        for (CastProtocol protocol : protocols) {
            builder.protocol(protocol);
        }
        put(builder, "service.type", normalizeServiceType(serviceType));
        put(builder, "lelink.port", trim(normalized.get(KEY_LELINK_PORT)));
        put(builder, "airplay.port", trim(normalized.get(KEY_AIRPLAY_PORT)));
        put(builder, "mac", mac);
        put(builder, "receiver.package", trim(normalized.get(KEY_PACKAGE)));
        put(builder, "lelink.uid", uid);
        put(builder, "lelink.vv", trim(normalized.get(KEY_VERSION)));
        return builder.build();
    }

    private static void putRecord(Map<String, String> fields, String rawKey, String rawValue) {
        if (rawKey == null) {
            return;
        }
        String key = rawKey.trim().toLowerCase(Locale.US);
        // Keys that are blank after trimming are dropped.
        if (key.length() == 0) {
            return;
        }
        fields.put(key, cleanValue(rawValue));
    }

    /**
     * Unlike parse(), the key is lower-cased before the '=' split, so a value taken from the key
     * is lower case too: "VV=ABC" gives vv -> "abc".
     */
    private static Map<String, String> normalize(Map<String, String> input) {
        Map<String, String> output = new LinkedHashMap<String, String>();
        if (input == null) {
            return output;
        }
        for (Map.Entry<String, String> entry : input.entrySet()) {
            if (entry == null || entry.getKey() == null) {
                continue;
            }
            String key = entry.getKey().trim().toLowerCase(Locale.US);
            int equals = key.indexOf('=');
            String value = entry.getValue();
            if (equals > 0) {
                value = key.substring(equals + 1);
                key = key.substring(0, equals);
            }
            if (key.length() > 0) {
                output.put(key, cleanValue(value));
            }
        }
        return output;
    }

    private static String decode(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }

    /**
     * Trims, then removes one pair of enclosing double quotes and trims again; e.g. " \" x \" "
     * gives "x". A lone '"' is kept because at least two characters are needed.
     */
    private static String cleanValue(String value) {
        if (value == null) {
            return "";
        }
        String text = value.trim();
        if (text.length() >= 2 && text.charAt(0) == '"' && text.charAt(text.length() - 1) == '"') {
            return text.substring(1, text.length() - 1).trim();
        }
        return text;
    }

    private static boolean isPresent(String value) {
        return value != null && value.trim().length() > 0;
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    private static String firstNonEmpty(String first, String second) {
        if (first != null && first.trim().length() > 0) {
            return first.trim();
        }
        // The second value is returned trimmed even when blank, and "" when null.
        return second == null ? "" : second.trim();
    }

    private static String firstNonEmpty(String first, String second, String third) {
        if (first != null && first.trim().length() > 0) {
            return first.trim();
        }
        return firstNonEmpty(second, third);
    }

    private static String normalizeServiceType(String serviceType) {
        if (serviceType == null) {
            return "";
        }
        String value = serviceType.trim();
        // Every trailing dot is removed; e.g. "_airplay._tcp." gives "_airplay._tcp".
        while (value.endsWith(".")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    private static void put(CastDevice.Builder builder, String key, String value) {
        // Empty values add no attribute; callers trim first, so whitespace-only values are skipped
        // as well.
        if (value != null && value.length() > 0) {
            builder.attr(key, value);
        }
    }
}
