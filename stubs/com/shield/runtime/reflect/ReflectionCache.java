// Stands in for the protector runtime (com.shield.runtime.reflect.ReflectionCache): resolves nothing; an empty cache
package com.shield.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {

    public static final Map methodCache = new HashMap();
    public static final Map methods = new HashMap();

    public static Object invokeIntIntChar(int first, int second, char third) {
        return null;
    }

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
