package com.jaldenia.lib.engine;

import android.os.Bundle;

/**
 * Renders an intent's extras as text, which NetworkDeviceService searches for the NR state and
 * keeps as the service-state debug text.
 */
final class ExtrasFormatter {

    private ExtrasFormatter() {
    }

    // args[0] is the Bundle (or null); the selector names the one accessor callers use.
    public static Object invoke(Object[] args, int key, int salt, int seed) {
        return format((Bundle) args[0]);
    }

    // "key=value" pairs joined by ", ", nested bundles in braces; null gives "".
    static String format(Bundle extras) {
        if (extras == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String name : extras.keySet()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            Object value = extras.get(name);
            builder.append(name).append('=');
            if (value instanceof Bundle) {
                builder.append('{').append(format((Bundle) value)).append('}');
            } else {
                builder.append(value);
            }
        }
        return builder.toString();
    }
}
