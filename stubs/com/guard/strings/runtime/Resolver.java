// Stands in for the protector runtime (com.guard.strings.runtime.Resolver): resolves nothing; an empty cache
package com.guard.strings.runtime;

import java.util.HashMap;
import java.util.Map;

public final class Resolver {

    public static final Map cache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
