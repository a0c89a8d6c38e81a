/*
 * Stand-in for WindowInsetsCompat.Type of AndroidX core 1.5, which QMUI 2.0.1's top bar layout
 * names; the app stays on core 1.0.x (its own androidx/core/R.java is that version's). Only the
 * two type masks QMUI asks for, with the platform's values.
 */
package androidx.core.view;

public final class WindowInsetsCompat$Type {
    private WindowInsetsCompat$Type() {
    }

    public static int statusBars() {
        return 1;
    }

    public static int displayCutout() {
        return 1 << 7;
    }
}
