// Stands in for the protector runtime (com.runtime.strings.reflect.MethodCache): resolves nothing; an empty cache
package com.runtime.strings.reflect;

import java.util.HashMap;
import java.util.Map;

public final class MethodCache {

    public static final Map methods = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
