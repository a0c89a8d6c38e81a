/*
 * Runs background work on a shared pool of two threads, and sends messages to callbacks keyed by
 * Message.what through one static Handler. Workers send results back by building a Message whose
 * what matches a key passed to register. Exceptions thrown by tasks or callbacks are printed, not
 * rethrown.
 */
package com.syvira.cliped.basic.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 线程池工具
 */
public class ThreadPoolUtils {

    private static ThreadPoolUtils dgThreadPool = new ThreadPoolUtils();

    /**
     * Each pool thread wraps the worker in a catch, so an exception that escapes a worker is
     * printed instead of reaching the thread's uncaught-exception handler.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable runnable) {
            return new Thread() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
    });

    /**
     * Synchronized because register and unRegister may run on threads other than the handler's.
     */
    private static Map<Integer, Callback> integerCallbackMap = Collections.synchronizedMap(new HashMap<Integer, Callback>());

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, so
     * that thread must have one (for example the main thread). Otherwise the constructor throws.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int key = msg.what;
            // Messages whose what has no registered callback are dropped silently.
            if (integerCallbackMap.containsKey(key)) {
                try {
                    integerCallbackMap.get(key).onNewMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public interface Callback {
        void onNewMessage(Message msg);
    }

    public ThreadPoolUtils() {

    }

    private void DGThreadPool() {}

    public static void register(int key, Callback callback) {
        // Each key may be registered only once: a second register throws IllegalStateException
        // until unRegister frees the key.
        if (integerCallbackMap.containsKey(key)) {
            throw new IllegalStateException();
        }
        integerCallbackMap.put(key, callback);
    }

    public static void unRegister(int key) {
        integerCallbackMap.remove(key);
    }

    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public static void sendMessageDelayed(Message msg, long time) {
        handler.sendMessageDelayed(msg, time);
    }

    public static ThreadPoolUtils init() {
        return dgThreadPool;
    }

    /**
     * Tasks go to the singleton's executor; when both threads are busy, they wait in the pool's
     * queue.
     */
    public static void AddThread(Runnable runnable) {
        dgThreadPool.executorService.execute(runnable);
    }
}
