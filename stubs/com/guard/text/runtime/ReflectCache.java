// Stands in for the protector runtime (com.guard.text.runtime.ReflectCache): resolves nothing; an empty cache
package com.guard.text.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectCache {

    public static final Map methods = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
