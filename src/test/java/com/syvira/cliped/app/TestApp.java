package com.syvira.cliped.app;

import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric runs it (it picks Test + the application's name): the JVM has no native
 * libraries for Fresco's SoLoader to load, so it runs in its test mode; all else is App's.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
