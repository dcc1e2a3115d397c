package com.nordeza.cast.legacy.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Order-preserving, case-insensitive HTTP header collection.
 *
 * <p>Headers are emitted in insertion order, while lookups match names case-insensitively.</p>
 */
public final class HttpHeaders {

    /** A single header; both name and value are guaranteed non-null. */
    public static final class Header {
        public final String name;
        public final String value;

        /**
         * Nulls become "" here. add() rejects nulls before construction, so only direct
         * construction sees this substitution.
         */
        public Header(String name, String value) {
            this.name = name == null ? "" : name;
            this.value = value == null ? "" : value;
        }

        @Override
        public String toString() {
            return name + ": " + value;
        }
    }

    /**
     * A list rather than a map keeps duplicates and insertion order; every lookup is a linear
     * scan.
     */
    private final List<Header> entries = new ArrayList<>();

    /** Append a header (allows duplicates, as HTTP does). */
    public HttpHeaders add(String name, String value) {
        // Validation runs before appending, so a rejected header leaves the collection unchanged.
        validate(name, value);
        entries.add(new Header(name, value));
        return this;
    }

    /** Append the header only if no header with that (case-insensitive) name already exists. */
    public HttpHeaders addIfAbsent(String name, String value) {
        // Matching ignores case: an existing "content-length" blocks adding "Content-Length".
        if (get(name) == null) {
            add(name, value);
        }
        return this;
    }

    /** First value for {@code name}, case-insensitive, or {@code null}. */
    public String get(String name) {
        if (name == null) {
            return null;
        }
        for (Header h : entries) {
            if (h.name.equalsIgnoreCase(name)) {
                return h.value;
            }
        }
        return null;
    }

    /** All values for {@code name}, case-insensitive, in order. */
    public List<String> getAll(String name) {
        if (name == null) {
            // Returns an immutable empty list; a non-null name gets a new mutable list.
            return Collections.emptyList();
        }
        List<String> out = new ArrayList<>();
        for (Header h : entries) {
            if (h.name.equalsIgnoreCase(name)) {
                out.add(h.value);
            }
        }
        return out;
    }

    public boolean contains(String name) {
        // A header with an empty value still counts as present, because get returns "" rather than
        // null.
        return get(name) != null;
    }

    public List<Header> entries() {
        // Read-only view backed by the live list, so later add calls show through it.
        return Collections.unmodifiableList(entries);
    }

    public int size() {
        return entries.size();
    }

    /** Reject empty names, null values and CR/LF injection in names/values. */
    public static void validate(String name, String value) {
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("empty header name");
        }
        if (value == null) {
            throw new IllegalArgumentException("null header value for " + name);
        }
        // Rejecting CR/LF keeps each header on one serialised line, so a value cannot end the
        // header block early.
        if (name.indexOf('\r') >= 0 || name.indexOf('\n') >= 0
                || value.indexOf('\r') >= 0 || value.indexOf('\n') >= 0) {
            throw new IllegalArgumentException("header contains CR/LF: " + name);
        }
    }
}
