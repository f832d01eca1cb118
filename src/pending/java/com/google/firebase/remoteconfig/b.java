package com.google.firebase.remoteconfig;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * A join helper, and an insets listener that hands the insets to CallbackDispatcher's handler for
 * the same type.
 */
public final class b implements OnApplyWindowInsetsListener {
    public final int type;

    public b(int type) {
        this.type = type;
    }

    /**
     * The items joined with commas and no spaces: ["?", "?"] gives "?,?". An empty list gives "".
     */
    public static String d(List<? extends CharSequence> items) {
        return CallbackDispatcher.joinWithComma(items);
    }

    /** Steps value back by step inside a ring of width places: (value + width - step) % modulus. */
    public static int f(int value, char width, int step, char modulus) {
        return (value + width - step) % modulus;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new CallbackDispatcher(type).onApplyWindowInsets(view, insets);
    }
}
