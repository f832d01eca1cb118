// Stands in for the protector runtime (com.guard.runtime.loader.ClassResolver): resolves nothing; an empty cache
package com.guard.runtime.loader;

import java.util.HashMap;
import java.util.Map;

public final class ClassResolver {

    public static final Map cache = new HashMap();
    public static final Map methodCache = new HashMap();

    public static Object resolveClass(int first, int second, char third) {
        return null;
    }
}
