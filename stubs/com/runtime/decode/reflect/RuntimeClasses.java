// Stands in for the protector runtime (com.runtime.decode.reflect.RuntimeClasses): resolves nothing; an empty cache
package com.runtime.decode.reflect;

import java.util.HashMap;
import java.util.Map;

public final class RuntimeClasses {

    public static final Map methodCache = new HashMap();

    public static Object loadClass(int first, int second, char third) {
        return null;
    }
}
