// Stands in for the protector runtime (com.codec.text.lookup.MethodCache): resolves nothing; an empty cache
package com.codec.text.lookup;

import java.util.HashMap;
import java.util.Map;

public final class MethodCache {

    public static final Map cache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
