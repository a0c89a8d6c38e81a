/* Stand-in for RxCache (io.rx_cache2), which no registry serves: only the members this app calls. */
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
