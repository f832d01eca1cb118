// Stands in for the protector runtime (com.guard.decode.cache.MethodRegistry): resolves nothing; an empty cache
package com.guard.decode.cache;

import java.util.HashMap;
import java.util.Map;

public final class MethodRegistry {

    public static final Map methodCache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
