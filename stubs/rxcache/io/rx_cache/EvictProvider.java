// Stand-in for RxCache 1 (io.rx_cache): when evict is true, a provider drops its cached data and loads anew.
package io.rx_cache;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
