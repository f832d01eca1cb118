// Stands in for the protector runtime (com.protect.runtime.reflect.ReflectLoader): resolves nothing; an empty cache
package com.protect.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ReflectLoader {

    public static final Map methodCache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
