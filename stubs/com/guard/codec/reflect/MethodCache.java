// Stands in for the protector runtime (com.guard.codec.reflect.MethodCache): resolves nothing; an empty cache
package com.guard.codec.reflect;

import java.util.HashMap;
import java.util.Map;

public final class MethodCache {

    public static final Map cache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
