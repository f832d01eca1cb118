// Stands in for the protector runtime (com.jaldenia.lib.engine.ReflectionTable): resolves nothing; an empty cache
package com.jaldenia.lib.engine;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionTable {

    public static final Map cache = new HashMap();
    public static final Map methodCache = new HashMap();

    public static Object loadClass(char first, int second, int third) {
        return null;
    }
}
