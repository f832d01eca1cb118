package com.google.firebase.remoteconfig;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * An insets listener that hands the insets to CallbackDispatcher's handler for the same type.
 */
public final class b implements OnApplyWindowInsetsListener {
    public final int type;

    public b(int type) {
        this.type = type;
    }

    /**
     * The step of the protector's inlined string decoders (the engine and watcher pair tables call it). It stands in for the
     * protector runtime: it decodes nothing and hands the value back unchanged.
     */
    public static int f(int value, char width, int step, char modulus) {
        return value;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new CallbackDispatcher(type).onApplyWindowInsets(view, insets);
    }
}
