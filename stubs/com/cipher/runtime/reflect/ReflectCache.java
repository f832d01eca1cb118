// Stands in for the protector runtime (com.cipher.runtime.reflect.ReflectCache): resolves nothing; an empty cache
package com.cipher.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ReflectCache {

    public static final Map methodCache = new HashMap();

    public static Object resolveClass(int first, int second, char third) {
        return null;
    }
}
