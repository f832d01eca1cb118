// Stands in for the protector runtime (com.shield.decode.cache.ReflectionCache): resolves nothing; an empty cache
package com.shield.decode.cache;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {

    public static final Map methods = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
