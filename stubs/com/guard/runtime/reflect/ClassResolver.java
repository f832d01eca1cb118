// Stands in for the protector runtime (com.guard.runtime.reflect.ClassResolver): resolves nothing; an empty cache
package com.guard.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ClassResolver {

    public static final Map methodCache = new HashMap();

    public static Object resolve(int first, int second, char third) {
        return null;
    }

    public static Object resolveClass(int first, int second, char third) {
        return null;
    }
}
