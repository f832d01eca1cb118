// Stands in for the protector runtime (com.guard.strings.loader.DynamicLoader): resolves nothing; an empty cache
package com.guard.strings.loader;

import java.util.HashMap;
import java.util.Map;

public final class DynamicLoader {

    public static final Map methodCache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
