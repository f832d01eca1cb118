// Stands in for the protector runtime (com.guard.decoder.reflection.ReflectionCache): resolves nothing; an empty cache
package com.guard.decoder.reflection;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {

    public static final Map methodCache = new HashMap();

    public static Object resolveClass(int first, int second, char third) {
        return null;
    }
}
