// Stand-in for RxCache 1 (io.rx_cache): evicts only the record of the call's DynamicKey.
package io.rx_cache;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
