/* Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: only the members this app calls. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Delivers a posted event, on the main thread, to every registered object's methods annotated
 * with {@link Subscriber} whose tag matches and whose one parameter accepts the event.
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final Set<Object> mSubscribers = new LinkedHashSet<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber != null) {
            mSubscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /**
     * Every subscriber method runs on the main thread, because this stub reads no thread mode from
     * the annotation. The library also lets a subscriber ask to run on the posting thread or on a
     * background thread.
     */
    public void post(Object event, String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mMainHandler.post(() -> deliver(event, tag));
        }
    }

    private void deliver(Object event, String tag) {
        List<Object> subscribers;
        synchronized (this) {
            subscribers = new ArrayList<>(mSubscribers);
        }
        for (Object subscriber : subscribers) {
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || !annotation.tag().equals(tag) || method.getParameterTypes().length != 1
                            || !accepts(method.getParameterTypes()[0], event)) {
                        continue;
                    }
                    try {
                        method.setAccessible(true);
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (event == null) {
            return !type.isPrimitive();
        }
        if (type.isPrimitive()) {
            Class<?> e = event.getClass();
            return (type == boolean.class && e == Boolean.class) || (type == int.class && e == Integer.class)
                    || (type == long.class && e == Long.class) || (type == double.class && e == Double.class)
                    || (type == float.class && e == Float.class);
        }
        return type.isInstance(event);
    }
}
