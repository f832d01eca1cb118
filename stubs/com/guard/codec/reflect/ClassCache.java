// Stands in for the protector runtime (com.guard.codec.reflect.ClassCache): resolves nothing; an empty cache
package com.guard.codec.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ClassCache {

    public static final Map methods = new HashMap();

    public static Object load(int first, int second, char third) {
        return null;
    }
}
