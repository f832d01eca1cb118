// Stands in for the protector runtime (com.obfuscator.strings.reflect.MethodResolver): resolves nothing; an empty cache
package com.obfuscator.strings.reflect;

import java.util.HashMap;
import java.util.Map;

public final class MethodResolver {

    public static final Map methodCache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
