// Stands in for the protector runtime (com.jaldenia.lib.engine.ReflectionCache): resolves nothing; an empty cache
package com.jaldenia.lib.engine;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {

    public static final Map members = new HashMap();
    public static final Map methods = new HashMap();

    public static Object loadClass(char first, int second, int third) {
        return null;
    }
}
