package com.nordeza.cast.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Supported casting protocols.
 *
 * Ordering used by {@link #best(Set)} from most to least preferred (highest rank first):
 * <ol>
 *   <li>{@link #LEGACY_V2}</li>
 *   <li>{@link #LEGACY_V1}</li>
 *   <li>{@link #DLNA}</li>
 *   <li>{@link #UNKNOWN}</li>
 * </ol>
 */
public enum CastProtocol {
    DLNA(1),
    LEGACY_V1(2),
    LEGACY_V2(3),
    UNKNOWN(0);

    private final int rank;

    CastProtocol(int rank) { this.rank = rank; }

    public int rank() { return rank; }

    /** Pick the highest-ranked protocol from a set; {@link #UNKNOWN} when the set is empty. */
    public static CastProtocol best(Set<CastProtocol> protocols) {
        // Ranks are unrelated to declaration order, so never use ordinal(). For example, {DLNA,
        // LEGACY_V1} gives LEGACY_V1.
        if (protocols == null || protocols.isEmpty()) return UNKNOWN;
        Set<CastProtocol> sorted = new LinkedHashSet<CastProtocol>(protocols);
        CastProtocol best = UNKNOWN;
        // UNKNOWN is removed, so it is returned only when nothing else is in the set. Ranks are
        // distinct, so the strict > comparison has no ties.
        sorted.remove(UNKNOWN);
        for (CastProtocol p : sorted) {
            if (p.rank > best.rank) best = p;
        }
        return best;
    }

    /** Convenience: build an unmodifiable, insertion-ordered set of the given protocols. */
    public static Set<CastProtocol> setOf(CastProtocol... items) {
        LinkedHashSet<CastProtocol> s = new LinkedHashSet<CastProtocol>();
        // Duplicate arguments collapse to one entry; order is that of first occurrence.
        Collections.addAll(s, items);
        return Collections.unmodifiableSet(s);
    }
}
