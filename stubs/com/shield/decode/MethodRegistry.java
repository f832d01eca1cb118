// Stands in for the protector runtime (com.shield.decode.MethodRegistry): resolves nothing; an empty cache
package com.shield.decode;

import java.util.HashMap;
import java.util.Map;

public final class MethodRegistry {

    public static final MethodRegistry shared = new MethodRegistry();

    public final Map cache = new HashMap();

    public Object loadClass(int first, int second, char third) {
        return null;
    }
}
