package com.jaldenia.lib.engine;

import android.content.Intent;

public final class ConfigLoader
{
    /** Construit un Intent portant une action et deux extras entiers. */
    public static Intent buildIntent(int firstSlot, int secondSlot,
            String action, String firstKey, String secondKey) {
        Intent i = new Intent();
        i.setAction(action);
        i.putExtra(firstKey, firstSlot);
        i.putExtra(secondKey, secondSlot);
        return i;
    }

    /** Ajoute la chaîne internée au builder et renvoie son contenu. */
    public static String appendDataString(String data, StringBuilder buf) {
        String key = data.intern();
        buf.append(key);
        return buf.toString();
    }

    public static StackTraceElement[] getLatestStackTrace(TestService service) {
        service.dispatchState();
        final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        return stack;
    }
}
