/*
 * Carries upload request fields that Gson writes under the keys uuid, appVersion, appPlatform,
 * type, content and token. The static dispatch packs eleven arguments into an array and invokes a
 * method found by reflection, caching it in methodCache under 1164608723. On the first lookup,
 * decodeString builds that method's name from the byte table.
 */
package com.jaldenia.lib.engine;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

public final class UploadPayload {
    private static final byte[] stringCacheArray = {};
    private static final int stringCacheBase;

    static {
        stringCacheBase = 9;
    }

    @SerializedName("uuid")
    String deviceUuid;

    @SerializedName("appVersion")
    String appVersion;

    @SerializedName("appPlatform")
    String appPlatform;

    @SerializedName("type")
    String requestType;

    @SerializedName("content")
    String content;

    @SerializedName("token")
    String authToken;

    // Builds a method name from the byte table.
    private static void decodeString(byte offsetSeed, int lengthSeed, short valueSeed, Object[] out) {
        // Result length is 1 - 2 * lengthSeed, and the loop stops after writing index -2 *
        // lengthSeed; lengthSeed -1 gives three bytes at indexes 0..2. The first byte is 4 *
        // valueSeed + 77. Each later byte adds the next table entry, starting after offsetSeed +
        // 4, because offset grows before every read.
        byte[] source = stringCacheArray;
        int offset = offsetSeed + 4;
        int value = valueSeed * 4 + 77;
        int doubled = lengthSeed * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            value = last + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            offset++;
            value += source[offset];
            index = next;
        }
    }

    // Forwards all arguments to a method that is loaded by reflection and cached.
    public static int dispatch(Object firstObject, Object secondObject, int firstInt, int secondInt,
            Object thirdObject, Object fourthObject, int thirdInt, int fourthInt, Object fifthObject, int fifthInt,
            Object sixthObject) {
        try {
            try {
                // Argument positions must match parameterTypes below: Object, Object, int, int,
                // Object, Object, int, int, Object, int, Object.
                Object[] args = new Object[11];
                args[10] = sixthObject;
                args[9] = fifthInt;
                args[8] = fifthObject;
                args[7] = fourthInt;
                args[6] = thirdInt;
                args[5] = fourthObject;
                args[4] = thirdObject;
                args[3] = secondInt;
                args[2] = firstInt;
                args[1] = secondObject;
                args[0] = firstObject;
                Map cache = ObfuscatedBytes.methodCache;
                Object method = cache.get(1164608723);
                if (method == null) {
                    // Any fling velocity below 65536 shifts to 0, giving 890. The length argument
                    // is 20 minus the sign of process CPU time, so 19 once the process has used
                    // any.
                    int classSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 890;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class helper = (Class) ObfuscatedBytes.loadClass(classSeed,
                            20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (-1 - TextUtils.indexOf("", '0', 0)));
                    byte offsetSeed = (byte) -1;
                    byte seed = (byte) (offsetSeed + 1);
                    Object[] name = new Object[1];
                    decodeString(offsetSeed, seed, (byte) seed, name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[11];
                    parameterTypes[0] = Object.class;
                    parameterTypes[1] = Object.class;
                    Class<Integer> intType = int.class;
                    parameterTypes[2] = intType;
                    parameterTypes[3] = intType;
                    parameterTypes[4] = Object.class;
                    parameterTypes[5] = Object.class;
                    parameterTypes[6] = intType;
                    parameterTypes[7] = intType;
                    parameterTypes[8] = Object.class;
                    parameterTypes[9] = intType;
                    parameterTypes[10] = Object.class;
                    // getMethod needs a public method with exactly these eleven parameter types;
                    // otherwise it throws NoSuchMethodException, which leaves through rethrow.
                    method = helper.getMethod(methodName, parameterTypes);
                    cache.put(1164608723, method);
                }
                // The invoked method must return an Integer, which is unboxed to the int result; a
                // null return would throw NullPointerException here.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the invoked method's own exception reaches
                // the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged through an unchecked cast, so checked exceptions can leave
     * dispatch without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
