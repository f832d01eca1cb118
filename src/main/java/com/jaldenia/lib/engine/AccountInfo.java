/*
 * Holds an account record read from JSON by Gson: a numeric id plus a nested customer. It also has
 * a static helper that looks up a two-argument static method by reflection, caches it in a shared
 * map under a fixed integer key, and calls it with the two given objects. Any failure is unwrapped
 * to its cause and rethrown without a checked-exception declaration.
 */
package com.jaldenia.lib.engine;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.b.d.a.ObfuscatedBytes;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.Map;

public final class AccountInfo {
    private static final byte[] nameData;
    private static final int nameSeed;
    @SerializedName("Customer")
    private CustomerInfo customer;
    @SerializedName("Id")
    private int id;

    static {
        nameData = new byte[]{};
        nameSeed = 0;
    }

    public static void invokeHelper(Object obj, Object obj2) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = obj2;
                args[0] = obj;
                // The cache map is shared static state, so a method resolved here is reused by
                // later calls and is visible to any other code that uses the same map.
                Map methodCache = ObfuscatedBytes.methodCache;
                // The target method is resolved reflectively once, then cached by id
                Object cachedMethod = methodCache.get(-1465492395);
                if (cachedMethod == null) {
                    int classIndex = TextUtils.indexOf("", "", 0) + 171;
                    int classLength = 19 - Drawable.resolveOpacity(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The char argument is shifted by the sign of the global action key timeout:
                    // minus one, zero or plus one.
                    Class cls = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex, classLength, (char) (60478 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1)));
                    byte seed = (byte) nameSeed;
                    byte seedCopy = (byte) seed;
                    Object[] nameOut = new Object[1];
                    decodeName(seed, seedCopy, (byte) seedCopy, nameOut);
                    // The looked-up method must be public and take exactly two Object parameters,
                    // because getMethod matches that signature.
                    cachedMethod = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                    methodCache.put(-1465492395, cachedMethod);
                }
                ((Method) cachedMethod).invoke(null, args);
                return;
            } catch (Throwable th) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // so the cause is rethrown to surface the target's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Builds a method name from the encoded bytes into out[0]
    private static void decodeName(byte lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
        int index = 4 - indexSeed * 2;
        int lengthOffset = lengthSeed * 4;
        int value = valueSeed * 3 + 83;
        byte[] data = nameData;
        byte[] result = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int pos;
        if (data == null) {
            value = -value + last;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = -data[index] + value;
            index++;
            pos = next;
        }
    }

    /**
     * Type erasure turns the cast into a no-op, so checked throwables pass through undeclared; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
