package com.syvira.cliped.basic.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide memory cache of values shared between screens ("user", "settings", "uuid", ...).
 */
public class MemoryCacheDouCe {
    private static final MemoryCacheDouCe INSTANCE = new MemoryCacheDouCe();
    private static final ConcurrentHashMap<String, Object> CACHE = new ConcurrentHashMap<>();

    public static MemoryCacheDouCe getInstance() {
        return INSTANCE;
    }

    /** A null value removes the key. */
    public static void put(String key, Object value) {
        if (value == null) {
            CACHE.remove(key);
        } else {
            CACHE.put(key, value);
        }
    }

    public static Object getObject(String key) {
        return CACHE.get(key);
    }

    /** The value under the key when it is of the given type, else null. */
    public static <T> T getObject(String key, Class<T> type) {
        Object value = CACHE.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static void remove(String key) {
        CACHE.remove(key);
    }
}
