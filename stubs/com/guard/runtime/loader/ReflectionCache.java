// Stands in for the protector runtime (com.guard.runtime.loader.ReflectionCache): resolves nothing; an empty cache
package com.guard.runtime.loader;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {

    public static final Map methodCache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
