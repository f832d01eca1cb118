package com.jaldenia.lib.engine;

import android.content.Intent;

/**
 * Shared helpers of the engine and the watcher: appending a decoded string to a builder, and the
 * local broadcast that carries an event code and a value.
 */
public final class EngineUtils
{
    private EngineUtils() {
    }

    /** Appends the interned text to the builder and returns the whole text. */
    public static String internAndAppend(String text, StringBuilder builder) {
        return builder.append(text.intern()).toString();
    }

    /** Appends the interned text to the builder and returns the whole text. */
    public static String appendAndToString(String text, StringBuilder builder) {
        return internAndAppend(text, builder);
    }

    /** Joins the builder's text and the interned text, in that order. */
    public static String join(String text, StringBuilder builder) {
        return internAndAppend(text, builder);
    }

    /** Broadcast intent of the given action with the event code and its value under the two extra names. */
    public static Intent buildIntent(int code, int value, String action, String codeKey, String valueKey) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(codeKey, code);
        intent.putExtra(valueKey, value);
        return intent;
    }
}
