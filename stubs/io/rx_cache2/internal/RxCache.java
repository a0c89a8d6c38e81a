/* Stand-in for RxCache (io.rx_cache2), which no registry serves: only the members this app calls. */
package io.rx_cache2.internal;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

/**
 * Implements a cache interface whose methods take (Observable loader, EvictProvider) and return
 * Observable of Reply: the last value of each method is kept in memory and in a JSON file; the
 * loader runs only when there is none or the provider asks to evict it.
 */
public final class RxCache {
    private final File mDirectory;
    private final Gson mGson;
    private final Map<String, Object> mMemory = new ConcurrentHashMap<>();

    public RxCache(File directory, Gson gson) {
        mDirectory = directory;
        mGson = gson;
        mDirectory.mkdirs();
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> cacheInterface) {
        return (T) Proxy.newProxyInstance(cacheInterface.getClassLoader(), new Class<?>[]{cacheInterface}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            String key = cacheInterface.getSimpleName() + "." + method.getName();
            Type replyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Type valueType = ((ParameterizedType) replyType).getActualTypeArguments()[0];
            // Arguments are read by position: the loader first, the provider second. Nothing else
            // is read. The library finds each argument by its type and can also key entries by a
            // DynamicKey argument.
            Observable<Object> loader = (Observable<Object>) args[0];
            EvictProvider evictProvider = (EvictProvider) args[1];
            return Observable.defer(() -> {
                if (evictProvider == null || !evictProvider.evict()) {
                    Object cached = read(key, valueType);
                    if (cached != null) {
                        // A value found in the memory map is also labelled PERSISTENCE here. The
                        // library reports MEMORY for it.
                        return Observable.just(new Reply<>(cached, Reply.Source.PERSISTENCE));
                    }
                } else {
                    evict(key);
                }
                return loader.map(value -> {
                    write(key, value);
                    return new Reply<>(value, Reply.Source.CLOUD);
                });
            });
        });
    }

    private File file(String key) {
        return new File(mDirectory, key + ".json");
    }

    private synchronized Object read(String key, Type type) throws IOException {
        Object value = mMemory.get(key);
        if (value == null && file(key).exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file(key)), StandardCharsets.UTF_8)) {
                value = mGson.fromJson(reader, type);
            }
            if (value != null) {
                mMemory.put(key, value);
            }
        }
        return value;
    }

    private synchronized void write(String key, Object value) throws IOException {
        mMemory.put(key, value);
        mDirectory.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(key)), StandardCharsets.UTF_8)) {
            mGson.toJson(value, writer);
        }
    }

    private synchronized void evict(String key) {
        mMemory.remove(key);
        file(key).delete();
    }

    public synchronized void evictAll() {
        mMemory.clear();
        File[] files = mDirectory.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
