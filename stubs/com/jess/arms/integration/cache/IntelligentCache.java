/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** An LRU cache of a set size; keys made by getKeyOfKeep are kept apart and never evicted. */
public class IntelligentCache<V> implements Cache<String, V> {
    private static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mKeep = new HashMap<>();
    private final Map<String, V> mLru;

    public IntelligentCache(int size) {
        mLru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > size;
            }
        };
    }

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    private static boolean isKeep(String key) {
        return key.startsWith(KEY_KEEP);
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return isKeep(key) ? mKeep.get(key) : mLru.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return isKeep(key) ? mKeep.put(key, value) : mLru.put(key, value);
    }

    @Nullable
    @Override
    public synchronized V remove(String key) {
        return isKeep(key) ? mKeep.remove(key) : mLru.remove(key);
    }

    @Override
    public synchronized void clear() {
        mKeep.clear();
        mLru.clear();
    }
}
