/*
 * Keeps app values in one private SharedPreferences file, opened afresh through sp on every call
 * and written with apply. saveObj serializes an object with Java serialization, turns the bytes
 * into single-line Base64 text and stores it as an ordinary string through putValue; getObj reads
 * that string back through getValue and reverses both steps. Because objects and plain strings
 * share the same string slots, a key written by putValue and by saveObj is the same entry.
 */
package com.alleno.CommentUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's preferences: plain values, and Serializable objects kept as Base64 text.
 */
public class SPUtils {
    private static final String NAME = "cliped_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        // A missing key reads as "", which getObj takes to mean nothing was saved.
        return sp(context).getString(key, "");
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanValue(Context context, String key) {
        return getBooleanValue(context, key, false);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putIntValue(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * Any failure, such as a value or one of its fields not being Serializable, is rethrown as
     * IllegalArgumentException and nothing is stored.
     */
    public static void saveObj(Context context, String key, Object value) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
            out.flush();
            // NO_WRAP keeps the text on one line; decoding in getObj must use the same flag.
            putValue(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalArgumentException("Not serializable: " + key, e);
        }
    }

    /** The object saved under the key, or null when there is none or it can't be read. */
    public static Object getObj(Context context, String key) {
        String text = getValue(context, key);
        if (text.isEmpty()) {
            return null;
        }
        // Text that isn't valid Base64, a class that no longer exists or a changed class all end
        // in the catch and give null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
