// Stands in for the protector runtime (com.b.d.a.ObfuscatedBytes): resolves nothing; an empty cache; fields the code fills
package com.b.d.a;

import java.util.HashMap;
import java.util.Map;

public final class ObfuscatedBytes {

    public static final Map cache = new HashMap();
    public static final Map methodCache = new HashMap();
    public int current;
    public int index;
    public int shift;

    public static Object decode(int first, int second, char third) {
        return null;
    }

    public static Object findMethodCached(int first, int second, char third) {
        return null;
    }

    public static Object invokeIntIntChar(int first, int second, char third) {
        return null;
    }

    public static Object loadClass(int first, int second, char third) {
        return null;
    }

    public static Object resolveClass(int first, int second, char third) {
        return null;
    }
}
