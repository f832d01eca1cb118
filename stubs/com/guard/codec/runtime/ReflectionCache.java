// Stands in for the protector runtime (com.guard.codec.runtime.ReflectionCache): resolves nothing; an empty cache
package com.guard.codec.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {

    public static final Map CACHE = new HashMap();

    public static Object resolveClass(int first, int second, char third) {
        return null;
    }
}
