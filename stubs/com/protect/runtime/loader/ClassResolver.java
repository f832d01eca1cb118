// Stands in for the protector runtime (com.protect.runtime.loader.ClassResolver): resolves nothing; an empty cache
package com.protect.runtime.loader;

import java.util.HashMap;
import java.util.Map;

public final class ClassResolver {

    public static final Map methodCache = new HashMap();

    public static Object resolve(int first, int second, char third) {
        return null;
    }
}
