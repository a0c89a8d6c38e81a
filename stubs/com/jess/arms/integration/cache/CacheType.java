/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.integration.cache;

public enum CacheType {
    EXTRAS(500), ACTIVITY_CACHE(80), FRAGMENT_CACHE(80);

    private final int mSize;

    CacheType(int size) {
        mSize = size;
    }

    public int calculateCacheSize() {
        return mSize;
    }
}
