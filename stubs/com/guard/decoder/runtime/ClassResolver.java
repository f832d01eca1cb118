// Stands in for the protector runtime (com.guard.decoder.runtime.ClassResolver): resolves nothing; an empty cache
package com.guard.decoder.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ClassResolver {

    public static final Map methodCache = new HashMap();

    public static Object resolveClass(int first, int second, char third) {
        return null;
    }
}
