// Stands in for the protector runtime (com.jaldenia.lib.engine.StringFormatter): formats its argument into the given format
package com.jaldenia.lib.engine;

public final class StringFormatter {

    public static String format(String format, Object arg) {
        return String.format(format, arg);
    }
}
