// Stands in for the protector runtime (com.obfuscation.codec.reflect.ReflectCache): resolves nothing; an empty cache
package com.obfuscation.codec.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ReflectCache {

    public static final Map methodCache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
