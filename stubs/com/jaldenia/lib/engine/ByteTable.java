// Stands in for the protector runtime (com.jaldenia.lib.engine.ByteTable): resolves nothing; an empty cache
package com.jaldenia.lib.engine;

import java.util.HashMap;
import java.util.Map;

public final class ByteTable {

    public static final Map cache = new HashMap();
    public static final Map methodCache = new HashMap();

    public static Object invokeMixed(char first, int second, int third) {
        return null;
    }

    public static Object resolveClass(char first, int second, int third) {
        return null;
    }
}
