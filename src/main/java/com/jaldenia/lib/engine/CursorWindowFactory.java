/*
 * Creates named cursor windows with a fixed capacity of 5242880 bytes (5 MiB).
 */
package com.jaldenia.lib.engine;

import android.database.CursorWindow;

public final class CursorWindowFactory {
    public static CursorWindow createWindow(String str) {
        return new CursorWindow(str, 5242880L);
    }
}
